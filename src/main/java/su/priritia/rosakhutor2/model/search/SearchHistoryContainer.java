/*
 * Holds saved search strings and turns each one into a SearchHistoryItem list entry through
 * TransformUtils.
 */
package su.priritia.rosakhutor2.model.search;

import java.util.List;

import su.priritia.rosakhutor2.helpers.utils.TransformUtils;

public class SearchHistoryContainer {

    private List<String> searchItems;

    public boolean isEmpty(){
        // A list that was never set and an empty list both count as empty.
        return searchItems == null || searchItems.size() == 0;
    }

    public List<SearchHistoryItem> createHistoryItems() {
        return TransformUtils.transformItems(searchItems, SearchHistoryItem::new);
    }

    public void setSearchItems(List<String> searchItems) {
        this.searchItems = searchItems;
    }
}
