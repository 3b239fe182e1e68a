/*
 * Lets the user choose a route's origin and destination by searching resort objects and lifts. Two
 * search fields share one results list: focusing a field swaps in that field's SearchPointsAdapter
 * and reruns its query. Each query run by the search behavior clears that field's chosen point,
 * then fills the adapter with matches. A pick from either list sets origin or destination and
 * calls checkPoints. checkPoints moves focus to an empty field or, once both points are set, hands
 * them to the RoutesViewModel, resets its routes and leaves via back(). Only the origin list
 * offers the user's own location as a choice.
 */
package su.priritia.rosakhutor2.fragments.route;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.content.BaseSearchAdapter;
import su.priritia.rosakhutor2.adapter.model.Header;
import su.priritia.rosakhutor2.databinding.FragmentSearchRoutesBinding;
import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedObserver;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.utils.LocalSearchUtils;
import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.search.MyLocationListItem;
import su.priritia.rosakhutor2.model.search.SearchHistoryContainer;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.routes.model.navigation.LiftStationInfo;
import su.priritia.rosakhutor2.uibehaviors.distance.LiftStationShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ResortObjectShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.TrackShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MainMapObjectsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MapObjectsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.ListTagImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uibehaviors.search.BaseSectionSearchBehavior;
import su.priritia.rosakhutor2.uibehaviors.search.SectionSearchBehavior;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.mapobjects.lifts.LiftStationItemView;
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectItemView;
import su.priritia.rosakhutor2.view.mapobjects.tracks.TrackView;
import su.priritia.rosakhutor2.view.route.MyLocationInSearchView;
import su.priritia.rosakhutor2.view.search.SearchRoutePointsFieldView;
import su.priritia.rosakhutor2.viewmodel.RoutesViewModel;

public class SearchRoutesFragment extends BaseFragment<FragmentSearchRoutesBinding> {

    private static final String TAG = SearchRoutesFragment.class.toString();

    private SectionSearchBehavior sectionSearchBehavior;
    private MapObjectsVerticalListBehavior verticalListBehavior;
    private SearchPointsAdapter searchOriginPointAdapter;
    private SearchPointsAdapter searchDestinationPointAdapter;
    /**
     * Shared by the lift-station and track rows of both adapters; resort-object rows instead use a
     * behavior built per adapter in createSearchPointsAdapterInstance.
     */
    private ShowDistanceBehavior liftStationShowDistanceBehavior;
    private ShowDistanceBehavior trackShowDistanceBehavior;
    private RoutesViewModel routesViewModel;
    /**
     * Origin is kept as a ListItem because it may be the my-location entry; destination is always
     * a MapObject.
     */
    private ListItem origin;
    private MapObject destination;

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        routesViewModel = getViewModel(RoutesViewModel.class);

        // Lift and track distances are measured against the routes view model's location stream.
        liftStationShowDistanceBehavior = new LiftStationShowDistanceBehavior(routesViewModel.locationLiveData, this);
        trackShowDistanceBehavior = new TrackShowDistanceBehavior(routesViewModel.locationLiveData, this);

        // Every query from the search behavior goes to searchResortObjects, which picks the target
        // list by field focus.
        sectionSearchBehavior = new BaseSectionSearchBehavior() {
            @Override
            protected void searchByQuery(@NonNull String query) {
                searchResortObjects(query);
            }
        };

