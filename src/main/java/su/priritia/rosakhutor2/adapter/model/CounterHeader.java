/*
 * A list row holding a count and reporting itself as a counter header; the count is 0 until set.
 */
package su.priritia.rosakhutor2.adapter.model;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;

/**
 * A list header that shows how many items the list holds.
 */
public class CounterHeader implements ListItem {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.COUNTER_HEADER;
    }
}
