/*
 * Builds the main feed screen, whose sections show stories, weather, lifts, tracks, webcams, a
 * map-filter menu, events, actions, the closest places and a vacation plan widget.
 * onFragmentCreated builds the adapters and handlers that do not need views, and onCreateView
 * binds them to views and subscribes to view-model live data. That second step is skipped entirely
 * when a search result is pending. Each observer pushes its data into one section and shows or
 * hides that section. The closest-places section is recomputed from permission, location service,
 * current location and loaded resort objects on every location or resort-object update and on each
 * resume.
 */
package su.priritia.rosakhutor2.fragments;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import su.priritia.rosakhutor2.hardcode.HardcodeConsts;
import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.MainItemsAdapter;
import su.priritia.rosakhutor2.adapter.common.StoriesAdapter;
import su.priritia.rosakhutor2.adapter.loading.CommonAdapter;
import su.priritia.rosakhutor2.databinding.FragmentFeedBinding;
import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedObserver;
import su.priritia.rosakhutor2.extendedlivedata.ExtendedObserver;
import su.priritia.rosakhutor2.hardcode.HardcodeUtils;
import su.priritia.rosakhutor2.helpers.comparators.ResortObjectsDistanceComparator;
import su.priritia.rosakhutor2.helpers.extensions.ExtensionsKt;
import su.priritia.rosakhutor2.helpers.extensions.ViewExtensionsKt;
import su.priritia.rosakhutor2.helpers.permissions.Permissions;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.helpers.utils.ViewsUtils;
import su.priritia.rosakhutor2.helpers.utils.WeatherUtils;
import su.priritia.rosakhutor2.helpers.utils.Wrappers;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.content.ContentItemWrapper;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.MenuItem;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Story;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.network.model.Webcam;
import su.priritia.rosakhutor2.network.model.checklist.ChecklistUserForm;
import su.priritia.rosakhutor2.network.model.profile.User;
import su.priritia.rosakhutor2.network.model.weather.DayWeather;
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uibehaviors.coordinator.DraggableWithChangeViewsAlphaBehavior;
import su.priritia.rosakhutor2.uibehaviors.coordinator.PeekDraggableBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ResortObjectShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior;
import su.priritia.rosakhutor2.uibehaviors.entertainments.EntertainmentsAdapterClickHandlerBehavior;
import su.priritia.rosakhutor2.uibehaviors.entertainments.MainEntertainmentsClickHandlerBehavior;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.MainMapObjectsVerticalListBehavior;
import su.priritia.rosakhutor2.uibehaviors.resortobject.placeholders.ListTagImagePlaceholderBehavior;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.CustomListItemView;
import su.priritia.rosakhutor2.view.entertainments.EntertainmentInFeedView;
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.ResortObjectItemView;
import su.priritia.rosakhutor2.view.mapobjects.webcams.WebcamItemView;
import su.priritia.rosakhutor2.viewmodel.EntertainmentsViewModel;
import su.priritia.rosakhutor2.viewmodel.WeatherViewModel;

import static su.priritia.rosakhutor2.model.ItemType.CAMERA;
import static su.priritia.rosakhutor2.model.ItemType.RESORT_OBJECT;
import static su.priritia.rosakhutor2.model.ItemType.STORY;
import static su.priritia.rosakhutor2.model.ItemType.WARNING;

public class FeedFragment extends BaseFragment<FragmentFeedBinding> {

	private static final String TAG = "FeedFragment";
	/**
	 * Fraction of the display width used as the size of each event or action view; a 1080 px wide
	 * display gives (int) (1080 * 0.64) = 691.
	 */
	private static final float ENTERTAINMENTS_VIEWS_SIZE_MULTIPLIER = 0.64f;

	private EntertainmentsViewModel entertainmentsViewModel;
	private StoriesAdapter storiesAdapter;
	private WebcamsAdapter webcamsAdapter;
	private EntertainmentsAdapter eventsAdapter;
	private EntertainmentsAdapter actionsAdapter;

	/**
	 * Created in onFragmentCreated but attached to the coordinator and views only in
	 * setUiBehaviorsData, after the binding exists.
	 */
	private DraggableWithChangeViewsAlphaBehavior draggableWithChangeViewsAlphaBehavior;
	private ClosestPlacesAdapter closestPlacesAdapter;
	/**
	 * Built in initMapFilter and handed to mapFiltersView in setListeners, so initMapFilter has to
	 * run first or the filter view gets a null handler.
	 */
	private DataHandler<MenuItem> mapFilterHandler;

