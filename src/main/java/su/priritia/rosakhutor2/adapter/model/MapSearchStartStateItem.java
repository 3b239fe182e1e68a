/*
 * List item with no data that only reports the MAP_SEARCH_START_STATE item type.
 */
package su.priritia.rosakhutor2.adapter.model;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;

public class MapSearchStartStateItem implements ListItem {
    @Override
    public ItemType getItemType() {
        return ItemType.MAP_SEARCH_START_STATE;
    }
}
