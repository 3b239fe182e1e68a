/*
 * Maps weekday strings and Calendar day numbers onto one enum whose declaration order gives the
 * position used for ranges. Each constant keeps its Calendar number, because Calendar counts from
 * Sunday while this order starts with Monday.
 */
package su.priritia.rosakhutor2.model.content;

import java.util.Calendar;
import java.util.Locale;

/**
 * Day of the week in calendar order, Monday first; worktime "week" entries such as "monday" map by name.
 */
public enum DayOfWeek {
    MONDAY(Calendar.MONDAY),
    TUESDAY(Calendar.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY),
    THURSDAY(Calendar.THURSDAY),
    FRIDAY(Calendar.FRIDAY),
    SATURDAY(Calendar.SATURDAY),
    SUNDAY(Calendar.SUNDAY);

    private int calendarValue;

    DayOfWeek(int calendarValue) {
        this.calendarValue = calendarValue;
    }

    /**
     * Sort key with Monday = 0 and Sunday = 6; consecutive days differ by one.
     */
    public int getRangePosition() {
        return ordinal();
    }

    /**
     * Case-insensitive match on the constant name; null or an unrecognised value gives null.
     */
    public static DayOfWeek getFromString(String value) {
        if (value == null) {
            return null;
        }

        try {
            // Trimmed and upper-cased with a fixed locale, so " monday " matches MONDAY whatever
            // the device locale.
            return valueOf(value.trim().toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Takes a Calendar.DAY_OF_WEEK value (Calendar.SUNDAY = 1 ... Calendar.SATURDAY = 7); any other number gives null.
     */
    public static DayOfWeek getFromCalendarValue(int calendarValue) {
        // Linear search over the seven constants: Calendar.SUNDAY, which is 1, gives SUNDAY, whose
        // range position is 6.
        for (DayOfWeek day : values()) {
            if (day.calendarValue == calendarValue) {
                return day;
            }
        }
        return null;
    }
}
