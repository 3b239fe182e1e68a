/*
 * Sorts items by the start time of their WORKING or SPENDING worktime for the given date. Items
 * with a matching entry come first, ordered by the time1 string, and the base class breaks ties by
 * position.
 */
package su.priritia.rosakhutor2.helpers.comparators;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Date;

import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.ContentWorktime;

public class ContentItemsTimeComparator extends BaseContentItemsWorktimeComparator<ContentItem> {

    public ContentItemsTimeComparator(@NonNull Date date) {
        super(date);
    }

    @Override
    protected int compareWorkTimes(@Nullable ContentWorktime leftWorkTime, @Nullable ContentWorktime rightWorkTime) {
        if (leftWorkTime != null && rightWorkTime != null) {
            // time1 is compared lexically, e.g. "09:00" before "18:30", but an unpadded "9:00"
            // would sort after "18:30".
            return compareStartTimes(leftWorkTime.time1, rightWorkTime.time1);
        } else if (leftWorkTime != null) {
            return -1;
        } else if (rightWorkTime != null) {
            return 1;
        }
        return 0;
    }

    /**
     * A null start time sorts after a present one, and two nulls are equal.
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
