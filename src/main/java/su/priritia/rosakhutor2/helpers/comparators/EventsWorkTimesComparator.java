/*
 * Sorts events by their first WORKING or SPENDING worktime, without regard to any date. compare
 * takes the first entry of each item's matching list, orders by start date, then by start time,
 * and finally by position. Items with no matching entry go after those that have one.
 */
package su.priritia.rosakhutor2.helpers.comparators;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Comparator;
import java.util.List;

import su.priritia.rosakhutor2.helpers.utils.ContentItemsUtils;
import su.priritia.rosakhutor2.model.content.WorkTimeType;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.ContentWorktime;

public class EventsWorkTimesComparator implements Comparator<ContentItem> {

    private WorkTimeType[] workTimeTypes;

    public EventsWorkTimesComparator() {
        // The type set is fixed here and used for every lookup.
        this.workTimeTypes = new WorkTimeType[]{WorkTimeType.WORKING, WorkTimeType.SPENDING};
    }

    @Override
    public int compare(ContentItem leftItem, ContentItem rightItem) {
        final ContentWorktime leftWorkTime = getActualContentWorktime(leftItem);
        final ContentWorktime rightWorkTime = getActualContentWorktime(rightItem);
        int res = compareWorkTimes(leftWorkTime, rightWorkTime);
        if (res == 0) res = leftItem.position - rightItem.position;
        return res;
    }

    @Nullable
    private ContentWorktime getActualContentWorktime(ContentItem item) {
        List<ContentWorktime> works = ContentItemsUtils.getWorkTimesByType(item, workTimeTypes);
        // A null or empty list means the item has no usable entry, which sorts it after items that
        // have one.
        if (works == null || works.size() == 0) return null;
        // Only the first entry counts, in the order the list is returned.
        return works.get(0);
    }

    private int compareWorkTimes(@Nullable ContentWorktime leftWorkTime, @Nullable ContentWorktime rightWorkTime) {
        if (leftWorkTime != null && rightWorkTime != null) {
            int startDatesComparableResult = compareStartDates(leftWorkTime, rightWorkTime);
            // Start time is consulted only when the start dates tie, including when both dates are
            // null.
            if (startDatesComparableResult != 0) return startDatesComparableResult;
            return compareStartTimes(leftWorkTime.time1, rightWorkTime.time1);
        } else if (leftWorkTime != null) {
            return -1;
        } else if (rightWorkTime != null) {
            return 1;
        }
        return 0;
    }

    private int compareStartDates(@NonNull ContentWorktime leftWorkTime, @NonNull ContentWorktime rightWorkTime) {
        // Unlike the other null rules here, a missing date1 sorts before a present one: left null
        // and right set gives -1.
        if (leftWorkTime.date1 == null && rightWorkTime.date1 == null) {
            return 0;
        } else if (leftWorkTime.date1 != null && rightWorkTime.date1 != null) {
            return leftWorkTime.date1.compareTo(rightWorkTime.date1);
        } else if (leftWorkTime.date1 != null) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * A null start time sorts after a present one; strings compare lexically.
     */
    private int compareStartTimes(@Nullable String leftStartTime, @Nullable String rightStartTime) {
        if (leftStartTime != null && rightStartTime != null) {
            return leftStartTime.compareTo(rightStartTime);
        } else if (leftStartTime != null) {
            return -1;
        } else if (rightStartTime != null) {
            return 1;
        }
        return 0;
    }
}
