/*
 * Wraps a ContentItem to be shown as an event row, with the CONTENT_ITEM_EVENT type.
 */
package su.priritia.rosakhutor2.model.content;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.network.model.ContentItem;

public class EventWrapper extends ContentItemWrapper {
    public EventWrapper(ContentItem data) {
        super(data);
    }

    @Override
    public ItemType getItemType() {
        return ItemType.CONTENT_ITEM_EVENT;
    }
}
