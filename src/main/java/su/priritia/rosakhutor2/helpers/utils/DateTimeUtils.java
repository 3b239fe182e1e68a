/*
 * Static date helpers that parse and format with caller-supplied SimpleDateFormats, compare
 * calendar days, test whether now or a given date lies in a period bounded by strings, and build
 * the days of a month. Parse failures are printed and turned into 0 or false instead of being
 * thrown. Period checks compare formatted strings lexicographically, so bounds must use the same
 * zero-padded, largest-field-first format as the formatter.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateTimeUtils {

    /**
     * Returns 0 both for null input and for a failed parse, so callers cannot tell either case
     * apart from the epoch.
     */
    public static long getTimeInMillis(@Nullable String stringDate, SimpleDateFormat simpleDateFormat) {
        if (stringDate == null) {
            return 0L;
        }

        long timeInMillis = 0;
        try {
            Date date = simpleDateFormat.parse(stringDate);
            timeInMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeInMillis;
    }

    /**
     * False for null or unparseable input. Otherwise it compares the parsed instant's local
     * calendar day with today.
     */
    public static boolean isToday(@Nullable String dateString, SimpleDateFormat dateFormat) {
        if (dateString == null) {
            return false;
        }

        try {
            Date date = dateFormat.parse(dateString);
            return isToday(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isToday(long dateTimeInMillis) {
        return areDateEquals(dateTimeInMillis, System.currentTimeMillis());
    }

    public static boolean areDateEquals(@Nullable String date1, @Nullable String date2, SimpleDateFormat simpleDateFormat) {
        if (date1 == null || date2 == null) {
            return false;
        }

        try {
            Date first = simpleDateFormat.parse(date1);
            Date second = simpleDateFormat.parse(date2);
            return areDateEquals(first.getTime(), second.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Compares year, month and day of month in the default time zone and ignores the time of day.
     */
    public static boolean areDateEquals(long millisInMillis, long millisInMillis2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(millisInMillis);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(millisInMillis2);

        return areCalendarDateEquals(calendar1, calendar2);
    }

    public static boolean areCalendarDateEquals(Calendar cal1, Calendar cal2) {
        return cal1 != null && cal2 != null &&
                areFieldsEqual(cal1, cal2, Calendar.YEAR) &&
                areFieldsEqual(cal1, cal2, Calendar.MONTH) &&
                areFieldsEqual(cal1, cal2, Calendar.DAY_OF_MONTH);
    }

    private static boolean areFieldsEqual(Calendar cal1, Calendar cal2, int field) {
        return cal1.get(field) == cal2.get(field);
    }

    /**
     * Null or unparseable input becomes time 0, so the field is read from the epoch in the local
     * zone.
     */
    public static int getParticularFieldFromDate(@Nullable String dateStringMillis, SimpleDateFormat dateFormat, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeInMillis(dateStringMillis, dateFormat));
        return getParticularFieldFromDate(getTimeInMillis(dateStringMillis, dateFormat), field);
    }

    public static int getParticularFieldFromDate(long dateTimeInMillis, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTimeInMillis);
        return calendar.get(field);
    }

    /**
     * Null or unparseable input comes out as the epoch in the new format.
     */
    @NonNull
    public static String getDateInNewFormat(@Nullable String dateString, @NonNull SimpleDateFormat formatBeforeConversion,
                                            @NonNull SimpleDateFormat formatAfterConversion) {
        long dateTimeInMillis = getTimeInMillis(dateString, formatBeforeConversion);
        return formatAfterConversion.format(dateTimeInMillis);
    }

    public static boolean isCurrentDayInPeriod(@NonNull SimpleDateFormat dateFormat, @Nullable String startDate,
                                               @Nullable String endDate) {
        return isDayInPeriod(dateFormat, new Date(System.currentTimeMillis()), startDate, endDate);
    }

    /**
     * Both bounds are inclusive. With only one bound the date must equal it exactly, and with no
     * bounds the result is false.
     */
    public static boolean isDayInPeriod(@NonNull SimpleDateFormat dateFormat, @NonNull Date dateTime, @Nullable String startDate,
                                        @Nullable String endDate) {
        if (startDate == null && endDate == null) {
            return false;
        }

        String nowDateFormatted = dateFormat.format(dateTime);

        if (startDate != null && endDate != null) {
            return nowDateFormatted.compareTo(startDate) >= 0 && nowDateFormatted.compareTo(endDate) <= 0;
        } else if (startDate != null) {
            return nowDateFormatted.equals(startDate);
        } else {
            return nowDateFormatted.equals(endDate);
        }
    }

    /**
     * Both bounds are inclusive. If start is not before end, the period wraps past midnight: 22:00
     * to 02:00 matches 23:30 and 01:00 but not 12:00. Equal bounds take the wrap branch and match
     * every time.
     */
    public static boolean isCurrentTimeInPeriod(@NonNull SimpleDateFormat dateFormat, @Nullable String startTime,
                                                @Nullable String endTime) {
        if (startTime == null || endTime == null) {
            return false;
        }

        long currentTime = System.currentTimeMillis();
        String nowDate = dateFormat.format(currentTime);

        if (startTime.compareTo(endTime) < 0) {
            return nowDate.compareTo(startTime) >= 0 && nowDate.compareTo(endTime) <= 0;
        } else {
            // period wraps around midnight
            return nowDate.compareTo(startTime) >= 0 || nowDate.compareTo(endTime) <= 0;
        }
    }

    /**
     * Rounds half up: 89 seconds is 1 minute with 29 left over, giving 1, while 90 gives 2.
     */
    public static int getRoundedMinutesFromSeconds(int seconds) {
        int roundedSeconds = seconds / 60;
        if (seconds % 60 >= 30) {
            roundedSeconds++;
        }

        return roundedSeconds;
    }

    /**
     * True strictly after 12:00:00 today. Only hour, minute and second are set, so the comparison
     * point keeps the current millisecond value.
     */
    public static boolean isCurrentTimeInTheAfternoon() {
        Calendar compareTime = Calendar.getInstance();
        int nowHour = 12;
        int nowMinute = 0;
        int nowSecond = 0;
        compareTime.set(Calendar.HOUR_OF_DAY, nowHour);
        compareTime.set(Calendar.MINUTE, nowMinute);
        compareTime.set(Calendar.SECOND, nowSecond);

        return System.currentTimeMillis() > compareTime.getTimeInMillis();
    }

    /**
     * Makes one copy of the given calendar for each day from 1 up to the month's actual length,
     * all at the same time of day. A leap February gives 29 entries.
     */
    @NonNull
    public static List<Calendar> createDaysForMonth(@NonNull Calendar calendar) {
        List<Calendar> dates = new ArrayList<>();

        int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < maxDays; i++) {
            Calendar calendarNew = Calendar.getInstance();
            calendarNew.setTimeInMillis(calendar.getTimeInMillis());
            int dayOfMonth = i + 1;
            calendarNew.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            dates.add(calendarNew);
        }

        return dates;
    }

    /**
     * Returns 0 for the same calendar day even at different times; otherwise it orders by full
     * instant through Calendar.compareTo.
     */
    public static int compareCalendarDays(@NonNull Calendar first, @NonNull Calendar second) {
        if (areFieldsEqual(first, second, Calendar.YEAR) && areFieldsEqual(first, second, Calendar.MONTH) &&
                areFieldsEqual(first, second, Calendar.DAY_OF_MONTH)) {
            return 0;
        }

        return first.compareTo(second);
    }
}
