/*
 * Builds the short opening-hours strings shown for an entertainment from one ContentWorktime
 * record. Both public methods use the same private checks, which treat a null or empty time1,
 * date1 or description as absent. They also share appenders that write into one StringBuilder in a
 * fixed order: time or description, then days of week, then the date period. The announce variant
 * first checks the record against the current date through ContentItemsUtils and shows the
 * closed-state string when it does not match. The info-block variant skips that check and adds
 * days and dates.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.hardcode.HardcodeUtils;
import su.priritia.rosakhutor2.model.content.DayOfWeek;
import su.priritia.rosakhutor2.network.model.ContentWorktime;

public class EntertainmentsUtils {

    @Nullable
    public static String getTimeForShowForAnnounce(@NonNull Context context, @Nullable ContentWorktime workTime) {
        if (workTime == null) {
            return null;
        }

        if (!isContentWorkTimeMatchesToCurrentDate(workTime)) {
            return context.getResources().getString(R.string.state_closed);
        }

        if (hasTime(workTime)) {
            StringBuilder sb = new StringBuilder();

            appendTime(sb, workTime);

            return sb.toString();
        }

        return hasDescription(workTime) ? workTime.description : null;
    }

    @Nullable
    public static String getTimeForShowForInfoBlock(@NonNull Context context, @Nullable ContentWorktime workTime) {
        if (workTime == null) {
            return null;
        }

        // The list comes from ContentItemsUtils, and an empty list is rendered as the daily string
        // further down.
        List<DayOfWeek> daysOfWeek = getDaysOfWeekFromWorkTime(workTime);

        // Only a record with no time, no date period and no days falls back to the bare
        // description, so that case gets no daily suffix.
        if (!hasTime(workTime) && !hasDatePeriod(workTime) && daysOfWeek.size() == 0) {
            return hasDescription(workTime) ? workTime.description : null;
        }

        StringBuilder sb = new StringBuilder();

        if (hasTime(workTime)) {
            appendTime(sb, workTime);
        } else if (hasDescription(workTime)) {
            sb.append(workTime.description);
        }

        // This always runs once this point is reached, so a record with a time but an empty day
        // list still ends with ", " and the daily string. Example: time1 10:00, time2 18:00, days
        // with range positions 1 to 5, and date1 set. The result is "10:00 - 18:00, " plus the
        // first and last day titles joined by " - ", then a newline and date1 as dd.MM.yyyy.
        appendDaysOfWeek(context, sb, daysOfWeek);
        appendDates(sb, workTime);

        return sb.toString();
    }

    private static boolean isContentWorkTimeMatchesToCurrentDate(@NonNull ContentWorktime workTime) {
        return ContentItemsUtils.isContentWorktimeMatchesToDate(workTime, new Date(System.currentTimeMillis()));
    }

    private static boolean hasTime(@NonNull ContentWorktime workTime) {
        return workTime.time1 != null && workTime.time1.length() > 0;
    }

    private static boolean hasDatePeriod(@NonNull ContentWorktime workTime) {
        return workTime.date1 != null && workTime.date1.length() > 0;
    }

    private static boolean hasDescription(@NonNull ContentWorktime workTime) {
        return workTime.description != null && workTime.description.length() > 0;
    }

    private static void appendTime(@NonNull StringBuilder sb, @NonNull ContentWorktime workTime) {
        sb.append(workTime.time1);
        // The end time is optional; without it only the start time is shown.
        if (workTime.time2 != null) {
            sb.append(" - ");
            sb.append(workTime.time2);
        }
    }

    private static void appendDates(@NonNull StringBuilder sb, @NonNull ContentWorktime workTime) {
        // An empty date1 gets no line, as in hasDatePeriod.
        if (!hasDatePeriod(workTime)) {
            return;
        }

        // The newline puts the date period on its own line, and only when some text comes before
        // it.
        if (sb.length() > 0) {
            sb.append("\n");
        }

        // Dates arrive as yyyy-MM-dd and are shown as dd.MM.yyyy; DateTimeUtils.getDateInNewFormat
        // does the conversion with these two formats.
        SimpleDateFormat sdfParser = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat sdfFormatter = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

        sb.append(DateTimeUtils.getDateInNewFormat(workTime.date1, sdfParser, sdfFormatter));
        if (workTime.date2 != null && workTime.date2.length() > 0) {
            sb.append(" - ");
            sb.append(DateTimeUtils.getDateInNewFormat(workTime.date2, sdfParser, sdfFormatter));
        }
    }

    private static void appendDaysOfWeek(Context context, @NonNull StringBuilder sb, @NonNull List<DayOfWeek> daysOfWeek) {
        if (sb.length() > 0) {
            sb.append(", ");
        }

        // Zero days and all seven days both render as the daily string, so the branches below
        // handle one to six days.
        if (daysOfWeek.size() == 0 || daysOfWeek.size() == 7) {
            sb.append(context.getResources().getString(R.string.daily));
            return;
        }

        boolean isSequenced = areDaysOfWeekSequenced(daysOfWeek);
        if (isSequenced) {
            sb.append(getDayOfWeekTitle(daysOfWeek.get(0)));
            sb.append(" - ");
            sb.append(getDayOfWeekTitle(daysOfWeek.get(daysOfWeek.size() - 1)));

            return;
        }

        sb.append(getDayOfWeekTitle(daysOfWeek.get(0)));
        for (int i = 1; i < daysOfWeek.size(); i++) {
            sb.append(", ");
            sb.append(getDayOfWeekTitle(daysOfWeek.get(i)));
        }
    }

    private static boolean areDaysOfWeekSequenced(List<DayOfWeek> daysOfWeek) {
        // Two days never form a range, even when adjacent, so they are joined with commas. For
        // three or more days, each range position may exceed the previous one by at most one.
        // Positions 1, 2, 3 give a range, while 1, 2, 4 fail at 4 > 2 + 1 and give a comma list.
        if (daysOfWeek.size() < 3) {
            return false;
        }

        for (int i = 1; i < daysOfWeek.size(); i++) {
            if (daysOfWeek.get(i).getRangePosition() > daysOfWeek.get(i - 1).getRangePosition() + 1) {
                return false;
            }
        }

        return true;
    }

    @NonNull
    private static List<DayOfWeek> getDaysOfWeekFromWorkTime(@NonNull ContentWorktime workTime) {
        return ContentItemsUtils.getDaysOfWeekFromWorkTime(workTime);
    }

    private static String getDayOfWeekTitle(@NonNull DayOfWeek dayOfWeek) {
        return HardcodeUtils.Content.getDayOfWeekShortTitle(dayOfWeek);
    }
}
