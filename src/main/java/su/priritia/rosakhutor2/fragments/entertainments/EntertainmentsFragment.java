/*
 * Builds the entertainments home screen: five sections (today's events, actions, closest
 * entertainments, entertainments and restaurants), each a capped preview of data held by
 * EntertainmentsViewModel. Creation runs in two stages: onFragmentCreated gets the view model,
 * then builds the behaviors and then the adapters that depend on them; onCreateView binds those
 * adapters to the layout's lists and wires the title links. The swipe-refresh behavior calls
 * setContent whenever content should be shown; it refills every adapter from the view model and
 * then hides each section whose adapter ended up empty.
 */
package su.priritia.rosakhutor2.fragments.entertainments;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.hardcode.HardcodeConsts;
import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.MainItemsAdapter;
import su.priritia.rosakhutor2.databinding.FragmentEntertainmentsBinding;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.helpers.utils.ViewsUtils;
import su.priritia.rosakhutor2.helpers.utils.Wrappers;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.content.ContentItemWrapper;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.EntertainmentsSwipeRefreshingBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.EventInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.ListContentInfoBehavior;
import su.priritia.rosakhutor2.uibehaviors.content.MainEntertainmentsSwipeRefreshingBehavior;
import su.priritia.rosakhutor2.uibehaviors.entertainments.EntertainmentsAdapterClickHandlerBehavior;
import su.priritia.rosakhutor2.uibehaviors.entertainments.MainEntertainmentsClickHandlerBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.EntertainmentsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.VerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.ListTagImagePlaceholderBehavior;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.entertainments.ActionItemView;
import su.priritia.rosakhutor2.view.entertainments.ClosestEntertainmentItemView;
import su.priritia.rosakhutor2.view.entertainments.EntertainmentItemView;
import su.priritia.rosakhutor2.view.entertainments.EventItemView;
import su.priritia.rosakhutor2.view.entertainments.RestaurantItemView;
import su.priritia.rosakhutor2.viewmodel.EntertainmentsViewModel;

public class EntertainmentsFragment extends BaseFragment<FragmentEntertainmentsBinding> {

    private static final String TAG = EntertainmentsFragment.class.toString();

    // Share of the display width taken by one item of the horizontal lists
    private static final float VIEWS_WIDTH_MULTIPLIER = 0.897f;

    private EntertainmentsViewModel entertainmentsViewModel;

    private ImagePlaceholderBehavior<ResortObject> imagePlaceholderBehavior;
    private EventInfoBehavior eventInfoBehavior;
    private VerticalListBehavior entertainmentsVerticalListBehavior;
    private EntertainmentsAdapterClickHandlerBehavior entertainmentsAdaptersClickHandlerBehavior;
    private EntertainmentsSwipeRefreshingBehavior entertainmentsSwipeRefreshingBehavior;

    private EventsAdapter eventsAdapter;
    private ActionsAdapter actionsAdapter;
    private ClosestEntertainmentsAdapter closestEntertainmentsAdapter;
    private EntertainmentsAdapter entertainmentsAdapter;
    private RestaurantsAdapter restaurantsAdapter;

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        // Must be assigned before initBehaviors, because MainEntertainmentsClickHandlerBehavior is
        // built around this view model.
        entertainmentsViewModel = getViewModel(EntertainmentsViewModel.class);

