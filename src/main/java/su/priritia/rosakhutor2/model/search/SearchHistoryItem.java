/*
 * Wraps one search string as a list entry of type SEARCH_HISTORY_ITEM. SearchHistoryContainer
 * builds these by passing the one-argument constructor as a method reference.
 */
package su.priritia.rosakhutor2.model.search;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.patterns.Wrapper;

public class SearchHistoryItem extends Wrapper<String> implements ListItem{


    public SearchHistoryItem(String searchItem) {
        super(searchItem);
    }


    @Override
    public ItemType getItemType() {
        return ItemType.SEARCH_HISTORY_ITEM;
    }
}
