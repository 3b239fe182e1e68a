/*
 * Wraps a ContentItem to be shown as an action row, with the CONTENT_ITEM_ACTION type.
 */
package su.priritia.rosakhutor2.model.content;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.network.model.ContentItem;

public class ActionWrapper extends ContentItemWrapper {
    public ActionWrapper(ContentItem data) {
        super(data);
    }

    @Override
    public ItemType getItemType() {
        return ItemType.CONTENT_ITEM_ACTION;
    }
}
