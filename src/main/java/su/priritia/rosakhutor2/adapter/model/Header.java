/*
 * Header row with a title fixed at construction; its type tells the adapter which view shows it.
 */
package su.priritia.rosakhutor2.adapter.model;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;

/**
 * A list header with a title.
 */
public class Header implements ListItem {

    private final String title;

    public Header(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.HEADER;
    }
}