	@Override
	protected FragmentType getFragmentType() {
		return FragmentType.FEED;
	}

	/**
	 * Only creates objects that need no bound views; the stories adapter is left to onCreateView
	 * because it is built around binding.llStories.
	 */
	@Override
	protected void onFragmentCreated() {
		super.onFragmentCreated();
		entertainmentsViewModel = getViewModel(EntertainmentsViewModel.class);
		draggableWithChangeViewsAlphaBehavior = new PeekDraggableBehavior();
		initWebcamsAdapter();
		initClosestPlacesAdapter();
		initMapFilter();
		initEntertainmentsAdapters();
	}

	private void initEntertainmentsAdapters() {
		// Both adapters share one size and one click behavior and differ only in the wrapper
		// function and the list supplier.
		int size = (int) (ViewsUtils.Main.getDisplayWidth(getActivity()) * ENTERTAINMENTS_VIEWS_SIZE_MULTIPLIER);
		EntertainmentsAdapterClickHandlerBehavior adapterClickHandlerBehavior = new MainEntertainmentsClickHandlerBehavior(entertainmentsViewModel);
		eventsAdapter = new EntertainmentsAdapter(size, Wrappers.Entertainments.eventWrapperFunction());
		// The lambda defers reading today's events until the behavior calls it, rather than
		// capturing the list present at setup.
		adapterClickHandlerBehavior.setEntertainmentClickHandlerToAdapter(eventsAdapter, () -> entertainmentsViewModel.getTodayEvents());
		actionsAdapter = new EntertainmentsAdapter(size, Wrappers.Entertainments.actionWrapperFunction());
		adapterClickHandlerBehavior.setEntertainmentClickHandlerToAdapter(actionsAdapter,() -> entertainmentsViewModel.getActions());
	}

	/**
	 * Must run before observeToStories, since setAllStories calls storiesAdapter.setItems2;
	 * onCreateView keeps that order.
	 */
	private void initStoriesAdapter() {
		storiesAdapter = new StoriesAdapter(binding.llStories);
		storiesAdapter.setItemClickHandler(item -> {
			// Only STORY and WARNING items are cast to Story; clicks on any other item type are
			// ignored.
			if (item.getItemType() == STORY || item.getItemType() == WARNING) {
				mainViewModel.selectStory((Story)item);
			}
		});
	}

	private void initWebcamsAdapter() {
		webcamsAdapter = new WebcamsAdapter();
		webcamsAdapter.setItemClickHandler(item -> {
			if (item.getItemType() == CAMERA) {
				mapViewModel.selectWebcam((Webcam)item);
			}
		});
	}

	private void initClosestPlacesAdapter() {
		// The distance behavior is given the location live data and this fragment as owner, and
		// the placeholder behavior gets the tags live data; ClosestPlacesAdapter passes both to
		// each view it creates and sorts by the behavior's current location.
		closestPlacesAdapter = new ClosestPlacesAdapter(new ResortObjectShowDistanceBehavior(
				mainViewModel.getLocationLiveData(), this),
				new ListTagImagePlaceholderBehavior(mainViewModel.tags().getLiveData()));
		closestPlacesAdapter.setItemClickHandler(item -> {
			if (item.getItemType() == RESORT_OBJECT) {
				mapViewModel.selectResortObject((ResortObject)item);
			}
		});
	}

	@Override
	protected void onCreateView(View view) {
		Log.d(TAG, "onCreateView start");
		// With a pending search result the feed hands over to it and returns, so no listener, list
		// or observer of this view is set up.
		if (mapViewModel.getSearchResultMapObjectLiveData().getValue() != null) {
			mapViewModel.switchToSearchResult();
			return;
		}
		entertainmentsViewModel.resetDate();
		Log.d(TAG, "onCreateView setMapType");
		ViewExtensionsKt.addRipple(binding.vgFeedBack, R.color.light_violet_f6);
		// The vacation plan title and widget start hidden; the plan observers below change only
		// the widget's mode and count, not its visibility.
		setDemoViewsVisibility(false);
		setUiBehaviorsData();
		setListeners();
		initWebcamsList();
		initEntertainmentsLists();
		initStoriesAdapter();
		initClosestPlacesList();
		observeToWebcams();
		observeToMenu();
		// Hides every closest-places view before observation starts, so the section appears only
		// once checkClosestPlaces decides it should.
		hideClosestPlaces();
		observeToDataForClosestPlaces();
		observeToEntertainments();
		observeToDataForMainWidgets();
		observeViewModel();
	}

