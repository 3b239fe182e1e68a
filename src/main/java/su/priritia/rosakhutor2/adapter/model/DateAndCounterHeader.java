/*
 * Holds data for a list header of type DATE_AND_COUNTER_HEADER: a plurals resource id for the
 * title, given at construction, plus a count and an optional date period that are set afterwards.
 */
package su.priritia.rosakhutor2.adapter.model;

import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.calendar.DatePeriod;

public class DateAndCounterHeader implements ListItem {

    /**
     * Defaults to 0 until setCount is called.
     */
    private int count;
    /**
     * Stays null until setDatePeriod gives it a value, and can be reset to null.
     */
    @Nullable
    private DatePeriod datePeriod;
    @PluralsRes
    private int titlePluralsResId;

    public DateAndCounterHeader(@PluralsRes int titlePluralsResId) {
        this.titlePluralsResId = titlePluralsResId;
    }


    public void setDatePeriod(@Nullable DatePeriod datePeriod) {
        this.datePeriod = datePeriod;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Nullable
    public DatePeriod getDatePeriod() {
        return datePeriod;
    }

    public int getCount() {
        return count;
    }

    public int getTitlePluralsResId() {
        return titlePluralsResId;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.DATE_AND_COUNTER_HEADER;
    }
}
