/*
 * Lists the ski tracks in a draggable panel, split into an open group and a group for all other
 * states, with search and filtering. Tracks from mapViewModel.tracks() are stored as raw items in
 * the inner adapter, and every change of data, search query or filter rebuilds the list by running
 * raw items through search, then filter, then grouping and sorting. Each group is sorted by
 * distance from the user when a location is known, otherwise by name, using a comparator that
 * caches distances per track id. The adapter and filter data are created in onFragmentCreated,
 * before onCreateView wires views and behaviors to them. Tapping a track selects it in the map
 * view model, while the fragment raises the old map visibility flag between onStart and onStop.
 */
package su.priritia.rosakhutor2.fragments.tracks;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.behaviors.filter.LocalFilterBehavior;
import su.priritia.rosakhutor2.adapter.behaviors.filter.MainLocalFilterBehavior;
import su.priritia.rosakhutor2.adapter.behaviors.search.AbstractLocalSearchBehavior;
import su.priritia.rosakhutor2.adapter.behaviors.search.LocalSearchBehavior;
import su.priritia.rosakhutor2.adapter.loading.CommonAdapter;
import su.priritia.rosakhutor2.adapter.model.Header;
import su.priritia.rosakhutor2.databinding.FragmentTracksBinding;
import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedObserver;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.utils.LocalSearchUtils;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.filter.FilterData;
import su.priritia.rosakhutor2.model.filter.TracksFilterData;
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.uibehaviors.coordinator.DraggableWithChangeViewsAlphaBehavior;
import su.priritia.rosakhutor2.uibehaviors.coordinator.MapObjectsWithoutImageBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.TrackShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.filter.ShowFilterBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.filter.ShowTracksFilterBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MainMapObjectsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MapObjectsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.search.SearchFieldBehavior;
import su.priritia.rosakhutor2.uibehaviors.search.SearchInListFieldBehavior;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.mapobjects.MapObjectsListHeaderView;
import su.priritia.rosakhutor2.view.mapobjects.tracks.TrackView;

public class TracksListFragment extends BaseFragment<FragmentTracksBinding> {
    private static final String TAG = TracksListFragment.class.toString();

    private SearchFieldBehavior searchFieldBehavior;
    private DraggableWithChangeViewsAlphaBehavior draggableWithChangeViewsAlphaBehavior;
    /**
     * One filter data instance is shared by the adapter and the filter popup, which starts from it
     * and hands back new data through a callback.
     */
    private TracksFilterData tracksFilterData;
    private ShowFilterBehavior<Track> showMapObjectsFilterBehavior;
    private MapObjectsVerticalListBehavior mapObjectsVerticalListBehavior;

    private TracksListAdapter adapter;

    @Override
    @NotNull
    protected FragmentType getFragmentType() {
        return FragmentType.TRACKS;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_tracks;
    }

