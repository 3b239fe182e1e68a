/*
 * Wraps a DayOfWeek so it can appear in a list, reporting the DAY_OF_WEEK row type.
 */
package su.priritia.rosakhutor2.model.calendar;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.content.DayOfWeek;
import su.priritia.rosakhutor2.patterns.Wrapper;

public class DayOfWeekItem extends Wrapper<DayOfWeek> implements ListItem {
    public DayOfWeekItem(DayOfWeek data) {
        super(data);
    }

    @Override
    public ItemType getItemType() {
        return ItemType.DAY_OF_WEEK;
    }
}
