/*
 * Data-free list entry whose only behaviour is reporting the MY_LOCATION item type.
 */
package su.priritia.rosakhutor2.model.search;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;

public class MyLocationListItem implements ListItem{

    @Override
    public ItemType getItemType() {
        return ItemType.MY_LOCATION;
    }
}