	@Override
	public void onResume() {
		super.onResume();
		mainViewModel.getResortObjectsIconVisibility().setValue(true);
		mainViewModel.getOldMapVisibility().setValue(true);
		// Re-evaluated on resume because permission or the location service can change while
		// paused, for example after the settings screen opened from tvClosestPlacesOpenSettings.
		checkClosestPlaces();
	}

	@Override
	public void onPause() {
		// Undoes onResume's two flags in reverse order before the superclass pause.
		mainViewModel.getOldMapVisibility().setValue(false);
		mainViewModel.getResortObjectsIconVisibility().setValue(false);
		super.onPause();
	}

	private void setDemoViewsVisibility(boolean visible) {
		binding.tvVacationPlan.setVisibility(visible ? View.VISIBLE : View.GONE);
		binding.vacationPlan.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private void observeToDataForClosestPlaces() {
		observeToResortObjects();
		observeToLocation();
	}

	private void observeToDataForMainWidgets() {
		observeToLifts();
		observeToTracks();
		observeToStories();
		observeToWeather();
	}

	/**
	 * Java chooses this overload for the profile observer by its User type. A signed-in user
	 * triggers loadPlanForm, whose result arrives in the ChecklistUserForm overload, so profile,
	 * form and tasks update in a chain.
	 */
	private void updatePersonalPlanView(@Nullable User user) {
		if (user == null) {
			binding.vacationPlan.setMode(false);
			return;
		}
		planViewModel.loadPlanForm(false);
	}

	private void updatePersonalPlanView(@Nullable ChecklistUserForm question) {
		if (question == null) {
			binding.vacationPlan.setMode(false);
			return;
		}
		// The widget switches mode only when the form already has answers; tasks are loaded either
		// way and their count lands in the tasks observer.
		binding.vacationPlan.setMode(question.getClAnswersId() != null);
		planViewModel.loadTasks();
	}

	private void observeViewModel() {
		mainViewModel.getProfileLiveData().observe(this, this::updatePersonalPlanView);
		planViewModel.getPlanFormLiveData().observe(this, this::updatePersonalPlanView);
		planViewModel.getTasksLiveData().observe(this, tasks -> {
			// A null task list leaves the previously shown recommendation count in place.
			if (tasks != null) {
				binding.vacationPlan.setRecommendationsCount(tasks.size());
			}
		});
	}

	private void observeToWeather() {
		WeatherViewModel weatherViewModel = getViewModel(WeatherViewModel.class);
		weatherViewModel.weatherRepositoryCachedData().observe(this, new AbstractExtendedObserver<List<DayWeather>>() {
			@Override
			public void onDataLoaded(@NonNull List<DayWeather> content) {
				DayWeather weatherToday = WeatherUtils.getCurrentDayWeather(content);
				// The weather widget is only ever made visible here; without a current-day entry
				// it keeps whatever visibility it already had.
				if (weatherToday != null) {
					binding.feedWidgetWeatherView.setVisibility(View.VISIBLE);
					binding.feedWidgetWeatherView.setData(weatherToday);
				}
			}
		});
	}

	private void observeToLifts() {
		mapViewModel.lifts().getLiveData().observe(this, lifts -> {
			// Null lift data is ignored, so the widget keeps its last data.
			if (lifts != null) {
				binding.feedWidgetLiftsView.setData(lifts);
			}
		});
	}

	private void observeToTracks() {
		mapViewModel.tracks().getLiveData().observe(this, tracks -> {
			if (tracks != null) {
				binding.feedWidgetTracksView.setData(tracks);
			}
		});
	}

	private void observeToStories() {
		mainViewModel.stories().getLiveData().observe(this, this::setAllStories);
	}

	/**
	 * Splits one story list into a single warning banner and a strip of regular stories. For
	 * [WARNING, STORY, STORY] the banner is shown and the strip gets two items. A null list hides
	 * both.
	 */
	private void setAllStories(@Nullable List<Story> stories) {
		if (stories == null) {
			binding.storyWarningView.setVisibility(View.GONE);
			binding.llStories.setVisibility(View.GONE);
			return;
		}

		Story warning = TransformUtils.getItemByParam(stories, story -> story.getItemType() == WARNING);
		if (warning != null) {
			binding.storyWarningView.setVisibility(View.VISIBLE);
			setWarning(warning);
		} else {
			binding.storyWarningView.setVisibility(View.GONE);
		}

		// Warnings are excluded here, so a warning never appears in the story strip.
		List<Story> storyItems = TransformUtils.getFilteredList(stories, story -> story.getItemType() == STORY);
		if (storyItems.size() > 0) {
			binding.llStories.setVisibility(View.VISIBLE);
			storiesAdapter.setItems2(storyItems);
		} else {
			binding.llStories.setVisibility(View.GONE);
		}
	}

	private void setWarning(@NonNull Story warningStory) {
		binding.storyWarningView.setData(warningStory);
		// The listener is replaced on every update so a click opens the latest warning, not an
		// earlier one.
		binding.storyWarningView.setOnClickListener(view -> mainViewModel.selectStory(warningStory));
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.fragment_feed;
	}

	private void initWebcamsList() {
		// Webcams are laid out in a two-column grid.
		binding.rvWebcams.setLayoutManager(new GridLayoutManager(getContext(), 2));
		binding.rvWebcams.setAdapter(webcamsAdapter);
	}

	private void initEntertainmentsLists() {
		initEntertainmentsList(binding.rvEvents, eventsAdapter);
		initEntertainmentsList(binding.rvActions, actionsAdapter);
	}

	private void initEntertainmentsList(@NonNull RecyclerView recyclerView, @NonNull EntertainmentsAdapter adapter) {
		// Horizontal, not reversed, so items read left to right.
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		recyclerView.setAdapter(adapter);
	}

	private void initClosestPlacesList() {
		// The behavior configures the recycler's layout and attaches the adapter.
		new MainMapObjectsVerticalListBehavior().setRecyclerAdapter(binding.rvClosestPlaces, closestPlacesAdapter);
	}

	private void observeToWebcams() {
		mapViewModel.webcams().observe(this, new ExtendedObserver<List<Webcam>>() {
			@Override
			public void onDataLoaded(@NonNull List<Webcam> content) {
				setWebcams(content);
			}

			@Override
			public void onLoadError(Throwable error) {
				webcamsAdapter.setLoadingErrorState(error);
			}

			@Override
			public void onLoading() {
				webcamsAdapter.setLoadingProgressState();
			}
		});
	}

	private void setWebcams(@NonNull List<Webcam> webcams) {
		// An empty webcam list hides both the title and the grid; the data is still passed to the
		// adapter.
		binding.tvWebcamsTitle.setVisibility(webcams.size() == 0 ? View.GONE : View.VISIBLE);
		binding.rvWebcams.setVisibility(webcams.size() == 0 ? View.GONE : View.VISIBLE);
		webcamsAdapter.addData(webcams);
	}

	private void observeToMenu() {
		mainViewModel.mainMenu().observe(this, new ExtendedObserver<List<MenuItem>>() {
			@Override
			public void onDataLoaded(@NonNull List<MenuItem> content) {
				// The bitmap provider is read once, when the menu loads; icons that arrive later
				// reach it through the tagsIcon1Map observer below.
				binding.mapFiltersView.setFeedMenuBitmapsProvider(mainViewModel.getFeedMenuBitmapsProviderLiveData().getValue());
				binding.mapFiltersView.setData(content);
				binding.mapFiltersView.setVisibility(View.VISIBLE);
			}
			@Override
			public void onLoadError(Throwable error) {
				binding.mapFiltersView.setVisibility(View.GONE);
			}
			@Override
			public void onLoading() {
				binding.mapFiltersView.setVisibility(View.GONE);
			}
		});
		mainViewModel.tagsIcon1Map().observe(this, tagsIcon1Map -> {
			if (tagsIcon1Map != null) {
				mainViewModel.setIconsMapToFeedBitmapsProvider(tagsIcon1Map);
				// checkData lets the filter view refresh against the provider after its icon map
				// has been replaced.
				binding.mapFiltersView.checkData();
			}
		});
	}

	private void observeToResortObjects() {
		mapViewModel.resortObjects().observe(this, new AbstractExtendedObserver<List<ResortObject>>() {
			@Override
			public void onDataLoaded(@NonNull List<ResortObject> content) {
				// The list argument is not used: checkClosestPlaces reads
				// resortObjects().getValue() itself, which makes the non-null test there pass.
				checkClosestPlaces();
			}
		});
	}

	private void initMapFilter() {
		// The tracks, webcams and lifts tags open their own screens; any other tag opens the
		// resort-objects screen filtered by that tag.
		mapFilterHandler = item -> {
			switch (item.tag.id) {
				case HardcodeConsts.Tags.TRACKS: {
					mainViewModel.switchFragment(FragmentType.TRACKS);
					break;
				}
				case HardcodeConsts.Tags.WEBCAMS: {
					mainViewModel.switchFragment(FragmentType.WEBCAMS);
					break;
				}
				case HardcodeConsts.Tags.LIFTS: {
					mainViewModel.switchFragment(FragmentType.LIFTS);
					break;
				}
				default: switchToResortObjectsCategory(item.tag);
				break;
			}
		};
	}

	private void setListeners() {
		binding.btSearch.setOnClickListener(view -> mainViewModel.callMapSearch());
		binding.btSOS.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.SOS_CALL));
		binding.mapFiltersView.setMapFilterHandler(mapFilterHandler);
		binding.feedWidgetWeatherView.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.WEATHER));
		binding.feedWidgetLiftsView.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.LIFTS));
		binding.feedWidgetTracksView.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.TRACKS));
		binding.tvWebcamsTitle.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.WEBCAMS));
		// The support screen is told the request comes from the FEED fragment.
		binding.vgFeedBack.setOnClickListener(view -> supportViewModel.switchToSupportFrg(getFragmentType()));
		binding.tvClosestPlacesOpenSettings.setOnClickListener(view -> Utils.Device.openLocationSettings(getContext()));
		binding.tvEventsTitle.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.EVENTS));
		binding.tvActionsTitle.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.ACTIONS));
		binding.tvVacationPlan.setOnClickListener(view -> toPersonalPlan());
		binding.vacationPlan.setOnClickListener(view -> toPersonalPlan());
	}

	/**
	 * Authenticated users go straight to the plan. Others get a dialog whose enter button opens
	 * AUTH and whose later button does nothing. The isAdded check matters because getString and
	 * getContext need the fragment to be attached.
	 */
	private void toPersonalPlan() {
		if (mainViewModel.isAuth()) {
			planViewModel.toPersonalPlan();
		} else if (isAdded()) {
			ExtensionsKt.warning(getContext(), null, getString(R.string.vacation_plan_non_auth_title),
					getString(R.string.enter), () -> {
						mainViewModel.switchFragment(FragmentType.AUTH);
						// The dialog callbacks are Kotlin functions, so each returns
						// Unit.INSTANCE.
						return Unit.INSTANCE;
					},
					getString(R.string.later), () -> Unit.INSTANCE, true);
		}
	}

	private void switchToResortObjectsCategory(@Nullable Tag category) {
		if (category == null) {
			return;
		}
		// The filter type is set before the switch so the resort-objects screen opens already
		// filtered.
		mapViewModel.setMapFilterResortObjectsType(category);
		mainViewModel.switchFragment(FragmentType.RESORT_OBJECTS);
	}

	private void setUiBehaviorsData() {
		// Registers the toolbar as the scrim-state view and the drag arrow as the default-state
		// view of the draggable coordinator.
		draggableWithChangeViewsAlphaBehavior.setCoordinatorStateChangeHandler(this, binding.draggableCoordinatorLayout);
		draggableWithChangeViewsAlphaBehavior.setScrimStateViews(binding.toolbar);
		draggableWithChangeViewsAlphaBehavior.setDefaultStateViews(binding.ivDraggableArrow);
	}

	private void observeToLocation() {
		mainViewModel.getLocationLiveData().observe(this, location -> checkClosestPlaces());
	}

	/**
	 * The section is enabled only with location permission and loaded resort objects. With the
	 * service on but no location yet it stays disabled. With the service off it remains enabled,
	 * so the title, enable-location note and settings link appear and the list is still loaded but
	 * kept hidden.
	 */
	private void checkClosestPlaces() {
		boolean isGeolocationPermissionGranted = Permissions.isLocationGranted(this);
		boolean closestPlacesEnabled = isGeolocationPermissionGranted && mapViewModel.resortObjects().getValue() != null;
		boolean isGeolocationServiceEnabled = Utils.Device.isGeolocationEnabled(getActivity());
		boolean isUserOnResort = mainViewModel.isUserOnResort();
		boolean locationObtained = mainViewModel.getLocationLiveData().getValue() != null;
		// Without this, an enabled service with no fix would show an empty list before the first
		// location arrives.
		if (isGeolocationServiceEnabled && !locationObtained) {
			closestPlacesEnabled = false;
		}

		setClosestPlacesState(closestPlacesEnabled, isGeolocationServiceEnabled, isUserOnResort);

		if (closestPlacesEnabled) {
			loadClosestInterestingPlaces();
		}
	}

	/**
	 * Expands each configured tag into itself plus its children, collecting them in a set so
	 * shared descendants are counted once. Resort objects matching any of those ids go to the
	 * adapter.
	 */
	private void loadClosestInterestingPlaces() {
		HashSet<Integer> closestInterestingPlacesTagIds = HardcodeUtils.Tags.getTagsIdsForClosestInterestingPlaces();
		HashSet<Integer> closestInterestingPlacesTagWithChildrenIds = new HashSet<>();
		for (Integer tagId : closestInterestingPlacesTagIds) {
			closestInterestingPlacesTagWithChildrenIds.addAll(mapViewModel.getTagAndChildrenIds(tagId));
		}
		List<ResortObject> filteredResortObjects = mapViewModel.getResortObjectsByTags(closestInterestingPlacesTagWithChildrenIds);
		closestPlacesAdapter.setResortObjects(filteredResortObjects);
	}

	private void hideClosestPlaces() {
		setClosestPlacesState(false, false, false);
	}

	/**
	 * Examples: enabled, service on, on resort shows title and list. Enabled, service on, off
	 * resort shows title and the outside-resort note. Enabled with service off shows title,
	 * enable-location note and settings link. Not enabled hides all four.
	 */
	private void setClosestPlacesState(boolean enabled, boolean isGeolocationServiceEnabled, boolean isUserOnResort) {
		binding.tvClosestPlacesTitle.setVisibility(enabled ? View.VISIBLE : View.GONE);
		binding.rvClosestPlaces.setVisibility(enabled && isGeolocationServiceEnabled && isUserOnResort ? View.VISIBLE : View.GONE);
		binding.tvClosestPlacesNote.setVisibility(enabled && (!isGeolocationServiceEnabled || !isUserOnResort) ? View.VISIBLE : View.GONE);
		binding.tvClosestPlacesOpenSettings.setVisibility(enabled && !isGeolocationServiceEnabled ? View.VISIBLE : View.GONE);
		// The note text is set even when the note is hidden; the enable-location text takes
		// priority over the outside-resort text.
		binding.tvClosestPlacesNote.setText(!isGeolocationServiceEnabled ? R.string.closest_interesting_places_enable_location_note :
				R.string.closest_interesting_places_outside_resort_note);
	}

	private void observeToEntertainments() {
		entertainmentsViewModel.allEntertainments().observe(this, new AbstractExtendedObserver<List<ContentItem>>() {
			@Override
			public void onDataLoaded(@NonNull List<ContentItem> content) {
				// The loaded list is ignored; both sections are refreshed from the view model's
				// filtered getters.
				setEntertainmentsContent();
			}
		});
	}

	private void setEntertainmentsContent() {
		setEntertainmentsContent(binding.rvEvents, binding.tvEventsTitle, eventsAdapter,
				entertainmentsViewModel.getTodayEvents());
		setEntertainmentsContent(binding.rvActions, binding.tvActionsTitle, actionsAdapter,
				entertainmentsViewModel.getActions());
	}

	private void setEntertainmentsContent(@NonNull RecyclerView contentRV, @NonNull TextView titleTV,
			@NonNull EntertainmentsAdapter adapter, @Nullable List<ContentItem> content) {
		// Visibility follows the adapter's count after setData, so an empty result hides both the
		// list and its title.
		adapter.setData(content);
		contentRV.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
		titleTV.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Feed webcam grid that builds a WebcamItemView for every item type.
	 */
	private class WebcamsAdapter extends CommonAdapter<Webcam> {

		@Nullable
		@Override
		public CustomListItemView<?, ?> getMainItemsCustomView(@NonNull Context context, @NonNull ItemType itemType) {
			return new WebcamItemView(context);
		}
		@Override
		public int getMainItemsCount() {
			return getItemCount();
		}

		@Override
		@NonNull
		public List<ListItem> generateListItemsFromInputItems(@NonNull List<? extends Webcam> items) {
			resetList();
			// Each generation starts with resetList, and only the webcams chosen by
			// getWebcamsForFeedPreview become list items.
			return new ArrayList<>(HardcodeUtils.Webcams.getWebcamsForFeedPreview(items));
		}
	}

	private class EntertainmentsAdapter extends MainItemsAdapter {
		/**
		 * A list of 8 items is cut with getSubList(content, 0, 5); a list of 5 or fewer is passed
		 * through unchanged, and null stays null.
		 */
		private static final int MAX_COUNT = 5;
		private int viewsSize;
		@NonNull private Function1<ContentItem, ContentItemWrapper> wrapperFunction;

		public EntertainmentsAdapter(int viewsSize, @NonNull Function1<ContentItem, ContentItemWrapper> wrapperFunction) {
			this.viewsSize = viewsSize;
			this.wrapperFunction = wrapperFunction;
		}

		@Nullable
		@Override
		protected CustomListItemView getCustomView(@NonNull Context context, @NonNull ItemType itemType) {
			EntertainmentInFeedView entertainmentInFeedView = new EntertainmentInFeedView(context);
			entertainmentInFeedView.setSize(viewsSize);
			return entertainmentInFeedView;
		}

		public void setData(@Nullable List<ContentItem> content) {
			setItems(new ArrayList<>(TransformUtils.transformItems(getSubList(content), wrapperFunction)));
		}

		private List<ContentItem> getSubList(@Nullable List<ContentItem> content) {
			if (content == null) {
				return null;
			}
			if (content.size() <= MAX_COUNT) {
				return content;
			}
			return TransformUtils.getSubList(content, 0, MAX_COUNT);
		}
	}

	private class ClosestPlacesAdapter extends MainItemsAdapter {

		@NonNull private ShowDistanceBehavior showDistanceBehavior;
		private ImagePlaceholderBehavior<ResortObject> imagePlaceholderBehavior;

		public ClosestPlacesAdapter(@NonNull ShowDistanceBehavior showDistanceBehavior,
		                            ImagePlaceholderBehavior<ResortObject> imagePlaceholderBehavior) {
			this.showDistanceBehavior = showDistanceBehavior;
			this.imagePlaceholderBehavior = imagePlaceholderBehavior;
		}

		@Nullable
		@Override
		protected CustomListItemView getCustomView(@NonNull Context context, @NonNull ItemType itemType) {
			if (itemType != RESORT_OBJECT) {
				return null;
			}
			ResortObjectItemView view = new ResortObjectItemView(context);
			view.setShowDistanceBehavior(showDistanceBehavior);
			view.setImagePlaceholderBehavior(imagePlaceholderBehavior);
			return view;
		}

		/**
		 * Sorts the given list in place, then keeps getSubList(resortObjects, 0, 5) of it, so the
		 * caller's list order changes as a side effect.
		 */
		public void setResortObjects(@NonNull List<ResortObject> resortObjects) {
			sortResortObjectsByDistance(resortObjects);
			List<ResortObject> items = TransformUtils.getSubList(resortObjects, 0, 5);
			setItems(new ArrayList<>(items));
		}

		private void sortResortObjectsByDistance(@NonNull List<ResortObject> resortObjects) {
			// With no current location the objects keep the order getResortObjectsByTags returned.
			if (showDistanceBehavior.currentLocation() == null) {
				return;
			}
			// Collections.sort reorders the list in place using distances from the location read
			// at this moment.
			Collections.sort(resortObjects, new ResortObjectsDistanceComparator(showDistanceBehavior.currentLocation()));
		}
	}
}
