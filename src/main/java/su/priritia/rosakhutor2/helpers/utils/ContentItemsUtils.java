/*
 * Tests content items against their worktime entries: whether they are open now, whether they
 * match a date or a date range, whether all their worktimes have ended, and which tag ids descend
 * from a tag. Most checks first narrow an item's worktimes to the wanted types with
 * getWorkTimesByType. They then test each entry by its yyyy-MM-dd date bounds and its weekday set,
 * comparing dates as strings and times of day as HH:mm strings. Several public methods take a flag
 * that decides the answer when an item has no worktimes of the wanted types.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import su.priritia.rosakhutor2.model.calendar.DatePeriod;
import su.priritia.rosakhutor2.model.content.DayOfWeek;
import su.priritia.rosakhutor2.model.content.WorkTimeType;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.ContentWorktime;
import su.priritia.rosakhutor2.network.model.Tag;

public class ContentItemsUtils {

    /**
     * Open only if a WORKING or SPENDING worktime matches today's date and weekday and the current
     * HH:mm lies in its time1..time2 range; with no WORKING or SPENDING worktime assigned the flag decides.
     */
    public static boolean isContentItemOpen(@NonNull ContentItem item, boolean isNoWorkTimesAssignedItemOpen) {

        List<ContentWorktime> workingTimes = getWorkTimesByType(item, WorkTimeType.WORKING, WorkTimeType.SPENDING);
        if (workingTimes == null || workingTimes.size() == 0) {
            return isNoWorkTimesAssignedItemOpen;
        }

        List<ContentWorktime> nowMatches = new ArrayList<>();
        Date currentDate = new Date(System.currentTimeMillis());
        for (ContentWorktime workingTime : workingTimes) {
            if (isContentWorktimeMatchesToDate(workingTime, currentDate)) {
                nowMatches.add(workingTime);
            }
        }

        String currentTimeFormat = "HH:mm";
        String currentTime = new SimpleDateFormat(currentTimeFormat, Locale.getDefault()).format(currentDate);
        // Only worktimes that already matched today's date and weekday are checked. A worktime
        // missing time1 or time2 never counts as open, because the default passed is false. With
        // 09:00 to 18:00, 17:59 is open and 18:00 is closed, since the end is exclusive.
        for (ContentWorktime nowMatch : nowMatches) {
            if (isInTimePeriod(currentTime, nowMatch.time1, nowMatch.time2, false)) {
                return true;
            }
        }

        // Worktimes exist but none covers now, so the item is closed.
        return false;
    }

    /**
     * True only when every worktime of the given types ended before today: its date2, or date1
     * when date2 is null, must sort below today's yyyy-MM-dd string. A worktime ending today gives
     * compareTo 0 and so counts as not over. Any worktime without date1 makes the result false,
     * and so does an item with no worktimes of these types.
     */
    public static boolean areContentItemWorkTimesOver(@NonNull ContentItem contentItem,
                                                      @NonNull WorkTimeType... workTimeTypes) {
        String dateFormatPattern = "yyyy-MM-dd";
        String currentDate =
                new SimpleDateFormat(dateFormatPattern, Locale.getDefault()).format(System.currentTimeMillis());

        List<ContentWorktime> worktimes = getWorkTimesByType(contentItem, workTimeTypes);
        if (worktimes == null || worktimes.size() == 0) {
            return false;
        }

        for (ContentWorktime worktime : worktimes) {
            if (worktime.date1 == null) {
                return false;
            }
            if (worktime.date2 == null) {
                if (currentDate.compareTo(worktime.date1) <= 0) {
                    return false;
                }
            } else {
                if (currentDate.compareTo(worktime.date2) <= 0) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Overload that treats an item with no worktimes of the given types as matching.
     */
    public static boolean isContentItemMatchesToDatePeriod(@NonNull ContentItem item, @NonNull DatePeriod datePeriod,
                                                           @NonNull WorkTimeType... workTimeTypes) {
        return isContentItemMatchesToDatePeriod(item, datePeriod, true, workTimeTypes);
    }

    /**
     * Chooses a strategy by period length. Under 7 days, each day is tested for both date range
     * and weekday. Longer periods only check the date ranges for overlap and ignore weekdays.
     */
    public static boolean isContentItemMatchesToDatePeriod(@NonNull ContentItem item, @NonNull DatePeriod datePeriod,
                                                           boolean isNoWorkTimesAssignedItemMatch,
                                                           @NonNull WorkTimeType... workTimeTypes) {

        List<ContentWorktime> workingTimes = getWorkTimesByType(item, workTimeTypes);
        if (workingTimes == null || workingTimes.size() == 0) {
            return isNoWorkTimesAssignedItemMatch;
        }

        Calendar startDate = datePeriod.getStartDateCalendar();
        Calendar endDate = datePeriod.getEndDateCalendar();
        // A period missing either end matches, even when worktimes exist.
        if (startDate == null || endDate == null) {
            return true;
        }

        long millisecondsInDay = DateUtils.DAY_IN_MILLIS;
        // The length is rounded to whole days, so an hour gained or lost does not change the
        // count. Start and end 3 days apart give daysPeriod 3, and 3 + 1 = 4 days are tested, with
        // both ends included.
        long daysPeriod = Math.round((endDate.getTimeInMillis() - startDate.getTimeInMillis()) /
                ((double) millisecondsInDay));

        if (daysPeriod < 7) {
            return isAnyContentWorktimeMatchesToDatePeriodLessThanOneWeek(workingTimes, startDate, (int) daysPeriod + 1);
        }

        return isAnyContentWorktimeMatchesToDatePeriodMoreThanOneWeek(workingTimes, startDate, endDate);
    }

    /**
     * Matches when any worktime's date range overlaps startCalendar..endCalendar; weekday sets are
     * not consulted here.
     */
    public static boolean isAnyContentWorktimeMatchesToDatePeriodMoreThanOneWeek(@NonNull List<ContentWorktime> contentWorktimes,
                                                                                 @NonNull Calendar startCalendar,
                                                                                 @NonNull Calendar endCalendar) {
        for (ContentWorktime worktime : contentWorktimes) {
            if (isContentWorktimeInDatePeriod(worktime, startCalendar, endCalendar)) {
                return true;
            }
        }

        return false;
    }

    private static boolean isContentWorktimeInDatePeriod(@NonNull ContentWorktime worktime,
                                                         @NonNull Calendar startCalendar,
                                                         @NonNull Calendar endCalendar) {
        // A worktime with no start date has no bounds and always overlaps.
        if (worktime.date1 == null) {
            return true;
        }

        String dateFormat = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        String formattedStartCalendar = simpleDateFormat.format(startCalendar.getTimeInMillis());
        String formattedEndCalendar = simpleDateFormat.format(endCalendar.getTimeInMillis());

        // With only date1 the worktime is a single day, which must fall within the period, ends
        // included.
        if (worktime.date1 != null && worktime.date2 == null) {
            if (formattedStartCalendar.compareTo(worktime.date1) > 0 ||
                    formattedEndCalendar.compareTo(worktime.date1) < 0) {
                return false;
            }
        } else {
            // The ranges overlap unless the period starts after date2 or ends before date1. A
            // worktime ending on the period's first day still overlaps, because the equal strings
            // compare to 0.
            if (formattedStartCalendar.compareTo(worktime.date2) > 0 ||
                    formattedEndCalendar.compareTo(worktime.date1) < 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Steps forward from startDate in fixed 24-hour increments for daysPeriod days. The first day
     * whose date and weekday match any worktime returns true.
     */
    public static boolean isAnyContentWorktimeMatchesToDatePeriodLessThanOneWeek(@NonNull List<ContentWorktime> contentWorktimes,
                                                                                 @NonNull Calendar startDate,
                                                                                 int daysPeriod) {
        for (int i = 0; i < daysPeriod; ++i) {
            if (isAnyContentWorktimeMatchesToDate(contentWorktimes, new Date(startDate.getTimeInMillis() + i *
                    DateUtils.DAY_IN_MILLIS))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Overload that treats an item with no worktimes of the given types as matching.
     */
    public static boolean isContentItemMatchesToDate(@NonNull ContentItem item, @NonNull Date dateTime,
                                                     @NonNull WorkTimeType... workTimeTypes) {
        return isContentItemMatchesToDate(item, dateTime, true, workTimeTypes);
    }

    /**
     * Matches if any worktime of the given types covers the date and weekday of dateTime; the time
     * of day is not considered.
     */
    public static boolean isContentItemMatchesToDate(@NonNull ContentItem item, @NonNull Date dateTime,
                                                     boolean isNoWorkTimesAssignedItemMatch,
                                                     @NonNull WorkTimeType... workTimeTypes) {
        List<ContentWorktime> workingTimes = getWorkTimesByType(item, workTimeTypes);
        if (workingTimes == null || workingTimes.size() == 0) {
            return isNoWorkTimesAssignedItemMatch;
        }

        return isAnyContentWorktimeMatchesToDate(workingTimes, dateTime);
    }

    private static boolean isAnyContentWorktimeMatchesToDate(@NonNull List<ContentWorktime> contentWorktimes,
                                                             @NonNull Date dateTime) {
        for (ContentWorktime worktime : contentWorktimes) {
            if (isContentWorktimeMatchesToDate(worktime, dateTime)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both conditions must hold. Missing date bounds, or an empty weekday set, each mean no
     * restriction.
     */
    public static boolean isContentWorktimeMatchesToDate(@NonNull ContentWorktime worktime, @NonNull Date dateTime) {
        return isInDaysPeriod(dateTime, worktime.date1, worktime.date2) &&
                isInDayOfWeek(getDaysOfWeekSet(worktime), dateTime);
    }

    /**
     * Unlike DateTimeUtils.isDayInPeriod, which returns false when both bounds are null, here no
     * bounds means every day matches. With one bound, only that exact day matches.
     */
    private static boolean isInDaysPeriod(@NonNull Date dateTime, @Nullable String date1, @Nullable String date2) {
        if (date1 == null && date2 == null) {
            return true;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return DateTimeUtils.isDayInPeriod(simpleDateFormat, dateTime, date1, date2);
    }

    private static boolean isInDayOfWeek(@Nullable HashSet<DayOfWeek> daysOfWeek, @NonNull Date dataTime) {
        // An empty set means the worktime applies on every weekday.
        if (daysOfWeek == null || daysOfWeek.size() == 0) {
            return true;
        }

        long timeInMillis = dataTime.getTime();
        int calendarDayOfWeekNumber = DateTimeUtils.getParticularFieldFromDate(timeInMillis, Calendar.DAY_OF_WEEK);
        // A Calendar weekday number with no DayOfWeek mapping counts as not matching.
        DayOfWeek dayOfWeek = DayOfWeek.getFromCalendarValue(calendarDayOfWeekNumber);
        if (dayOfWeek == null || !daysOfWeek.contains(dayOfWeek)) {
            return false;
        }

        return true;
    }

    @Nullable
    public static ContentWorktime getContentWorktimeMatchesToDate(@NonNull ContentItem item, @NonNull Date dateTime) {
        // Uses the same WORKING and SPENDING types as isContentItemOpen.
        return getContentWorktimeMatchesToDate(item, dateTime, WorkTimeType.WORKING, WorkTimeType.SPENDING);
    }

    @Nullable
    public static ContentWorktime getContentWorktimeMatchesToDate(@NonNull ContentItem item, @NonNull Date dateTime,
                                                                  @NonNull WorkTimeType... workTimeTypes) {
        List<ContentWorktime> workingTimes = getWorkTimesByType(item, workTimeTypes);
        // Null when the item has no worktimes list; an empty filtered list also ends in null
        // through the loop below.
        if (workingTimes == null) {
            return null;
        }

        return getContentWorktimeMatchesToDate(workingTimes, dateTime);
    }

    /**
     * Returns the first match in list order, so when worktimes overlap the earlier entry wins.
     */
    @Nullable
    public static ContentWorktime getContentWorktimeMatchesToDate(@NonNull List<ContentWorktime> contentWorktimes,
                                                                  @NonNull Date dateTime) {
        for (ContentWorktime worktime : contentWorktimes) {
            if (isContentWorktimeMatchesToDate(worktime, dateTime)) {
                return worktime;
            }
        }

        return null;
    }

    /**
     * Keeps items with no WORKING or SPENDING worktime on that day, plus items whose matching
     * worktime has not yet ended at the given HH:mm. With a worktime of 10:00 to 18:00, the item
     * stays at 17:30 and is dropped at 18:00.
     */
    @NonNull
    public static <T extends ContentItem> List<T> getContentItemsForDateWithoutFinished(@NonNull List<T> contentItems, long timeInMillis) {
        String currentTimeFormat = "HH:mm";
        String currentTime = new SimpleDateFormat(currentTimeFormat).format(timeInMillis);
        Date currentDate = new Date(timeInMillis);

        List<T> filteredContentItems = new ArrayList<>();

        for (T contentItem : contentItems) {
            ContentWorktime contentWorktimeMatchesToDate = getContentWorktimeMatchesToDate(contentItem, currentDate);
            if (contentWorktimeMatchesToDate == null) {
                filteredContentItems.add(contentItem);
            } else {
                // Only the first worktime matching the date is checked, so a later entry for the
                // same day is ignored.
                if (isTimeEarlierThanTimePeriod(currentTime, contentWorktimeMatchesToDate.time1,
                        contentWorktimeMatchesToDate.time2, true)) {
                    filteredContentItems.add(contentItem);
                }
            }
        }

        return filteredContentItems;
    }

    /**
     * With both bounds, the end time decides. With only a start, the item counts as unfinished
     * only before that start. With no start, defaultValue is returned.
     */
    private static boolean isTimeEarlierThanTimePeriod(@NonNull String time, @Nullable String date1, @Nullable String
            date2, boolean defaultValue) {
        if (date1 != null && date2 != null) {
            return time.compareTo(date2) < 0;
        } else if (date1 != null) {
            return time.compareTo(date1) < 0;
        }

        return defaultValue;
    }

    /**
     * The start is inclusive and the end exclusive; a missing bound returns defaultValue.
     */
    private static boolean isInTimePeriod(@NonNull String time, @Nullable String date1, @Nullable String date2, boolean
            defaultValue) {
        if (date1 != null && date2 != null) {
            return time.compareTo(date1) >= 0 && time.compareTo(date2) < 0;
        }

        return defaultValue;
    }

    /**
     * Also true when the two ids are equal, since the base id is part of its own set.
     */
    public static boolean isTagChildForOther(int childTagId, int otherTagId, @NonNull List<Tag> tags) {
        HashSet<Integer> otherTagAndChildren = getTagAndChildrenIds(otherTagId, tags);
        return otherTagAndChildren.contains(childTagId);
    }

    @NonNull
    public static HashSet<Integer> getTagAndChildrenIds(int baseTagId, @NonNull List<Tag> allTags) {
        HashSet<Integer> tagIds = new HashSet<>();

        tagIds.add(baseTagId);

        for (Tag tag : allTags) {
            // parentId is a boxed value, so the null check has to come before ==, which unboxes
            // it.
            if (tag.parentId != null && tag.parentId == baseTagId) {
                tagIds.addAll(getTagAndChildrenIds(tag.id, allTags));
            }
        }

        return tagIds;
    }

    @Nullable
    public static List<ContentWorktime> getWorkingWorkTimes(@NonNull ContentItem contentItem) {
        return getWorkTimesByType(contentItem, WorkTimeType.WORKING);
    }

    @Nullable
    public static List<ContentWorktime> getWorkTimesByType(@NonNull ContentItem contentItem,
                                                           @NonNull WorkTimeType... typesFilter) {
        return getWorkTimesByType(contentItem.worktimes, typesFilter);
    }

    /**
     * Returns null only for a null list. Otherwise it returns a possibly empty list of the entries
     * whose type string maps to one of typesFilter.
     */
    @Nullable
    public static List<ContentWorktime> getWorkTimesByType(@Nullable List<ContentWorktime> worktimes,
                                                           @NonNull WorkTimeType... typesFilter) {
        if (worktimes == null) {
            return null;
        }

        // A set gives fast lookups per entry and collapses repeated types.
        final HashSet<WorkTimeType> workTimesFilter = new HashSet<>();
        workTimesFilter.addAll(Arrays.asList(typesFilter));

        return TransformUtils.getFilteredList(worktimes, new su.priritia.rosakhutor2.util.filter.FilterFunction<ContentWorktime>() {
            @Override
            public boolean isFiltered(ContentWorktime worktime) {
                return workTimesFilter.contains(WorkTimeType.getFromString(worktime.type));
            }
        });
    }

    @NonNull
    public static List<DayOfWeek> getDaysOfWeekFromWorkTime(@NonNull ContentWorktime workTime) {
        if (workTime.week == null) {
            return new ArrayList<>();
        }

        HashSet<DayOfWeek> daysOfWeek = getDaysOfWeekSet(workTime);

        ArrayList<DayOfWeek> sortedDaysOfWeek = new ArrayList<>(daysOfWeek);

        Collections.sort(sortedDaysOfWeek, new Comparator<DayOfWeek>() {
            @Override
            public int compare(DayOfWeek o1, DayOfWeek o2) {
                return o1.getRangePosition() - o2.getRangePosition();
            }
        });

        return sortedDaysOfWeek;
    }

    @NonNull
    private static HashSet<DayOfWeek> getDaysOfWeekSet(@NonNull ContentWorktime workTime) {
        if (workTime.week == null) {
            return new HashSet<>();
        }

        HashSet<DayOfWeek> daysOfWeek = new HashSet<>();
        for (String day : workTime.week) {
            DayOfWeek dayOfWeek = DayOfWeek.getFromString(day);
            if (dayOfWeek != null) {
                daysOfWeek.add(dayOfWeek);
            }
        }

        return daysOfWeek;
    }
}
