/*
 * Hands links, phone numbers and mail addresses to other apps through Android intents, each in one
 * call from any Context. Failures during start, such as no app able to handle the intent, are
 * printed and ignored, so callers get no signal.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;

public class OtherAppsUtils {

    /**
     * A null link does nothing.
     */
    public static void openLink(Context context, @Nullable String strLink) {

        if (strLink == null) {
            return;
        }

        String link;
        if (strLink.contains("http")) {
            link = strLink;
        } else {
            link = "http://" + strLink;
        }

        try {
            Uri uri = Uri.parse(link);
            // The chooser lets the user pick a browser each time instead of using a default
            // handler.
            Intent chooser = Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), null);
            context.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_DIAL only fills in the dialer and the user must press call, so no call permission is
     * needed. This variant opens the default dialer directly.
     */
    public static void callPhoneNumber(Context context, @Nullable String phoneNumber) {
        if (phoneNumber == null) {
            return;
        }
        try {
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
            // Every non-digit but "+" is removed: "+7 (900) 1" becomes "+79001".
            String onlyNumbersPhoneStr = phoneNumber.replaceAll("[^\\d+]", "");
            phoneIntent.setData(Uri.parse("tel:" + onlyNumbersPhoneStr));
            context.startActivity(phoneIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same number cleanup as callPhoneNumber, but it shows an app chooser instead of going
     * straight to the default dialer.
     */
    public static void callPhoneNumberChooser(Context context, @Nullable String phoneNumber) {
        if (phoneNumber == null) {
            return;
        }
        try {
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
            String onlyNumbersPhoneStr = phoneNumber.replaceAll("[^\\d+]", "");
            phoneIntent.setData(Uri.parse("tel:" + onlyNumbersPhoneStr));
            context.startActivity(Intent.createChooser(phoneIntent, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The address is appended to "mailto:" unchecked, and SENDTO lets the user pick a mail app
     * through the chooser.
     */
    public static void mailToAddress(Context context, String mailAddress) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:" + mailAddress));
            context.startActivity(Intent.createChooser(emailIntent, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
