/*
 * Orders content items by the worktime entry each one has for a fixed date. compare asks
 * ContentItemsUtils for the entry that matches the stored date and worktime types on each side,
 * and hands both entries, either of which may be null, to the subclass's compareWorkTimes. When
 * that returns zero, it falls back to the items' position field. The date and the type set are
 * fixed at construction and shared by every comparison.
 */
package su.priritia.rosakhutor2.helpers.comparators;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Comparator;
import java.util.Date;

import su.priritia.rosakhutor2.helpers.utils.ContentItemsUtils;
import su.priritia.rosakhutor2.model.content.WorkTimeType;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.ContentWorktime;

public abstract class BaseContentItemsWorktimeComparator<T extends ContentItem> implements Comparator<T> {

    @NonNull
    private Date date;

    @NonNull
    private WorkTimeType[] workTimeTypes;


    public BaseContentItemsWorktimeComparator(@NonNull Date date) {
        // The default type set covers both WORKING and SPENDING entries.
        this(date, new WorkTimeType[]{WorkTimeType.WORKING, WorkTimeType.SPENDING});
    }

    public BaseContentItemsWorktimeComparator(@NonNull Date date, @NonNull WorkTimeType worktimeType) {
        this(date, new WorkTimeType[]{worktimeType});
    }

    public BaseContentItemsWorktimeComparator(@NonNull Date date, @NonNull WorkTimeType[] workTimeTypes) {
        this.date = date;
        this.workTimeTypes = workTimeTypes;
    }

    @Override
    public int compare(T leftObject, T rightObject) {
        final ContentWorktime leftWorkTime = ContentItemsUtils.getContentWorktimeMatchesToDate(leftObject, date, workTimeTypes);
        final ContentWorktime rightWorkTime = ContentItemsUtils.getContentWorktimeMatchesToDate(rightObject, date, workTimeTypes);
        int res = compareWorkTimes(leftWorkTime, rightWorkTime);
        // Ties on worktime keep list order: the lower position sorts first, e.g. positions 3 and 7
        // give -4.
        if (res == 0) res = leftObject.position - rightObject.position;
        return res;
    }

    /**
     * Either argument is null when the item has no entry matching the date and types; the subclass
     * decides where such items go.
     */
    protected abstract int compareWorkTimes(@Nullable ContentWorktime leftWorkTime, @Nullable ContentWorktime rightWorkTime);

}
