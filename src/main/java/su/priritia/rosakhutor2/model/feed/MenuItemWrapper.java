/*
 * Wraps a MenuItem for a list as a MENU_ITEM row, also keeping the row position passed in at
 * construction.
 */
package su.priritia.rosakhutor2.model.feed;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.network.model.MenuItem;
import su.priritia.rosakhutor2.patterns.Wrapper;

public class MenuItemWrapper extends Wrapper<MenuItem> implements ListItem {
    private static int HASH_DEF_MULTIPLIER = 31;
    public int positionInList;

    public MenuItemWrapper(MenuItem data, int pos) {
        super(data);
        positionInList = pos;
    }

    /**
     * The hash is the wrapped item's tags id, so two wrappers of items with the same tags id hash
     * alike whatever their positions.
     */
    @Override
    public int hashCode() {
        return data.getTagsId();
    }

    @Override
    public ItemType getItemType() {
        return ItemType.MENU_ITEM;
    }

}
