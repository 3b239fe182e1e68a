/*
 * Shows a search screen over locally loaded map data. Each query from the search field is run
 * against the resort objects, tracks and lifts held in mapViewModel, and the matches are added to
 * a SearchAdapter in that order: resort objects are grouped by section, while tracks and lifts
 * each sit under their own header. Distance and image placeholder behaviors are handed to the
 * adapter when the fragment is created, so every row view it builds later receives them. When tags
 * finish loading, the current query is run again. Picking a map object stores it as the map's
 * search result and switches to the feed as the root screen.
 */
package su.priritia.rosakhutor2.fragments;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import su.priritia.flowcontrol3.base.SwitchStateOperation;
import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.content.BaseSearchAdapter;
import su.priritia.rosakhutor2.adapter.model.Header;
import su.priritia.rosakhutor2.databinding.FragmentMapSearchBinding;
import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedObserver;
import su.priritia.rosakhutor2.helpers.utils.LocalSearchUtils;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.uibehaviors.distance.LiftShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ResortObjectShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.TrackShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MainMapObjectsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MapObjectsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.ListTagImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uibehaviors.search.BaseSectionSearchBehavior;
import su.priritia.rosakhutor2.uibehaviors.search.SectionSearchBehavior;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.mapobjects.lifts.LiftItemView;
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectItemView;
import su.priritia.rosakhutor2.view.mapobjects.tracks.TrackView;

public class MapSearchFragment extends BaseFragment<FragmentMapSearchBinding> {

    //Behaviors
    private MapObjectsVerticalListBehavior mapObjectsVerticalListBehavior;
    /**
     * Created in initBehaviors. It takes queries from the search field and calls back into
     * searchMapObjects, and observeToViewModel also uses it to rerun the current query.
     */
    private SectionSearchBehavior sectionSearchBehavior;