    @Override
    protected void onCreateView(View view) {
        // initBehaviors uses this.adapter, so it depends on onFragmentCreated having already built
        // the adapter.
        initBehaviors();
        setListeners();

        mapViewModel.tracks().observe(this, new AbstractExtendedObserver<List<Track>>() {
            @Override
            public void onDataLoaded(@NonNull List<Track> data) {
                // Loaded lists replace the raw items and trigger a full rebuild with the current
                // search and filter.
                adapter.setRawItems(data);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Set to true while the fragment is started and back to false in onStop, before the base
        // class stops.
        mainViewModel.getOldMapVisibility().setValue(true);
    }

    @Override
    public void onStop() {
        mainViewModel.getOldMapVisibility().setValue(false);

        super.onStop();
    }

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();

        // Created here and not in onCreateView so the adapter, its raw items and filter state are
        // kept when the view is recreated.
        tracksFilterData = new TracksFilterData();
        adapter = new TracksListAdapter(
                new TrackShowDistanceBehavior(mainViewModel.getLocationLiveData(), this),
                tracksFilterData
        );

        // Only TRACK items are selected; header rows are ignored.
        adapter.setItemClickHandler((item) -> {
            if (item.getItemType() == ItemType.TRACK) {
                mapViewModel.selectTrack((Track) item);
            }
        });
    }

    private void initBehaviors() {
        draggableWithChangeViewsAlphaBehavior = new MapObjectsWithoutImageBehavior();
        draggableWithChangeViewsAlphaBehavior.setScrimStateViews(binding.toolbar);
        draggableWithChangeViewsAlphaBehavior.setDefaultStateViews(binding.vgHeader);
        draggableWithChangeViewsAlphaBehavior.setCoordinatorStateChangeHandler(this, binding.coordinatorLayoutContent);

        searchFieldBehavior = new SearchInListFieldBehavior();
        searchFieldBehavior.setSearchField(binding.searchFieldView, binding.btSearch);
        // Each edit of the search field forwards the query to the adapter, which rebuilds the list
        // at once.
        searchFieldBehavior.setEditSearchQueryHandler((query) -> adapter.setSearchQuery(query));

        showMapObjectsFilterBehavior = new ShowTracksFilterBehavior();

        mapObjectsVerticalListBehavior = new MainMapObjectsVerticalListBehavior();
        mapObjectsVerticalListBehavior.setRecyclerAdapter(binding.rvItems, this.adapter);
    }

    private void setListeners() {
        binding.btToolbarClose.setOnClickListener((v)-> back());
        binding.btClose.setOnClickListener((v)-> back());
        binding.ivFilter.setOnClickListener((v)-> showFilter());
    }

    /**
     * The chosen filter data is applied to the adapter, which rebuilds the list.
     */
    private void showFilter() {
        showMapObjectsFilterBehavior.showFilter(
                getContext(),
                binding.ivFilter,
                tracksFilterData,
                (newData) -> adapter.setFilterData(newData));
    }

    /**
     * Keeps the unfiltered tracks and derives the displayed rows from them on every change, acting
     * as both its own search and filter behavior by delegating to the two fields.
     */
    private class TracksListAdapter extends CommonAdapter<Track> implements LocalSearchBehavior<Track>, LocalFilterBehavior<Track> {

        private LocalSearchBehavior<Track> localSearchBehavior;
        private LocalFilterBehavior<Track> localFilterBehavior;

        private List<Track> rawItems;

        /**
         * Header items are created lazily and reused, so each rebuild adds the same two header
         * objects.
         */
        private Header openTracksHeader;
        private Header closedTracksHeader;

        @NonNull
        private TrackShowDistanceBehavior trackShowDistanceBehavior;

        public TracksListAdapter(@NonNull TrackShowDistanceBehavior showDistanceBehavior, FilterData<Track> filterData) {
            this.trackShowDistanceBehavior = showDistanceBehavior;
            // Starts as an empty list so the rebuild triggered from the constructor and the count
            // work before data is loaded.
            this.rawItems = new ArrayList<>();

            // Search must be set up before filter, because initLocalFilterBehavior calls
            // setFilterData, which rebuilds the list through getHandledList and needs
            // localSearchBehavior.
            initLocalSearchBehavior();
            initLocalFilterBehavior(filterData);
        }

        private void initLocalSearchBehavior() {
            localSearchBehavior = new AbstractLocalSearchBehavior<Track>() {
                @Override
                protected List<Track> searchItems(List<Track> items, String searchQuery) {
                    return LocalSearchUtils.searchTracks(items, searchQuery);
                }
            };
        }

        private void initLocalFilterBehavior(FilterData<Track> filterData) {
            localFilterBehavior = new MainLocalFilterBehavior<>();
            setFilterData(filterData);
        }

        @Nullable
        @Override
        public CustomListItemView<?, ?> getMainItemsCustomView(@NotNull Context context, @NotNull ItemType type) {
            if (type == ItemType.TRACK) {
                return createTrackView(context);

            } else if (type == ItemType.HEADER) {
                return new MapObjectsListHeaderView(context);
            }

            // Item types other than TRACK and HEADER get no custom view.
            return null;
        }

        @Override
        public int getMainItemsCount() {
            // Runs search and filter over the raw items on every call, so the count follows the
            // current query and filter without any cached list.
            return getHandledList(rawItems).size();
        }

        @NotNull
        @Override
        public List<ListItem> generateListItemsFromInputItems(@NotNull List<? extends Track> trackItems) {
            List<ListItem> result = new ArrayList<>();

            final List<Track> openTracks = new ArrayList<>();
            final List<Track> closedTracks = new ArrayList<>();

            for (Track trackItem : trackItems) {
                if (MapObjectState.getTrackState(trackItem) == MapObjectState.OPEN) {
                    openTracks.add(trackItem);

                } else {
                    closedTracks.add(trackItem);
                }
            }

            if (openTracks.size() != 0) {
                result.add(getOpenTracksHeader());
                sortTracks(openTracks);
                result.addAll(openTracks);
            }

            if (closedTracks.size() != 0) {
                result.add(getClosedTracksHeader());
                sortTracks(closedTracks);
                result.addAll(closedTracks);
            }

            return result;
        }

        private TrackView createTrackView(Context context) {
            TrackView view = new TrackView(context);
            view.setShowDistanceBehavior(trackShowDistanceBehavior);
            return view;
        }

        public void setRawItems(@Nullable List<Track> rawItems) {
            // A null list is ignored and the previous items are kept.
            if (rawItems == null) return;
            this.rawItems = rawItems;
            refreshList();
        }

        private void refreshList() {
            // The adapter is cleared and refilled with the processed list rather than updated in
            // place.
            resetList();
            addData(getHandledList(rawItems));
        }

        private Header getOpenTracksHeader() {
            if (openTracksHeader == null) {
                openTracksHeader = new Header(getResources().getString(R.string.open_tracks));
            }
            return openTracksHeader;
        }

        private Header getClosedTracksHeader() {
            if (closedTracksHeader == null) {
                closedTracksHeader = new Header(getResources().getString(R.string.closed_tracks));
            }
            return closedTracksHeader;
        }


        private void sortTracks(@NonNull List<Track> tracks) {
            // The location is checked once per group, so within a group all tracks are sorted the
            // same way.
            if (trackShowDistanceBehavior.currentLocation() != null) {
                sortTracksByDistance(tracks);
            } else {
                sortTracksByName(tracks);
            }
        }

        private void sortTracksByName(@NonNull List<Track> tracks) {
            Collections.sort(tracks, (track1, track2) -> track1.getSafeName().compareTo(track2.getSafeName()));
        }

        private void sortTracksByDistance(@NonNull List<Track> tracks) {
            // A new comparator per sort, so its distance cache lives only for that one sort.
            Collections.sort(tracks, new TracksDistanceComparator(trackShowDistanceBehavior));
        }

        @Override
        public void setSearchQuery(String searchQuery) {
            localSearchBehavior.setSearchQuery(searchQuery);
            refreshList();
        }

        @Override
        public void setFilterData(FilterData<Track> filterData) {
            // The new filter replaces the old one and the list is rebuilt from raw items with the
            // current search query.
            localFilterBehavior.setFilterData(filterData);
            refreshList();
        }

        @Override
        public List<Track> getHandledList(List<Track> rawList) {
            // Search runs first and filtering is applied to its result.
            return localFilterBehavior.getHandledList(localSearchBehavior.getHandledList(rawList));
        }
    }

    /**
     * Orders tracks by ascending distance, with tracks of unknown distance after all known ones
     * and equal to each other.
     */
    private class TracksDistanceComparator implements Comparator<Track> {

        @NonNull
        private TrackShowDistanceBehavior trackShowDistanceBehavior;

        /**
         * Distance per track id, filled on first lookup so each track's distance is computed once
         * per sort.
         */
        private Map<Integer, Integer> tracksDistancesMap;

        public TracksDistanceComparator(@NonNull TrackShowDistanceBehavior trackShowDistanceBehavior) {
            this.trackShowDistanceBehavior = trackShowDistanceBehavior;
            this.tracksDistancesMap = new HashMap<>();
        }

        @Override
        public int compare(Track track1, Track track2) {
            Integer distanceToTrack1 = getDistanceToTrack(track1);
            Integer distanceToTrack2 = getDistanceToTrack(track2);

            if (distanceToTrack1 != null && distanceToTrack2 != null) {
                // Smaller distance sorts first: 120 m against 45 m gives 75, so the 45 m track
                // comes before the 120 m one.
                return distanceToTrack1 - distanceToTrack2;

            } else if (distanceToTrack1 != null) {
                return -1;

            } else if (distanceToTrack2 != null) {
                return 1;

            } else {
                return 0;
            }
        }

        @Nullable
        private Integer getDistanceToTrack(@NonNull Track track) {
            // Computes and caches the distance only when it is not cached and a location exists; a
            // null result is cached too, and with no location an uncached track yields null.
            if (!tracksDistancesMap.containsKey(track.id) && trackShowDistanceBehavior.currentLocation() != null) {
                Integer distance = trackShowDistanceBehavior.getDistanceToTrack(track, trackShowDistanceBehavior.currentLocation());
                tracksDistancesMap.put(track.id, distance);
                return distance;
            } else {
                return tracksDistancesMap.get(track.id);
            }
        }
    }
}
