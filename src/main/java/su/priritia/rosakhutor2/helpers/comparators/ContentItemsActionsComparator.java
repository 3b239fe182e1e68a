/*
 * Sorts items by the end date of their PURCHASE worktime for the comparator's date. Items with a
 * matching entry come first, ordered by the date2 string, and the base class breaks ties by
 * position.
 */
package su.priritia.rosakhutor2.helpers.comparators;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Date;

import su.priritia.rosakhutor2.model.content.WorkTimeType;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.ContentWorktime;

public class ContentItemsActionsComparator extends BaseContentItemsWorktimeComparator<ContentItem> {

    public ContentItemsActionsComparator(@NonNull Date date) {
        super(date, WorkTimeType.PURCHASE);
    }

    @Override
    protected int compareWorkTimes(@Nullable ContentWorktime leftWorkTime, @Nullable ContentWorktime rightWorkTime) {
        if (leftWorkTime != null && rightWorkTime != null) {
            // date2 values are compared as strings, so the order is lexical and follows date order
            // only for formats that sort that way, such as year-month-day.
            return compareEndDates(leftWorkTime.date2, rightWorkTime.date2);
        } else if (leftWorkTime != null) {
            // An item with a matching entry sorts before one without.
            return -1;
        } else if (rightWorkTime != null) {
            return 1;
        }
        return 0;
    }

    /**
     * A null end date sorts after a present one, and two nulls are equal.
     */
    private int compareEndDates(@Nullable String leftEndDate, @Nullable String rightEndDate) {
        if (leftEndDate != null && rightEndDate != null) {
            return leftEndDate.compareTo(rightEndDate);
        } else if (leftEndDate != null) {
            return -1;
        } else if (rightEndDate != null) {
            return 1;
        }
        return 0;
    }
}
