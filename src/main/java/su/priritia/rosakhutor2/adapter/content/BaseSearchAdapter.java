/*
 * Builds the rows of a search list: an empty query shows either saved search history under a
 * header or a single start-state row, and search results are shown as groups of items, each under
 * its tag's header. setTags fills tagsMap, getMapFromContentItems groups items by tag id, and
 * addSearchResults places a header before a group and passes it on to addData.
 * getMainItemsCustomView picks a view for each item type and hands unknown types to the subclass.
 */
package su.priritia.rosakhutor2.adapter.content;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.loading.CommonAdapter;
import su.priritia.rosakhutor2.adapter.model.Header;
import su.priritia.rosakhutor2.adapter.model.MapSearchStartStateItem;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.search.SearchHistoryContainer;
import su.priritia.rosakhutor2.model.search.SearchHistoryItem;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.mapobjects.MapObjectsListHeaderView;
import su.priritia.rosakhutor2.view.search.SearchHistoryItemView;
import su.priritia.rosakhutor2.view.search.SearchStartStateView;

public abstract class BaseSearchAdapter extends CommonAdapter<ListItem> {
    @NonNull
    protected ShowDistanceBehavior resortObjectShowDistanceBehavior;

    @Nullable
    protected ImagePlaceholderBehavior<ResortObject> resortObjectPlaceholderBehavior;

    private Header searchHistoryHeader;

    protected List<ListItem> rawResultItems = new ArrayList<>();
    /**
     * Maps a tag id to the section header made from that tag's name; filled by setTags.
     */
    protected Map<Integer, Header> tagsMap = new HashMap<>();

    private SearchHistoryContainer searchHistoryContainer = new SearchHistoryContainer();
    private DataHandler<SearchHistoryItem> searchHistoryLongClickHandler;

    private MapSearchStartStateItem mapSearchStartStateItem;

    /**
     * Subclass overrides of initHeaders run here, before the subclass's own field initializers.
     */
    public BaseSearchAdapter(@NonNull final Context context) {
        super();
        initHeaders(context);
    }

    protected void initHeaders(@NonNull final Context context) {
        searchHistoryHeader = new Header(context.getResources().getString(R.string.search_history));
    }

    @Override
    @Nullable
    public CustomListItemView<?, ?> getMainItemsCustomView(@NotNull Context context, @NotNull ItemType itemType) {
        CustomListItemView<?, ?> resultItemView;
        switch (itemType) {
            case HEADER:
                resultItemView = new MapObjectsListHeaderView(context);
                break;
            case SEARCH_HISTORY_ITEM:
                resultItemView = createSearchHistoryItemView(context);
                break;
            case MAP_SEARCH_START_STATE:
                resultItemView = new SearchStartStateView(context);
                break;
            default:
                // Any type other than the three handled above, such as a result row, gets its view
                // from the subclass.
                resultItemView = createSearchResultItemViewInstance(context, itemType);
                break;
        }
        return resultItemView;
    }

    @NotNull
    @Override
    public List<ListItem> generateListItemsFromInputItems(@NotNull List<? extends ListItem> input) {
        return new ArrayList<>(input);
    }

    @Override
    public int getMainItemsCount() {
        // Counts only rawResultItems; this class only clears that list, so history and start-state
        // rows added via addItem are not part of this count.
        return rawResultItems.size();
    }

    protected abstract CustomListItemView<?, ?> createSearchResultItemViewInstance(@NotNull Context context, @NotNull ItemType itemType);

    private SearchHistoryItemView createSearchHistoryItemView(Context context) {
        final SearchHistoryItemView searchHistoryItemView = new SearchHistoryItemView(context);
        // The handler is read when the view is built, so setSearchHistoryLongClickHandler must be
        // called before views are created; a later call doesn't reach existing views.
        searchHistoryItemView.setLongClickHandler(searchHistoryLongClickHandler);

        return searchHistoryItemView;
    }

    public void setSearchHistory(@Nullable final List<String> searchWords) {
        searchHistoryContainer.setSearchItems(searchWords);
    }

