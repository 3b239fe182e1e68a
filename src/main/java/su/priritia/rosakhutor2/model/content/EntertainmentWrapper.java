/*
 * Wraps a ContentItem to be shown as an entertainment row, with the CONTENT_ITEM_ENTERTAINMENT
 * type.
 */
package su.priritia.rosakhutor2.model.content;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.network.model.ContentItem;

public class EntertainmentWrapper extends ContentItemWrapper {
    public EntertainmentWrapper(ContentItem data) {
        super(data);
    }

    @Override
    public ItemType getItemType() {
        return ItemType.CONTENT_ITEM_ENTERTAINMENT;
    }
}
