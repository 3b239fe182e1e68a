/*
 * Runs a local search over the entertainments section. One query is matched against the events,
 * restaurants, actions and entertainments held in the entertainments view model, and the hits are
 * added to SearchAdapter grouped under header resources. A section search behavior wires up the
 * search field, history and result clicks, and calls back into searchContentItems for each query.
 * Clicking a resort object hands it to the map view model. Clicking a content item selects it
 * within its full source list and replaces this screen with the selected-item fragment.
 */
package su.priritia.rosakhutor2.fragments.entertainments;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import su.priritia.flowcontrol3.base.SwitchStateOperation;
import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.content.BaseSearchAdapter;
import su.priritia.rosakhutor2.databinding.FragmentSearchEntertainmentsBinding;
import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedObserver;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.utils.LocalSearchUtils;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.helpers.utils.Wrappers;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.content.ContentItemWrapper;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.uibehaviors.content.EventInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.ListContentInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ResortObjectShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.EntertainmentsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.VerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.ListTagImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uibehaviors.search.BaseSectionSearchBehavior;
import su.priritia.rosakhutor2.uibehaviors.search.SectionSearchBehavior;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.entertainments.ActionInVerticalListItemView;
import su.priritia.rosakhutor2.view.entertainments.EntertainmentItemView;
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectItemView;
import su.priritia.rosakhutor2.viewmodel.EntertainmentsViewModel;

public class SearchEntertainmentsFragment extends BaseFragment<FragmentSearchEntertainmentsBinding> {

    /**
     * Class.toString() puts "class " in front of the class name, and that whole string is the log
     * tag.
     */
    private static final String TAG = SearchEntertainmentsFragment.class.toString();