    public void setSearchHistoryContainer(final SearchHistoryContainer searchHistoryContainer) {
        // Replacing the container drops words passed earlier to setSearchHistory.
        this.searchHistoryContainer = searchHistoryContainer;
    }

    protected void addHeaderAndObjectsToList(final List<ListItem> items, final Header header, final List<? extends MapObject> mapObjects) {
        items.add(header);
        items.addAll(mapObjects);
    }

    public void setEmptyQueryState() {
        // The list is cleared first so history or the start state replaces earlier results rather
        // than following them.
        resetList();
        if (searchHistoryContainer.isEmpty()) {
            showStartState();
        } else {
            showSearchHistory();
        }
    }

    protected void showSearchHistory() {
        addItem(searchHistoryHeader);
        //different type of lists (vs generics)
        //noinspection unchecked
        addItems(new ArrayList(searchHistoryContainer.createHistoryItems()));
    }

    protected void showStartState() {
        // Created on first use and reused, so repeated empty queries add the same instance.
        if (mapSearchStartStateItem == null) {
            mapSearchStartStateItem = new MapSearchStartStateItem();
        }
        addItem(mapSearchStartStateItem);
    }

    public void setSearchHistoryLongClickHandler(final DataHandler<SearchHistoryItem> searchHistoryLongClickHandler) {
        this.searchHistoryLongClickHandler = searchHistoryLongClickHandler;
    }

    @Override
    public void resetList() {
        rawResultItems.clear();
        super.resetList();
    }

    public void setTags(final List<Tag> tags) {
        // Entries accumulate across calls and are never removed; a repeated tag id replaces the
        // earlier header. A null list throws NullPointerException.
        for (Tag tag : tags) {
            tagsMap.put(tag.id, new Header(tag.name));
        }
    }

    /**
     * Groups items by tagsId, keeping input order inside each group: items a(3), b(5), c(3) give
     * {3: [a, c], 5: [b]}.
     */
    protected <T extends ContentItem> Map<Integer, List<T>> getMapFromContentItems(@NonNull final List<T> contentItems) {
        Map<Integer, List<T>> result = new HashMap<>();
        for (T item : contentItems) {
            if (!result.containsKey(item.tagsId)) {
                result.put(item.tagsId, new ArrayList<T>());
            }
            result.get(item.tagsId).add(item);
        }
        return result;
    }

    protected <T extends ListItem, W extends ListItem> void addSearchResults(@NonNull final Integer tagId, @NonNull final List<T> contentItems, @Nullable final Function1<T, W> sourceMapper) {
        final List<ListItem> items = new ArrayList<>();
        // A tag id missing from tagsMap gets no header, so its items follow the previous group
        // directly.
        if (tagsMap.containsKey(tagId)) {
            items.add(tagsMap.get(tagId));
        }
        // With a mapper, each item is converted before adding; without one, items are added as
        // they are. For tag 3 with header "Cafes" and two items, the list is [Cafes, item1,
        // item2].
        if (sourceMapper != null) {
            items.addAll(TransformUtils.transformItems(contentItems, sourceMapper));
        } else {
            items.addAll(contentItems);
        }
        addSearchResults(items);
    }

    protected void addSearchResults(@NonNull List<ListItem> items) {
        // Until setTags has added at least one tag, the given items are discarded and addData
        // receives null.
        if (tagsMap.size() == 0) {
            addData(null);
        } else {
            addData(items);
        }
    }

    public void setResortObjectShowDistanceBehavior(@NonNull ShowDistanceBehavior resortObjectShowDistanceBehavior) {
        this.resortObjectShowDistanceBehavior = resortObjectShowDistanceBehavior;
    }

    public void setResortObjectPlaceholderBehavior(@Nullable ImagePlaceholderBehavior<ResortObject> resortObjectPlaceholderBehavior) {
        this.resortObjectPlaceholderBehavior = resortObjectPlaceholderBehavior;
    }
}