        // Behaviors come before adapters: initAdapters registers click handlers through
        // entertainmentsAdaptersClickHandlerBehavior, and the adapters' item views take
        // eventInfoBehavior and imagePlaceholderBehavior.
        initBehaviors();
        initAdapters();
    }

    private void initAdapters() {
        // The same truncated width is given only to the events and actions adapters; the other
        // three adapters leave item width to their views.
        int width = (int) (ViewsUtils.Main.getDisplayWidth(getActivity()) * VIEWS_WIDTH_MULTIPLIER);

        eventsAdapter = new EventsAdapter(width);
        // The supplier reads the view model when a click happens, so the handler sees the current
        // list rather than one captured here.
        entertainmentsAdaptersClickHandlerBehavior.setEntertainmentClickHandlerToAdapter(eventsAdapter,
                () -> entertainmentsViewModel.getTodayEvents());

        actionsAdapter = new ActionsAdapter(width);
        entertainmentsAdaptersClickHandlerBehavior.setEntertainmentClickHandlerToAdapter(actionsAdapter,
                () -> entertainmentsViewModel.getActions());

        closestEntertainmentsAdapter = new ClosestEntertainmentsAdapter();
        entertainmentsAdaptersClickHandlerBehavior.setEntertainmentClickHandlerToAdapter(closestEntertainmentsAdapter,
                () -> entertainmentsViewModel.getClosestEntertainments());

        entertainmentsAdapter = new EntertainmentsAdapter();
        entertainmentsAdaptersClickHandlerBehavior.setEntertainmentClickHandlerToAdapter(entertainmentsAdapter,
                () -> entertainmentsViewModel.getEntertainments());

        restaurantsAdapter = new RestaurantsAdapter();
        // Restaurants get their own handler: only items of type RESORT_OBJECT are cast and
        // selected on the map; clicks on any other item type do nothing.
        restaurantsAdapter.setItemClickHandler(item -> {
            if (item.getItemType() == ItemType.RESORT_OBJECT) {
                mapViewModel.selectResortObject((ResortObject) item);
            }
        });
    }

    private void initBehaviors() {
        // Both behaviors observe the same tags LiveData from mainViewModel.
        imagePlaceholderBehavior = new ListTagImagePlaceholderBehavior(mainViewModel.tags().getLiveData());
        eventInfoBehavior = new ListContentInfoBehavior(mainViewModel.tags().getLiveData());
        entertainmentsVerticalListBehavior = new EntertainmentsVerticalListBehavior();
        entertainmentsAdaptersClickHandlerBehavior = new MainEntertainmentsClickHandlerBehavior(entertainmentsViewModel);
        entertainmentsSwipeRefreshingBehavior = new MainEntertainmentsSwipeRefreshingBehavior();
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.ENTERTAINMENTS;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_entertainments;
    }

    @Override
    protected void onCreateView(@NonNull View fragmentContentView) {
        // Runs after onFragmentCreated, so the behaviors and adapters used here and in initLists
        // already exist.
        initSwipeRefreshingBehavior();
        setListeners();
        initLists();
    }

    private void initSwipeRefreshingBehavior() {
        entertainmentsSwipeRefreshingBehavior.setViewModelsAndSwipeRefreshLayout(this, mainViewModel, entertainmentsViewModel, binding.swipeRefreshLayout);
        // The show flag is ignored; every call refills all sections through setContent.
        entertainmentsSwipeRefreshingBehavior.setShowContentHandler(show -> setContent());
    }

    private void setListeners() {
        binding.tvEventsTitle.setOnClickListener(v -> mainViewModel.switchFragment(FragmentType.EVENTS));
        binding.tvAllEntertainments.setOnClickListener(v -> mainViewModel.switchFragment(FragmentType.ENTERTAINMENTS_LIST));
        binding.tvClosestEntertainmentsTitle.setOnClickListener(v -> mainViewModel.switchFragment(FragmentType.CLOSEST_ENTERTAINMENTS));
        binding.tvRestaurantsTitle.setOnClickListener(v -> switchToRestaurants());
        binding.tvActionsTitle.setOnClickListener(v -> mainViewModel.switchFragment(FragmentType.ACTIONS));
        binding.ivSearch.setOnClickListener(v -> mainViewModel.switchFragment(FragmentType.ENTERTAINMENTS_SEARCH));
    }

    private void switchToRestaurants() {
        // The map filter is set to the restaurants-and-cafes tag before switching, so the resort
        // objects screen opens already filtered.
        Tag tag = mapViewModel.getTagById(HardcodeConsts.Tags.RESTAURANTS_AND_CAFES);
        mapViewModel.setMapFilterResortObjectsType(tag);
        mainViewModel.switchFragment(FragmentType.RESORT_OBJECTS);
    }

    private void initLists() {
        setHorizontalList(binding.rvEvents, eventsAdapter);
        setHorizontalList(binding.rvActions, actionsAdapter);
        setHorizontalList(binding.rvClosestEntertainments, closestEntertainmentsAdapter);
        entertainmentsVerticalListBehavior.setRecyclerAdapter(binding.rvEntertainments, entertainmentsAdapter);
        // Two columns; with the restaurants cap of 4 this gives at most two rows.
        binding.rvRestaurants.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvRestaurants.setAdapter(restaurantsAdapter);
    }

    private void setHorizontalList(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each adapter gets its full list and applies its own cap; visibility is checked only after
     * all five have been filled, because it depends on their item counts.
     */
    private void setContent() {
        Log.d(TAG, "setContent()");
        eventsAdapter.setEvents(entertainmentsViewModel.getTodayEvents());
        restaurantsAdapter.setRestaurants(entertainmentsViewModel.getRestaurants());
        actionsAdapter.setActions(entertainmentsViewModel.getActions());
        closestEntertainmentsAdapter.setEntertainments(entertainmentsViewModel.getClosestEntertainments());
        entertainmentsAdapter.setEntertainments(entertainmentsViewModel.getEntertainments());
        checkContentForVisibility();
    }

    private void checkContentForVisibility() {
        checkContentForVisibility(eventsAdapter, binding.tvEventsTitle, binding.rvEvents);
        // Argument order of the views does not matter; each view listed gets the same visibility.
        checkContentForVisibility(restaurantsAdapter, binding.rvRestaurants, binding.tvRestaurantsTitle);
        checkContentForVisibility(actionsAdapter, binding.tvActionsTitle, binding.rvActions);
        checkContentForVisibility(closestEntertainmentsAdapter, binding.tvClosestEntertainmentsTitle, binding.rvClosestEntertainments);
        // The "all entertainments" link is hidden together with its section when there are no
        // entertainments.
        checkContentForVisibility(entertainmentsAdapter, binding.tvEntertainmentsTitle, binding.rvEntertainments, binding.tvAllEntertainments);
    }

    private void checkContentForVisibility(MainItemsAdapter adapter, View... views) {
        // A section is shown only when its adapter holds at least one item; otherwise its title
        // and list become GONE and take no space.
        boolean show = adapter.getItemCount() > 0;
        setViewsVisibility(show, views);
    }

    private void setViewsVisibility(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A list no longer than maxCount is returned as the same instance; a longer one is passed to
     * TransformUtils.getSubList with start 0 and maxCount, e.g. 7 events with a cap of 5.
     */
    private static <M> List<M> getSubList(@NonNull List<M> list, int maxCount) {
        if (list.size() <= maxCount) {
            return list;
        } else {
            return TransformUtils.getSubList(list, 0, maxCount);
        }
    }

    /**
     * Inner (non-static) class so that getCustomView can reach the fragment's eventInfoBehavior.
     */
    private class EventsAdapter extends MainItemsAdapter {

        private static final int MAX_COUNT = 5;

        private int itemWidth;

        public EventsAdapter(int width) {
            this.itemWidth = width;
        }

        @Nullable
        @Override
        protected CustomListItemView getCustomView(@NonNull Context context, @NonNull ItemType itemType) {
            // A new view is built per call and sized to the width computed in initAdapters.
            EventItemView eventItemView = new EventItemView(context);
            eventItemView.setWidth(itemWidth);
            eventItemView.setEventInfoBehavior(eventInfoBehavior);
            return eventItemView;
        }

        public void setEvents(@Nullable List<ContentItem> events) {
            // Null and empty input both clear the adapter, which then reports zero items and so
            // hides the section.
            if (events == null || events.size() == 0) {
                removeAll();
            } else {
                List<ContentItem> subList = getSubList(events, MAX_COUNT);
                List<ContentItemWrapper> wrappers = TransformUtils.transformItems(subList, Wrappers.Entertainments.eventWrapperFunction());
                // The wrapped items are copied into a new ArrayList before being handed to
                // setItems.
                setItems(new ArrayList<>(wrappers));
            }
        }
    }

    private class ActionsAdapter extends MainItemsAdapter {

        private static final int MAX_COUNT = 5;

        private int itemWidth;

        public ActionsAdapter(int width) {
            this.itemWidth = width;
        }

        @Nullable
        @Override
        protected CustomListItemView getCustomView(@NonNull Context context, @NonNull ItemType itemType) {
            ActionItemView actionItemView = new ActionItemView(context);
            actionItemView.setWidth(itemWidth);
            actionItemView.setContentItemInfoBehavior(eventInfoBehavior);
            return actionItemView;
        }

        public void setActions(@Nullable List<ContentItem> actions) {
            if (actions == null || actions.size() == 0) {
                removeAll();
            } else {
                List<ContentItem> subList = getSubList(actions, MAX_COUNT);
                List<ContentItemWrapper> wrappers = TransformUtils.transformItems(subList, Wrappers.Entertainments.actionWrapperFunction());
                // Same path as events but with the action wrapper function; the cap is also 5.
                setItems(new ArrayList<>(wrappers));
            }
        }
    }

    private class RestaurantsAdapter extends MainItemsAdapter {

        private static final int MAX_COUNT = 4;

        @Nullable
        @Override
        protected CustomListItemView getCustomView(@NonNull Context context, @NonNull ItemType itemType) {
            RestaurantItemView restaurantItemView = new RestaurantItemView(context);
            restaurantItemView.setImagePlaceholderBehavior(imagePlaceholderBehavior);
            return restaurantItemView;
        }

        public void setRestaurants(@Nullable List<ResortObject> restaurantsList) {
            if (restaurantsList == null || restaurantsList.size() == 0) {
                removeAll();
            } else {
                // Restaurants are passed as ResortObjects without wrapping, which is why the click
                // handler can cast items of type RESORT_OBJECT back to ResortObject.
                setItems(new ArrayList<>(getSubList(restaurantsList, MAX_COUNT)));
            }
        }
    }

    private class ClosestEntertainmentsAdapter extends MainItemsAdapter {

        private static final int MAX_COUNT = 5;

        @Nullable
        @Override
        protected CustomListItemView getCustomView(@NonNull Context context, @NonNull ItemType itemType) {
            ClosestEntertainmentItemView view = new ClosestEntertainmentItemView(context);
            view.setContentItemInfoBehavior(eventInfoBehavior);
            return view;
        }

        public void setEntertainments(@Nullable List<ContentItem> events) {
            if (events == null || events.size() == 0) {
                removeAll();
            } else {
                List<ContentItem> subList = getSubList(events, MAX_COUNT);
                // Uses the same wrapper function as EntertainmentsAdapter; the two differ only in
                // the item view they create.
                List<ContentItemWrapper> wrappers = TransformUtils.transformItems(subList, Wrappers.Entertainments.entertainmentWrapperFunction());
                setItems(new ArrayList<>(wrappers));
            }
        }
    }

    private class EntertainmentsAdapter extends MainItemsAdapter {

        private static final int MAX_COUNT = 5;

        @Nullable
        @Override
        protected CustomListItemView getCustomView(@NonNull Context context, @NonNull ItemType itemType) {
            EntertainmentItemView view = new EntertainmentItemView(context);
            // The item view takes eventInfoBehavior, the one ListContentInfoBehavior that the
            // other content adapters also use.
            view.setEventInfoBehavior(eventInfoBehavior);
            return view;
        }

        public void setEntertainments(@Nullable List<ContentItem> events) {
            if (events == null || events.size() == 0) {
                removeAll();
            } else {
                List<ContentItem> subList = getSubList(events, MAX_COUNT);
                List<ContentItemWrapper> wrappers = TransformUtils.transformItems(subList, Wrappers.Entertainments.entertainmentWrapperFunction());
                setItems(new ArrayList<>(wrappers));
            }
        }
    }
}