    //Adapter
    private SearchAdapter adapter;

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        // The adapter has to be assigned before initBehaviors and initRvList run, because both
        // pass it on. Each distance behavior receives the shared location live data together with
        // this fragment.
        adapter = new SearchAdapter(getContext());
        adapter.setTracksShowDistanceBehavior(
                new TrackShowDistanceBehavior(mainViewModel.getLocationLiveData(), this));
        adapter.setResortObjectShowDistanceBehavior(
                new ResortObjectShowDistanceBehavior(mainViewModel.getLocationLiveData(), this));
        adapter.setLiftShowDistanceBehavior(
                new LiftShowDistanceBehavior(mainViewModel.getLocationLiveData(), this));
        adapter.setResortObjectPlaceholderBehavior(
                new ListTagImagePlaceholderBehavior(mainViewModel.tags().getLiveData()));
    }

    @NotNull
    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.MAP_SEARCH;
    }

    @Override
    protected void onCreateView(@NonNull View view) {
        // Order matters here. initBehaviors creates both behaviors, then initRvList uses the list
        // behavior and observeToViewModel uses the search behavior; calling either of those first
        // would hit a null field.
        initBehaviors();
        initRvList();
        observeToViewModel();
        binding.searchFieldView.setBackClickListener(v -> {
            // Clears the current results before navigating away.
            adapter.resetList();
            back();
        });
    }

    @Override
    public void back() {
        Utils.KeyBoard.hideKeyboardSafe(binding.searchFieldView.getEditTextView());
        // Navigation is posted to the search field's message queue, so it runs after the keyboard
        // hide request instead of in the same call.
        binding.searchFieldView.post(super::back);
    }

    private void initBehaviors() {
        mapObjectsVerticalListBehavior = new MainMapObjectsVerticalListBehavior();
        sectionSearchBehavior = new BaseSectionSearchBehavior() {
            @Override
            protected void searchByQuery(@NonNull String query) {
                // Every query the behavior receives, whether typed or replayed, ends up here and
                // fills the adapter from local data.
                searchMapObjects(query);
            }
        };
        //SearchAndAdapterHandlers
        sectionSearchBehavior.setSearchAndAdapterHandlers(this, adapter, binding.searchFieldView,
                "map_search_history", item -> {
                    // Only MapObject items act on selection; any other clicked item is ignored.
                    // Search history for this screen is kept under the map_search_history key.
                    if (item instanceof MapObject) {
                        handleMapObjectSelected(((MapObject) item));
                    }
                });
    }

    private void observeToViewModel() {
        mainViewModel.tags().observe(this, new AbstractExtendedObserver<List<Tag>>() {
            @Override
            public void onDataLoaded(@NonNull List<Tag> data) {
                adapter.setTags(data);
                // The tags feed the resort object placeholders, so the current query is searched
                // again once they arrive, and the list is rebuilt with the loaded tags available.
                sectionSearchBehavior
                        .search(binding.searchFieldView.getCurrentQuery(), adapter);
            }
        });
    }

    private void initRvList() {
        mapObjectsVerticalListBehavior
                .setRecyclerAdapter(binding.rvItems, adapter);
    }

    private void searchMapObjects(@NonNull String query) {
        // Results are appended in a fixed order: resort objects, then tracks, then lifts.
        // getValue() reads whatever each live data holds at this moment, so only data that is
        // already loaded is searched.
        adapter.addResortObjects(
                LocalSearchUtils.searchResortObjects(mapViewModel.resortObjects().getValue(), query));
        adapter.addTracks(
                LocalSearchUtils.searchTracks(mapViewModel.tracks().getValue(), query));
        adapter.addLifts(
                LocalSearchUtils.searchLifts(mapViewModel.lifts().getValue(), query));
    }

    private void handleMapObjectSelected(@NonNull MapObject mapObject) {
        mapViewModel.setSearchResult(mapObject);
        // The selected object is stored on mapViewModel first; navigation then resets the stack to
        // the feed as its root.
        mainViewModel.switchFragment(FragmentType.FEED, SwitchStateOperation.ROOT);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_map_search;
    }

    public class SearchAdapter extends BaseSearchAdapter {

        /**
         * Assigned through the setters right after construction in onFragmentCreated. Any item
         * view created before that would receive null, despite the annotation.
         */
        @NonNull
        private ShowDistanceBehavior liftShowDistanceBehavior;
        @NonNull
        private ShowDistanceBehavior tracksShowDistanceBehavior;

        /**
         * Built once in initHeaders and reused as the section title for every search.
         */
        private Header tracksHeader;
        private Header liftsHeader;

        public SearchAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void initHeaders(@NonNull Context context) {
            super.initHeaders(context);
            tracksHeader = new Header(getResources().getString(R.string.tracks));
            liftsHeader = new Header(getResources().getString(R.string.lifts));
        }

        @Override
        protected CustomListItemView<?, ?> createSearchResultItemViewInstance(@NotNull Context context,
                                                                              @NotNull ItemType viewType) {
            // Maps each row type to its view and gives the view the matching behaviors. Any other
            // item type yields null here.
            switch (viewType) {
                case TRACK:
                    return createTrackView(context);
                case LIFT:
                    return createLiftItemView(context);
                case RESORT_OBJECT:
                    return createResortObjectView(context);
                default:
                    return null;
            }
        }

        private TrackView createTrackView(Context context) {
            TrackView itemView = new TrackView(context);
            itemView.setShowDistanceBehavior(tracksShowDistanceBehavior);
            return itemView;
        }

        private LiftItemView createLiftItemView(Context context) {
            LiftItemView itemView = new LiftItemView(context);
            itemView.setShowDistanceBehavior(liftShowDistanceBehavior);
            return itemView;
        }

        private ResortObjectItemView createResortObjectView(Context context) {
            ResortObjectItemView itemView = new ResortObjectItemView(context);
            itemView.setShowDistanceBehavior(resortObjectShowDistanceBehavior);
            itemView.setImagePlaceholderBehavior(resortObjectPlaceholderBehavior);
            return itemView;
        }

        public void addResortObjects(@NonNull List<ResortObject> data) {
            // Every match is kept in rawResultItems before grouping. The matches are then split by
            // section id, and each section is added as its own block with a null third argument;
            // sections appear in the map's key iteration order.
            rawResultItems.addAll(data);
            Map<Integer, List<ResortObject>> contentItems = getMapFromContentItems(data);
            for (Integer sectionId : contentItems.keySet()) {
                addSearchResults(sectionId, contentItems.get(sectionId), null);
            }
        }

        public void addTracks(@NonNull List<Track> data) {
            rawResultItems.addAll(data);
            // Even with no matches, the track list is still recorded in rawResultItems. The empty
            // result is then reported through addData(null) instead of adding a header with no
            // rows beneath it.
            if (data.size() == 0) {
                addData(null);
                return;
            }
            List<ListItem> contentItems = new ArrayList<>();
            // The tracks header and the matching tracks are gathered into one list and added as a
            // single block.
            addHeaderAndObjectsToList(contentItems, tracksHeader, data);
            addSearchResults(contentItems);
        }

        public void addLifts(@NonNull List<Lift> data) {
            rawResultItems.addAll(data);
            // Follows the same flow as addTracks, but uses the lifts header.
            if (data.size() == 0) {
                addData(null);
                return;
            }
            List<ListItem> contentItems = new ArrayList<>();
            addHeaderAndObjectsToList(contentItems, liftsHeader, data);
            addSearchResults(contentItems);
        }

        public void setTracksShowDistanceBehavior(@NonNull ShowDistanceBehavior
                                                          tracksShowDistanceBehavior) {
            this.tracksShowDistanceBehavior = tracksShowDistanceBehavior;
        }

        public void setLiftShowDistanceBehavior(@NonNull ShowDistanceBehavior
                                                        liftShowDistanceBehavior) {
            this.liftShowDistanceBehavior = liftShowDistanceBehavior;
        }
    }

}