    private SearchAdapter adapter;
    private SectionSearchBehavior sectionSearchBehavior;
    private VerticalListBehavior verticalListBehavior;
    private EntertainmentsViewModel entertainmentsViewModel;

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        // The adapter and its behaviors are built here, before onCreateView, because initBehaviors
        // and the tag observer both use the adapter.
        entertainmentsViewModel = getViewModel(EntertainmentsViewModel.class);
        adapter = new SearchAdapter(getContext());
        adapter.setResortObjectShowDistanceBehavior(
                new ResortObjectShowDistanceBehavior(mainViewModel.getLocationLiveData(), this)
        );
        adapter.setResortObjectPlaceholderBehavior(
                new ListTagImagePlaceholderBehavior(mainViewModel.tags().getLiveData())
        );
        // This must be set before any action or entertainment item view is created, since those
        // views take eventInfoBehavior from the adapter as they are built.
        adapter.setEventInfoBehavior(
                new ListContentInfoBehavior(
                        mainViewModel.tags().getLiveData()
                )
        );
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.ENTERTAINMENTS_SEARCH;
    }

    @Override
    protected void onCreateView(@NonNull View caller) {
        // Order matters. initRvList needs the verticalListBehavior created by initBehaviors, and
        // the tag observer searches through sectionSearchBehavior, so it is registered last.
        initBehaviors();
        initRvList();
        observeToViewModel();

        binding.searchFieldView.setBackClickListener((v) -> {
            // The adapter is emptied first, then back() hides the keyboard and navigates.
            adapter.resetList();
            back();
        });
    }

    private void initBehaviors() {
        verticalListBehavior = new EntertainmentsVerticalListBehavior();

        sectionSearchBehavior = new BaseSectionSearchBehavior() {
            @Override
            protected void searchByQuery(@NonNull String query) {
                // Every query from the search field reaches the view model lists through this
                // override.
                searchContentItems(query);
            }
        };

        sectionSearchBehavior.setSearchAndAdapterHandlers(this, adapter,
                binding.searchFieldView, "entertainments_search_history", (itemToShow) -> {
                    if (itemToShow.getItemType() == ItemType.RESORT_OBJECT)
                        switchToResortObject((ResortObject) itemToShow);
                    else if (itemToShow instanceof ContentItemWrapper)
                        handleContentItemSelected((ContentItemWrapper) itemToShow);
                }
        );
    }

    private void observeToViewModel() {
        mainViewModel.tags().observe(this, new AbstractExtendedObserver<List<Tag>>() {
            @Override
            public void onDataLoaded(@NonNull List<Tag> data) {
                adapter.setTags(data);
                // Whenever tags load, the current query is run again so the results are rebuilt
                // after the adapter gets the new tag list.
                sectionSearchBehavior.search(binding.searchFieldView.getCurrentQuery(), adapter);
            }
        });
    }

    private void initRvList() {
        verticalListBehavior.setRecyclerAdapter(binding.rvItems, adapter);
    }

    /////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////// SEARCHING ///////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////

    private void searchContentItems(@NonNull String query) {
        // The four sources are searched separately and appended in this order. A source with no
        // hits makes its add call fall through to addData(null).
        adapter.addEvents(LocalSearchUtils.searchContentItems(entertainmentsViewModel.getEvents(), query));
        adapter.addRestaurants(LocalSearchUtils.searchContentItems(entertainmentsViewModel.getRestaurants(), query));
        adapter.addActions(LocalSearchUtils.searchContentItems(entertainmentsViewModel.getActions(), query));
        adapter.addEntertainments(LocalSearchUtils.searchContentItems(entertainmentsViewModel.getEntertainments(), query));
    }

    /////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////// RESPONSES TO USER CLICKS ////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////

    private void switchToResortObject(@NonNull ResortObject resortObject) {
        mapViewModel.switchToSearchResultFromEntertainments(resortObject);
    }

    private void handleContentItemSelected(@NonNull ContentItemWrapper itemWrapper) {
        // Only events, actions and entertainments have a related list. For any other item type the
        // lookup returns null and the click does nothing.
        List<ContentItem> relatedContentItemsList = getRelatedContentItems(itemWrapper.getItemType());
        if (relatedContentItemsList != null)
            switchToContentItem(itemWrapper.data, relatedContentItemsList);
    }

    @Nullable
    private List<ContentItem> getRelatedContentItems(ItemType searchItemType) {
        switch (searchItemType) {
            case CONTENT_ITEM_EVENT:
                return entertainmentsViewModel.getEvents();
            case CONTENT_ITEM_ACTION:
                return entertainmentsViewModel.getActions();
            case CONTENT_ITEM_ENTERTAINMENT:
                return entertainmentsViewModel.getEntertainments();
            default:
                return null;
        }
    }

    private void switchToContentItem(@NonNull ContentItem contentItem, @NonNull List<ContentItem> contentItemList) {
        // The selection, together with its whole source list, is stored in the shared view model
        // before the current fragment is replaced.
        entertainmentsViewModel.selectContentItem(contentItemList, contentItem);
        entertainmentsViewModel.switchFragment(FragmentType.ENTERTAINMENTS_SELECTED_ITEM, SwitchStateOperation.REPLACE);
    }

    @Override
    public void back() {
        Utils.KeyBoard.hideKeyboardSafe(binding.searchFieldView.getEditTextView());
        // Posting to the search field runs the inherited back() on a later pass of the main
        // thread, after the keyboard hide request has already gone out.
        binding.searchFieldView.post(() -> {
            SearchEntertainmentsFragment.super.back();
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_entertainments;
    }

    /**
     * Turns typed result lists into the search list. Each list is recorded in rawResultItems,
     * split by header resource id, and added group by group with the wrapper for its source.
     * Events and entertainments share EntertainmentItemView, actions and resort objects get their
     * own views, and any other type gets null.
     */
    private class SearchAdapter extends BaseSearchAdapter {

        private Function1<ContentItem, ContentItemWrapper> eventWrapperFunction;
        private Function1<ContentItem, ContentItemWrapper> actionWrapperFunction;
        private Function1<ContentItem, ContentItemWrapper> entertainmentWrapperFunction;
        @NonNull
        private EventInfoBehavior eventInfoBehavior;

        @Override
        protected CustomListItemView<?, ?> createSearchResultItemViewInstance(@NotNull Context context, @NotNull ItemType itemType) {
            switch (itemType) {
                case CONTENT_ITEM_EVENT:
                case CONTENT_ITEM_ENTERTAINMENT:
                    return createEntertainmentItemView(context);
                case CONTENT_ITEM_ACTION:
                    return createActionInVerticalListItemView(context);
                case RESORT_OBJECT:
                    return createResortObjectItemView(context);
                default:
                    return null;
            }
        }

        private ActionInVerticalListItemView createActionInVerticalListItemView(@NotNull Context context) {
            ActionInVerticalListItemView item = new ActionInVerticalListItemView(context);
            item.setContentItemInfoBehavior(eventInfoBehavior);
            return item;
        }

        private ResortObjectItemView createResortObjectItemView(@NotNull Context context) {
            ResortObjectItemView item = new ResortObjectItemView(context);
            // Both behaviors are fields of BaseSearchAdapter, filled by the setters that
            // onFragmentCreated calls.
            item.setShowDistanceBehavior(resortObjectShowDistanceBehavior);
            item.setImagePlaceholderBehavior(resortObjectPlaceholderBehavior);
            return item;
        }

        private EntertainmentItemView createEntertainmentItemView(@NotNull Context context) {
            EntertainmentItemView item = new EntertainmentItemView(context);
            item.setEventInfoBehavior(eventInfoBehavior);
            return item;
        }

        public SearchAdapter(@NonNull Context context) {
            super(context);
            // The wrapper functions are created once per adapter and reused for every later
            // search.
            initWrapperFunctions();
        }

        private void initWrapperFunctions() {
            eventWrapperFunction = Wrappers.Entertainments.eventWrapperFunction();
            actionWrapperFunction = Wrappers.Entertainments.actionWrapperFunction();
            entertainmentWrapperFunction = Wrappers.Entertainments.entertainmentWrapperFunction();
        }

        public void addEvents(@Nullable List<ContentItem> events) {
            if (events != null)
                Log.d(TAG, "addEvents : " + events.size());
            addSearchResults(events, eventWrapperFunction);
        }

        public void addActions(@Nullable List<ContentItem> actions) {
            if (actions != null)
                Log.d(TAG, "addActions : " + actions.size());
            addSearchResults(actions, actionWrapperFunction);
        }

        public void addEntertainments(@Nullable List<ContentItem> entertainments) {
            if (entertainments != null)
                Log.d(TAG, "addEntertainments : " + entertainments.size());
            addSearchResults(entertainments, entertainmentWrapperFunction);
        }

        public void addRestaurants(@Nullable List<ResortObject> restaurants) {
            if (restaurants != null)
                Log.d(TAG, "addRestaurants : " + restaurants.size());
            // Restaurants are passed with no wrapper function, so they reach the base adapter's
            // per-header addSearchResults with a null wrapper.
            addSearchResults(restaurants, null);
        }

        private <T extends ContentItem, W extends ListItem> void addSearchResults(@Nullable List<T> searchResults,
                                                                                  @Nullable Function1<T, W> wrapper) {
            // A null or empty list adds nothing to rawResultItems and calls addData(null) instead.
            if (searchResults != null && searchResults.size() != 0) {
                rawResultItems.addAll(searchResults);

                // Results are grouped by header resource id, and each group goes to the base
                // overload with its header id and the same wrapper. Three events split two under
                // one header and one under another make two calls.
                Map<Integer, List<T>> searchResultItemsMap = getMapFromContentItems(searchResults);

                for (Integer headerResId : searchResultItemsMap.keySet())
                    addSearchResults(headerResId, searchResultItemsMap.get(headerResId), wrapper);
            } else
                addData(null);
        }

        public void setEventInfoBehavior(@NonNull EventInfoBehavior eventInfoBehavior) {
            this.eventInfoBehavior = eventInfoBehavior;
        }
    }

}