        verticalListBehavior = new MainMapObjectsVerticalListBehavior();
        // Adapters are made here, before onCreateView, which passes them to the search behavior
        // and the recycler view.
        initAdapters();
    }

    @Override
    public void onResume() {
        super.onResume();
        routesViewModel.getRouteInfo().setLock(false);
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.SEARCH_ROUTES;
    }

    @Override
    protected void onCreateView(@NonNull View view) {
        setListeners();

        // Both fields register under the same history key, and both adapters share one
        // SearchHistoryContainer, so origin and destination searches see the same history.
        sectionSearchBehavior.setSearchAndAdapterHandlers(SearchRoutesFragment.this,
                searchOriginPointAdapter,
                binding.searchFieldViewOrigin,
                "route_points_search_history", new DataHandler<ListItem>() {
                    @Override
                    public void handle(ListItem data) {
                        origin = data;
                        handleSearchResultSelected(binding.searchFieldViewOrigin, data);
                    }
                });

        sectionSearchBehavior.setSearchAndAdapterHandlers(SearchRoutesFragment.this,
                searchDestinationPointAdapter,
                binding.searchFieldViewDestination,
                "route_points_search_history", new DataHandler<ListItem>() {
                    @Override
                    public void handle(ListItem data) {
                        // The cast relies on the destination list offering only map objects; this
                        // adapter is created with isOrigin false, so checkForAddingMyLocation
                        // never adds the my-location item to it.
                        destination = (MapObject) data;
                        handleSearchResultSelected(binding.searchFieldViewDestination, data);
                    }
                });

        // Restores points chosen earlier, so reopening the screen shows them in the fields before
        // the destination field takes focus.
        checkStartData();

        // The destination adapter is attached first, to match the destination field receiving
        // initial focus.
        verticalListBehavior.setRecyclerAdapter(binding.rvItems, searchDestinationPointAdapter);
        binding.searchFieldViewDestination.focusToEditField();
        observeToViewModel();
    }

    private void checkStartData() {
        if (routesViewModel.getOrigin() != null) {
            binding.searchFieldViewOrigin.setSearchResult(getTextForResult(routesViewModel.getOrigin()));
            origin = routesViewModel.getOrigin();
        }
        if (routesViewModel.getDestination() != null) {
            binding.searchFieldViewDestination.setSearchResult(getTextForResult(routesViewModel.getDestination()));
            destination = routesViewModel.getDestination();
        }
    }

    private void handleSearchResultSelected(SearchRoutePointsFieldView fieldView, ListItem data) {
        fieldView.setSearchResult(getTextForResult(data));
        checkPoints();
    }

    /**
     * Precondition: any item that is not MY_LOCATION must be a MapObject, which is titled through
     * MapObjectsUtils.
     */
    public String getTextForResult(@NonNull ListItem item) {
        if (item.getItemType() == ItemType.MY_LOCATION) {
            return getResources().getString(R.string.my_location);
        } else {
            return MapObjectsUtils.getTitleFromMapObject((MapObject) item);
        }
    }

    /**
     * Acts on whichever points are set. With both, the route is committed and the screen closes.
     * With only an origin, focus moves to the destination field. With neither, or with only a
     * destination, focus goes to the origin field.
     */
    private void checkPoints() {
        Log.d(TAG, "checkPoints");
        if (origin != null && destination != null) {
            Log.d(TAG, "checkPoints origin != null && destination != null");
            // Both points are stored before resetRoutes is called, and the second argument of each
            // setter is passed as null.
            routesViewModel.setOrigin(origin, null);
            routesViewModel.setDestination(destination, null);
            routesViewModel.resetRoutes();

            // The keyboard is hidden and focus is moved to the back button, off both search
            // fields, before leaving the screen.
            Utils.KeyBoard.hideKeyboardSafe(binding.searchFieldViewOrigin.getEditTextView());
            binding.btBack.requestFocus();
            back();
        } else if (origin != null) {
            Log.d(TAG, "checkPoints origin != null");
            binding.searchFieldViewDestination.focusToEditField();
        } else {
            binding.searchFieldViewOrigin.focusToEditField();
        }
    }

    private void observeToViewModel() {
        // Both adapters receive every loaded tag list, not just the one on screen, since either
        // can be swapped in on focus.
        mainViewModel.tags().observe(this, new AbstractExtendedObserver<List<Tag>>() {
            @Override
            public void onDataLoaded(@NonNull List<Tag> data) {
                searchDestinationPointAdapter.setTags(data);
                searchOriginPointAdapter.setTags(data);
            }
        });
    }

    private void setListeners() {
        binding.btBack.setOnClickListener(view -> back());

        // Gaining focus makes this field's adapter the one on screen and reruns its current query,
        // so the list matches the focused field.
        binding.searchFieldViewOrigin.setFocusChangeHandler(isFocused -> {
            if (isFocused) {
                binding.rvItems.setAdapter(searchOriginPointAdapter);
                sectionSearchBehavior.search(binding.searchFieldViewOrigin.getCurrentQuery(), searchOriginPointAdapter);
            }
        });

        binding.searchFieldViewDestination.setFocusChangeHandler(isFocused -> {
            if (isFocused) {
                binding.rvItems.setAdapter(searchDestinationPointAdapter);
                sectionSearchBehavior.search(binding.searchFieldViewDestination.getCurrentQuery(), searchDestinationPointAdapter);
            }
        });
    }

    /**
     * True while no origin is chosen or the origin is a map object, which is when the origin list
     * offers the my-location entry.
     */
    private boolean isMyLocationUnselected() {
        return origin == null || origin.getItemType() != ItemType.MY_LOCATION;
    }

    private void searchResortObjects(@NonNull String query) {
        // The field being edited loses its previous choice: origin if the origin field has focus,
        // destination otherwise. Clearing it first also lets that old point reappear in the
        // results, since the filter excludes only the current origin and destination.
        if (binding.searchFieldViewOrigin.isFieldFocused()) {
            origin = null;
        } else {
            destination = null;
        }
        binding.rvItems.setAdapter(getCurrentAdapter());
        // Resort objects and lifts are searched in the map view model's current data; tracks are
        // not searched here.
        getCurrentAdapter().addResortObjects(getFilteredListForSearchResult(LocalSearchUtils.searchResortObjects(mapViewModel.resortObjects().getValue(), query)));
        getCurrentAdapter().addLifts(getFilteredListForSearchResult(LocalSearchUtils.searchLifts(mapViewModel.lifts().getValue(), query)));
    }

    /**
     * Keeps objects that have a default point and are not the same instance as the current origin
     * or destination. For example, editing the destination while the origin holds a lift leaves
     * that lift out of the destination results.
     */
    private <T extends MapObject> List<T> getFilteredListForSearchResult(@Nullable List<T> originalList) {
        return TransformUtils.getFilteredList(originalList, object -> MapObjectsUtils.getDefaultPointFromMapObject(object) != null
                && object != origin && object != destination);
    }

    /**
     * Whenever the destination field lacks focus, the origin adapter is returned.
     */
    private SearchPointsAdapter getCurrentAdapter() {
        if (binding.searchFieldViewDestination.isFieldFocused()) {
            return searchDestinationPointAdapter;
        } else {
            return searchOriginPointAdapter;
        }
    }

    private void initAdapters() {
        // One history container backs both adapters; only the origin adapter gets the my-location
        // item.
        SearchHistoryContainer historyContainer = new SearchHistoryContainer();
        searchOriginPointAdapter = createSearchPointsAdapterInstance(historyContainer, true);
        searchDestinationPointAdapter = createSearchPointsAdapterInstance(historyContainer, false);
    }

    private SearchPointsAdapter createSearchPointsAdapterInstance(@NonNull SearchHistoryContainer historyContainer, boolean isOrigin) {

        SearchPointsAdapter adapter = new SearchPointsAdapter(requireContext(), isOrigin);

        adapter.setSearchHistoryContainer(historyContainer);
        // Each adapter gets its own placeholder and distance behavior for resort-object rows,
        // driven by the main view model's tags and location.
        adapter.setResortObjectPlaceholderBehavior(new ListTagImagePlaceholderBehavior(mainViewModel.tags().getLiveData()));
        adapter.setResortObjectShowDistanceBehavior(new ResortObjectShowDistanceBehavior(mainViewModel.getLocationLiveData(), this));

        return adapter;
    }

    /**
     * An inner class, so its rows can use the fragment's shared lift and track distance behaviors
     * and isMyLocationUnselected.
     */
    private class SearchPointsAdapter extends BaseSearchAdapter {

        private MyLocationListItem myLocationListItem;
        private Header tracksHeader;
        private Header liftsHeader;

        public SearchPointsAdapter(@NonNull Context context, boolean isOrigin) {
            super(context);

            // Only the origin adapter holds a my-location item; for the destination it stays null
            // and checkForAddingMyLocation skips it.
            if (isOrigin) {
                myLocationListItem = new MyLocationListItem();
            }
        }

        @Override
        protected void initHeaders(@NonNull Context context) {
            super.initHeaders(context);
            tracksHeader = new Header(getResources().getString(R.string.tracks));
            liftsHeader = new Header(getResources().getString(R.string.lifts));
        }

        @Override
        protected CustomListItemView<?, ?> createSearchResultItemViewInstance(@NotNull Context context, @NotNull ItemType type) {
            // Types outside these four get no view; null is returned.
            switch (type) {
                case MY_LOCATION:
                    return new MyLocationInSearchView(context);
                case RESORT_OBJECT:
                    return createResortObjectView(context);
                case LIFT_STATION:
                    return createLiftStationItemView(context);
                case TRACK:
                    return createTrackView(context);
            }
            return null;
        }

        @Override
        protected void showSearchHistory() {
            // The my-location entry is added before the base class fills in the history or its
            // start content.
            checkForAddingMyLocation();
            super.showSearchHistory();
        }

        @Override
        protected void showStartState() {
            checkForAddingMyLocation();
            super.showStartState();
        }

        private void checkForAddingMyLocation() {
            // Skipped when my location is already the origin, and always in the destination
            // adapter.
            if (isMyLocationUnselected() && myLocationListItem != null) {
                addItem(myLocationListItem);
            }
        }

        private ResortObjectItemView createResortObjectView(Context context) {
            ResortObjectItemView resortObjectItemView = new ResortObjectItemView(context);
            resortObjectItemView.setShowDistanceBehavior(resortObjectShowDistanceBehavior);
            resortObjectItemView.setImagePlaceholderBehavior(resortObjectPlaceholderBehavior);
            return resortObjectItemView;
        }

        private TrackView createTrackView(Context context) {
            TrackView trackView = new TrackView(context);
            trackView.setShowDistanceBehavior(trackShowDistanceBehavior);
            return trackView;
        }

        private LiftStationItemView createLiftStationItemView(Context context) {
            LiftStationItemView liftStationItemView = new LiftStationItemView(context);
            liftStationItemView.setShowDistanceBehavior(liftStationShowDistanceBehavior);
            return liftStationItemView;
        }

        public void addResortObjects(@Nullable List<ResortObject> resultFilteredObjectList) {
            // Null or empty results go to addData(null) and leave rawResultItems untouched.
            if (resultFilteredObjectList == null || resultFilteredObjectList.size() == 0) {
                addData(null);
                return;
            }
            rawResultItems.addAll(resultFilteredObjectList);
            // Results are grouped by the integer keys that getMapFromContentItems produces, and
            // each group is added separately.
            Map<Integer, List<ResortObject>> groupedObjects = getMapFromContentItems(resultFilteredObjectList);
            for (Integer key : groupedObjects.keySet()) {
                addSearchResults(key, groupedObjects.get(key), null);
            }
        }

        public void addTracks(@NonNull List<Track> tracks) {
            rawResultItems.addAll(tracks);
            if (tracks.size() == 0) {
                addData(null);
                return;
            }
            List<ListItem> list = new ArrayList<>();
            addHeaderAndObjectsToList(list, tracksHeader, tracks);
            addSearchResults(list);
        }

        public void addLifts(@NonNull List<Lift> lifts) {
            // rawResultItems is extended before the empty check; with an empty list this adds
            // nothing.
            rawResultItems.addAll(lifts);
            if (lifts.size() == 0) {
                addData(null);
                return;
            }
            List<ListItem> list = new ArrayList<>();
            List<LiftStationInfo> liftStationInfos = new ArrayList<>();
            // Each lift yields two LiftStationInfo rows, one with false and one with true, so
            // three lifts give six rows under the lifts header.
            for (Lift lift : lifts) {
                liftStationInfos.add(new LiftStationInfo(lift, false));
                liftStationInfos.add(new LiftStationInfo(lift, true));
            }
            addHeaderAndObjectsToList(list, liftsHeader, liftStationInfos);
            addSearchResults(list);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_routes;
    }
}
