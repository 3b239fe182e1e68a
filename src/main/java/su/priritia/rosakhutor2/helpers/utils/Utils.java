/*
 * Collects stateless static helpers grouped into nested classes by concern: decimal rounding,
 * soft-keyboard control, reading asset text, choosing one of three word forms by count, phone and
 * email checks, colour tweaks, sharing, device state, relative date titles, text spans, coordinate
 * comparison and distance, and an MD5 hex digest. The only fields are constants, so no call order
 * matters; each method works from its arguments, system services or the clock. The keyboard
 * helpers and parseColor catch exceptions and print them instead of passing them on.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.FontRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.model.device.NetworkState;

@SuppressWarnings({"WeakerAccess", "unused"})
public class Utils {

    // Class.toString() yields "class " followed by the full class name; isOnResort uses it as its
    // log tag.
    private final static String TAG = Utils.class.toString();

    public static class Math {

        /**
         * BigDecimal.valueOf starts from the shortest decimal form of the double, so 2.675 at
         * precision 2 becomes 2.68 under HALF_UP, not the 2.67 the exact binary value would give.
         * A negative precision is rejected, and NaN or infinity make BigDecimal.valueOf throw
         * NumberFormatException.
         */
        public static double round(double value, int precision) {
            if (precision < 0) throw new IllegalArgumentException();

            BigDecimal bd = BigDecimal.valueOf(value);
            bd = bd.setScale(precision, RoundingMode.HALF_UP);
            return bd.doubleValue();
        }
    }

    public static class KeyBoard {

        public static void hideKeyboardSafe(EditText editText) {
            // The cast picks the View overload, so both overloads behave the same.
            hideKeyboardSafe((View) editText);
        }

        /**
         * Hides the keyboard for this view's window and then drops its focus. Any exception, a
         * null view included, is caught and printed, so callers never see a failure.
         */
        public static void hideKeyboardSafe(View view) {
            try {
                if (view.getContext() == null) return;
                final InputMethodManager imm = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                view.clearFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Uses the token of whichever view in the activity has focus; with a null activity or no
         * focused view, nothing happens.
         */
        public static void hideKeyboardForced(Activity activity) {
            try {
                View view = activity != null ? activity.getCurrentFocus() : null;
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same as the Activity overload but takes any Context; contexts that are not an Activity
         * are ignored. The instanceof test alone would also reject null.
         */
        public static void hideKeyboardForced(@Nullable Context context){
            try {
                if(context==null || !(context instanceof Activity))
                    return;
                View view = ((Activity)context).getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * Focus is requested first so the keyboard targets this field. toggleSoftInput flips the
         * current state, so calling this while the keyboard is already up can hide it.
         */
        public static void showKeyboard(EditText editText) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager)
                    editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    public static class Assets {

        public static String readStringFromAssets(Context context, String fileName) throws IOException {
            return readStringFromAssets(context.getAssets(), fileName);
        }

        /**
         * readLine strips line terminators and nothing is appended back, so a file holding "a",
         * newline, "b" is returned as "ab". Bytes are decoded with the platform default charset,
         * and a missing asset makes open throw IOException to the caller.
         */
        public static String readStringFromAssets(AssetManager assetManager, String fileName) throws IOException {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(assetManager.open(fileName)));
            StringBuilder stringBuilder = new StringBuilder();
            String line = reader.readLine();
            while (line != null) {
                stringBuilder.append(line);
                line = reader.readLine();
            }
            reader.close();
            return stringBuilder.toString();
        }
    }

    public static class Content {

        /**
         * For non-negative counts, returns index 0 for 1, index 1 for 2 to 4, and index 2 for 0
         * and 5 to 19. Counts from 20 to 99 are decided by their last digit and larger ones by
         * their last two digits. Example: 121 gives 21, which gives 1, so index 0; 112 gives 12,
         * so index 2.
         */
        public static int getDeclensionPosition(int number) {
            if (number == 0) {
                return 2;
            } else if (number == 1) {
                return 0;
            } else if (number >= 2 && number < 5) {
                return 1;
            } else if (number >= 5 && number < 20) {
                return 2;
            } else if (number >= 20 && number < 100) {
                return getDeclensionPosition(number % 10);
            } else {
                return getDeclensionPosition(number % 100);
            }
        }

        /**
         * Whole values lose the trailing ".0": 3.0 gives "3" and 3.5 gives "3.5". Beyond the int
         * range the cast clamps, the difference is non-zero, and Double.toString is used, so 1e10
         * gives "1.0E10".
         */
        public static String getStringFromDouble(double value) {
            int valueI = (int) value;
            if (0 == value - valueI) {
                return Integer.toString(valueI);
            } else {
                return Double.toString(value);
            }
        }
    }

    public static class TextPatterns {

        /**
         * Only the digit count matters: "+1 (234) 567-89-01" passes because 11 digits remain after
         * stripping. The empty check is a shortcut, since an empty input would also strip to a
         * length of 0.
         */
        public static boolean isPhoneValid(CharSequence phone) {
            if (phone.length() == 0)
                return false;
            String digitPhone = onlyDigits(phone.toString());
            return digitPhone.length() == 11;
        }

        public static String onlyDigits(String input) {
            // Without the UNICODE_CHARACTER_CLASS flag, \d matches only ASCII 0 to 9, so other
            // script digits are removed too.
            return input.replaceAll("[^\\d]", "");
        }

        public static boolean isEmailValid(CharSequence email) {
            // A null input gives false instead of throwing.
            return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }

        @Nullable
        public static String getStringPartByRegex(String text, String regex) {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(text);
            if (matcher.find())
                return text.substring(matcher.start(), matcher.end());
            return null;
        }
    }

    public static class Phone {

        /**
         * Cuts the string at fixed positions into groups of 1, 3, 3, 2 and the rest, so
         * "12345678901" becomes "+1 234 567 89 01". Input shorter than nine characters makes
         * substring throw.
         */
        public static String formatPhoneNumber(@NonNull String phoneNumber) {
            StringBuilder sb = new StringBuilder();
            sb.append("+")
                    .append(phoneNumber.substring(0, 1)).append(" ")
                    .append(phoneNumber.substring(1, 4)).append(" ")
                    .append(phoneNumber.substring(4, 7)).append(" ")
                    .append(phoneNumber.substring(7, 9)).append(" ")
                    .append(phoneNumber.substring(9, phoneNumber.length()));
            return sb.toString();
        }

        /**
         * Same fixed split as formatPhoneNumber: "12345678901" becomes "+1 (234) 567-89-01".
         */
        public static String formatPhoneNumberWithRoundBrackets(@NonNull String phoneNumber) {
            StringBuilder sb = new StringBuilder();
            sb.append("+")
                    .append(phoneNumber.substring(0, 1)).append(" (")
                    .append(phoneNumber.substring(1, 4)).append(") ")
                    .append(phoneNumber.substring(4, 7)).append("-")
                    .append(phoneNumber.substring(7, 9)).append("-")
                    .append(phoneNumber.substring(9, phoneNumber.length()));
            return sb.toString();
        }
    }

    public static class Colors {
        /**
         * Each RGB channel is multiplied and capped at 255, and alpha is kept. With 1.5, a channel
         * of 200 becomes 255 and one of 100 becomes 150; a multiplier below 1 darkens the colour.
         */
        public static int getChangedToneColor(int startColor, double multiplier) {

            int red = (int) java.lang.Math.round(java.lang.Math.min(255, Color.red(startColor) * multiplier));
            int green = (int) java.lang.Math.round(java.lang.Math.min(255, Color.green(startColor) * multiplier));
            int blue = (int) java.lang.Math.round(java.lang.Math.min(255, Color.blue(startColor) * multiplier));

            return Color.argb(Color.alpha(startColor), red, green, blue);
        }

        public static int getChangedAlphaColor(int startColor, int alpha) {
            // Keeps the RGB channels and replaces only alpha, which Color.argb expects in 0 to
            // 255.
            return Color.argb(alpha, Color.red(startColor), Color.green(startColor), Color.blue(startColor));
        }

        @ColorInt
        public static int parseColor(@Nullable String color) {
            if (color == null) {
                return Color.BLACK;
            }
            try {
                return Color.parseColor(color);
            } catch (Exception e) {
                e.printStackTrace();
                return Color.BLACK;
            }
        }
    }

    public static class Share {

        /**
         * Starts ACTION_SEND with the text as EXTRA_TEXT and MIME type text/plain, so the system
         * routes it to an app that accepts plain text.
         */
        public static void shareText(@NonNull Context context, @NonNull String textToShare, @Nullable String title) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
            sendIntent.setType("text/plain");
            context.startActivity(sendIntent);
        }
    }

    public static class Device {

        /**
         * Only the GPS provider is checked, so a device with only network location on reports
         * false.
         */
        public static boolean isGeolocationEnabled(Context context) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        public static void openLocationSettings(Context context) {
            // Opens the system screen where the user turns location sources on.
            context.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }

        public static NetworkState getNetworkState(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Wi-Fi wins when both are connected. getNetworkInfo may return null for a type the
            // device lacks, which counts as not connected.
            if (wifiInfo != null && wifiInfo.isConnected()) {
                return NetworkState.WIFI;
            } else if (mobileInfo != null && mobileInfo.isConnected()) {
                return NetworkState.MOBILE;
            } else {
                return NetworkState.NOT_AVAILABLE;
            }
        }
    }

    public static class Texts {
        public static String getCustomTodayAndTomorrowDateTitle(@NonNull Context
                                                                        context, @NonNull SimpleDateFormat format, long time){
            // Keeps the resource strings in their original case.
            return getCustomTodayAndTomorrowDateTitle(context,format,time,false);
        }

        /**
         * Today is checked first; otherwise the time is tomorrow if it falls on the same date as
         * now plus DAY_IN_MILLIS. Any other time is shown with the caller's format. Lowercasing
         * uses the default locale.
         */
        public static String getCustomTodayAndTomorrowDateTitle(@NonNull Context context, @NonNull SimpleDateFormat format, long time,boolean toLowerCase) {
            boolean todayIsTime = DateTimeUtils.isToday(time);
            if (todayIsTime)
                return toLowerCase?context.getResources().getString(R.string.today).toLowerCase():context.getResources().getString(R.string.today);
            long currentDateTime = System.currentTimeMillis();
            long oneDayInMillis = DateUtils.DAY_IN_MILLIS;
            boolean tomorrowIsTime = DateTimeUtils.areDateEquals(currentDateTime + oneDayInMillis, time);
            if (tomorrowIsTime)
                return toLowerCase?context.getResources().getString(R.string.tomorrow).toLowerCase():context.getResources().getString(R.string.tomorrow);
            else return format.format(new Date(time));
        }

        public static String getCustomTodayAndYesterdayDateTitle(@NonNull Context
            context, @NonNull SimpleDateFormat format, long time) {
            return getCustomTodayAndYesterdayDateTitle(context,format,time,false);
        }
        /**
         * Mirrors the tomorrow variant but compares against now minus one day to detect yesterday.
         */
        public static String getCustomTodayAndYesterdayDateTitle(@NonNull Context context,
                                                                 @NonNull SimpleDateFormat format, long time,boolean toLowerCase) {
            boolean todayIsTime = DateTimeUtils.isToday(time);
            if (todayIsTime)
                return toLowerCase?context.getResources().getString(R.string.today).toLowerCase():context.getResources().getString(R.string.today);
            long currentDateTime = System.currentTimeMillis();
            long oneDayInMillis = DateUtils.DAY_IN_MILLIS;
            boolean yesterdayIsTime = DateTimeUtils.areDateEquals(currentDateTime - oneDayInMillis, time);
            if (yesterdayIsTime)
                return toLowerCase?context.getResources().getString(R.string.yesterday).toLowerCase():context.getResources().getString(R.string.yesterday);
            else return format.format(new Date(time));
        }
    }

    public static class UiTexts {
        /**
         * With upperCase the text is rebuilt from a plain uppercased string, which drops any spans
         * already on it; otherwise existing spans are kept. start and end must lie within the text
         * with start not after end, or setSpan throws. The target is returned so calls can be
         * chained on the same view.
         */
        public static TextView recolor(TextView target, int start, int end, @ColorRes int color, boolean upperCase) {
            SpannableStringBuilder ssb;
            if (upperCase)
                ssb = new SpannableStringBuilder(target.getText().toString().toUpperCase());
            else
                ssb = new SpannableStringBuilder(target.getText());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(target.getResources().getColor(color));
            ssb.setSpan(
                    foregroundColorSpan,
                    start, // start
                    end, // end
                    0);
            target.setText(ssb, TextView.BufferType.SPANNABLE);
            return target;
        }

        /**
         * The dimension resource is turned into whole pixels before the span is built, so the size
         * does not follow later density changes.
         */
        public static TextView resize(TextView target, int start, int end, @DimenRes int size) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(target.getText());
            int sizePx = target.getContext().getResources().getDimensionPixelSize(size);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(sizePx);
            ssb.setSpan(
                    absoluteSizeSpan,
                    start, // start
                    end, // end
                    0
            );
            target.setText(ssb, TextView.BufferType.SPANNABLE);
            return target;
        }

        /**
         * TypefaceSpan with a String takes a font family name such as "monospace", not a file path
         * or resource.
         */
        public static TextView refont(TextView target, int start, int end, String fontName) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(target.getText());

            TypefaceSpan typeFaceSpan = new TypefaceSpan(fontName);
            ssb.setSpan(
                    typeFaceSpan,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            target.setText(ssb, TextView.BufferType.SPANNABLE);
            return target;
        }

        public static TextView setUnderLineWithListener(TextView target, int start, int end, @NonNull Function0<Unit> listener) {
            return setUnderLineWithListener(target, start, end, true, listener);
        }

        /**
         * updateDrawState does not call super, so the link colour ClickableSpan would apply is
         * skipped; the text keeps its colour and only the underline is switched. Without
         * LinkMovementMethod the span would never receive taps.
         */
        public static TextView setUnderLineWithListener(TextView target, int start, int end, boolean withUnderLine, @NonNull Function0<Unit> listener) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(target.getText());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.invoke();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(withUnderLine);
                }
            };
            ssb.setSpan(clickableSpan, start, end, 0);
            target.setMovementMethod(new LinkMovementMethod());
            target.setText(ssb, TextView.BufferType.SPANNABLE);
            return target;
        }

        @Nullable
        public static Typeface getFont(Context context, @FontRes int resId) {
            return ResourcesCompat.getFont(context, resId);
        }
    }

    public static class Points {

        /**
         * Compares the coordinates with exact double equality and no tolerance, so 43.0 and
         * 43.0000001 count as different.
         */
        public static boolean areCoordinateEquals(@NonNull
                                                          LatLngPoint xPoint, @NonNull LatLngPoint yPoint) {
            return xPoint.latitude() == yPoint.latitude() && xPoint.longitude() == yPoint.longitude();
        }

        /**
         * Two null lists are equal and one null list is not. Otherwise the points must match
         * pairwise in the same order, so a reversed line is not equal.
         */
        public static <T extends LatLngPoint, P extends LatLngPoint> boolean areLinesEquals(@Nullable List<T> xLinePoint,
                                                                                           @Nullable List<P> yLinePoint) {
            if (xLinePoint == null && yLinePoint == null) {
                return true;
            }
            if (xLinePoint == null || yLinePoint == null) {
                return false;
            }
            if (xLinePoint.size() != yLinePoint.size()) {
                return false;
            }
            for (int i = 0; i < xLinePoint.size(); i++) {
                if (!areCoordinateEquals(xLinePoint.get(i), yLinePoint.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    public static class Distance {

        public static int getDistance(@NonNull LatLngPoint from, @NonNull LatLngPoint to) {
            return getDistance(from.latitude(), from.longitude(), to.latitude(), to.longitude());
        }

        public static int getDistance(@NonNull LatLngPoint from, double toLat, double toLong) {
            return getDistance(from.latitude(), from.longitude(), toLat, toLong);
        }

        /**
         * distanceBetween writes the distance in metres to result[0] and the bearings after it.
         * The cast truncates, so 149.9 m becomes 149.
         */
        public static int getDistance(double fromLat, double fromLong, double toLat, double toLong) {
            float[] result = new float[5];
            Location.distanceBetween(fromLat, fromLong, toLat, toLong, result);
            return (int) result[0];
        }

        public static
        @Nullable
        LatLngPoint getNorthPointFromSegments(@Nullable List<List<LatLngPoint>> segments) {
            if (segments == null || segments.size() == 0 || segments.get(0) == null || segments.get(0).size() == 0) {
                return null;
            }
            LatLngPoint northPoint = segments.get(0).get(0);
            for (List<LatLngPoint> latLngPoints : segments) {
                for (LatLngPoint curPoint : latLngPoints) {
                    if (curPoint.latitude() > northPoint.latitude()) {
                        northPoint = curPoint;
                    }
                }
            }
            return northPoint;
        }

        /**
         * Centre point that isOnResort measures from.
         */
        final static double resortLatitude = 43.639291946024;
        final static double resortLongitude = 40.313676327097;
        /**
         * Radius in metres, matching the units getDistance returns.
         */
        final static int LIMIT_RADIUS_FROM_ROSA_TO_RESORT = 15000;

        /**
         * The limit is inclusive, so a point exactly 15000 m away counts as on the resort. A null
         * point gives false.
         */
        public static boolean isOnResort(@Nullable LatLngPoint point) {
            if (point == null) {
                Log.d(TAG, "isOnResort: point == null ");
                return false;
            }
            int distance = getDistance(point, resortLatitude, resortLongitude);
            Log.d(TAG, "isOnResort: distance = " + distance);
            return LIMIT_RADIUS_FROM_ROSA_TO_RESORT >= distance;
        }
    }

    // getBytes uses the platform default charset, so non-ASCII input can hash differently on other
    // defaults. BigInteger drops leading zero nibbles, so the loop pads the lowercase hex back to
    // 32 characters.
    public static String md5(String s) {
        final String MD5 = "MD5";
        try {
            MessageDigest digest = MessageDigest.getInstance(MD5);
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            BigInteger number = new BigInteger(1, messageDigest);
            String md5 = number.toString(16);
            while (md5.length() < 32)
                md5 = "0" + md5;
            return md5;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }


}
