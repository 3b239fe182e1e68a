/*
 * Runs the app's main screen: onCreate finds the layout views, wires the inherited view models to
 * the bottom sections bar, alerts, progress overlay and coach marks, and builds the helpers that
 * switch fragments and manage the map fragment. Section clicks and coach-mark actions call
 * mainViewModel.switchFragment, while switchFragmentsHelper, built over the inherited
 * fragmentsNavigator, sets the start screen and handles the commands queue. Each fragment change
 * comes back through handleFragmentTypeChanged, which syncs the selected section, map state, map
 * type and bar visibility. Link intents go to IntentsHandler, and a GPS receiver, live between
 * onResume and onPause, reruns the background location lookup.
 */
package su.priritia.rosakhutor2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.net.UnknownHostException;

import kotlin.Unit;

import su.priritia.flowcontrol3.base.Queue;
import su.priritia.flowcontrol3.base.SwitchStateOperation;
import su.priritia.rosakhutor2.MainSection;
import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.firebase.LinkType;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.fragments.FragmentsFactory;
import su.priritia.rosakhutor2.helpers.ArgsBuilder;
import su.priritia.rosakhutor2.helpers.DeepLinkHandler;
import su.priritia.rosakhutor2.helpers.IntentsHandler;
import su.priritia.rosakhutor2.helpers.permissions.Permissions;
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils;
import su.priritia.rosakhutor2.helpers.utils.OtherAppsUtils;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.helpers.utils.ViewsUtils;
import su.priritia.rosakhutor2.map.utils.MapBaseUtils;
import su.priritia.rosakhutor2.model.coachmark.CoachMarkData;
import su.priritia.rosakhutor2.receiver.GpsChangeReceiver;
import su.priritia.rosakhutor2.routes.NavigatorCreator;
import su.priritia.rosakhutor2.uihelpers.Alerts;
import su.priritia.rosakhutor2.uihelpers.CoachMarksHelper;
import su.priritia.rosakhutor2.uihelpers.MapFragmentHelper;
import su.priritia.rosakhutor2.uihelpers.SwitchFragmentsHelper;
import su.priritia.rosakhutor2.uihelpers.feed.FeedMenuImagesUtils;
import su.priritia.rosakhutor2.view.mainsections.MainSectionsBottomBarView;
import su.priritia.rosakhutor2.viewmodel.RoutesViewModel;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";

    /**
     * Default first screen when it is not the first start and the launch extras name no
     * FragmentType.
     */
    private static final FragmentType START_FRAGMENT = FragmentType.FEED;

    private IntentsHandler intentsHandler;

    /**
     * False until the first handleFragmentTypeChanged call sets it, so the launch intent is
     * handled at most once per activity instance.
     */
    private boolean startIntentHandled;

    private CoordinatorLayout mainCoordinator;
    private View mainContentLayout;
    private View viewMapClap;
    private View frameLock;
    private View frameProgress;
    private ProgressBar progressBar;
    private MainSectionsBottomBarView mainSectionsBottomBarView;
    private View mainFragmentContainer;

    private SwitchFragmentsHelper switchFragmentsHelper;
    private MapFragmentHelper mapFragmentHelper;

    /**
     * Returns Unit.INSTANCE because the receiver's callback is a Kotlin function type; each call
     * retries the location lookup, which checks the permission itself.
     */
    private GpsChangeReceiver gpsChangeReceiver =
            new GpsChangeReceiver(() -> {
                setFindMyLocationCommand();
                return Unit.INSTANCE;
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be found before the margins, observers and helpers use them;
        // switchFragmentsHelper needs checkStartFragment's result, and setStartFragment must
        // follow its construction.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
        initIntentHandler();

        // Shift the content up under the status bar
        setMainContainerTopMargin(ViewsUtils.Main.getStatusBarHeight(this) * -1);

        mainViewModel.initFeedMenuBitmapsProvider(FeedMenuImagesUtils.createFeedMenuBitmapsFactory(this));

        observeToViewModel();

        switchFragmentsHelper = new SwitchFragmentsHelper(this, mainContentLayout, frameLock, fragmentsNavigator, checkStartFragment());

        setStartFragment();
        setFindMyLocationCommand();
        setRouteNavigator();

        // The map helper gets the map clap view and frame_map_container id, and is later driven by
        // handleFragmentTypeChanged.
        mapFragmentHelper = new MapFragmentHelper((FragmentsFactory) fragmentsFactory, getSupportFragmentManager(), viewMapClap, R.id.frame_map_container);
    }

    private void setRouteNavigator() {
        // Builds a route navigator from the lifts LiveData and routesViewModel's own navigation
        // data, then hands it back to routesViewModel.
        RoutesViewModel routesViewModel = getViewModel(RoutesViewModel.class);
        routesViewModel.setNavigator(NavigatorCreator.createNavigatorInstance(
                this,
                mapViewModel.lifts().getLiveData(),
                routesViewModel.navigationData().getLiveData()));
    }

    private void checkStartFromPush() {
        intentsHandler.handleIntent(getIntent());
    }

    private void setFindMyLocationCommand() {
        // Without the location permission nothing is requested; a later GPS change triggers
        // another attempt.
        if (Permissions.isLocationGranted(this)) {
            mainViewModel.findMyLocationInBackground();
        }
    }

    private void initIntentHandler() {
        intentsHandler = new IntentsHandler();

        // Link types other than DEEPLINK and EXTERNAL are ignored.
        intentsHandler.setOpenLinkCallback((linkType, link) -> {
            if (linkType == LinkType.DEEPLINK) {
                DeepLinkHandler.handle(link, mainViewModel, mapViewModel, entertainmentsViewModel, this);
            } else if (linkType == LinkType.EXTERNAL) {
                OtherAppsUtils.openLink(this, link);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the running activity are handled at once, unlike the launch intent.
        intentsHandler.handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(gpsChangeReceiver, GpsChangeReceiver.Companion.getFilters());
    }

    @Override
    protected void onPause() {
        // Mirrors the registration in onResume, so the receiver is only active while the activity
        // is resumed.
        unregisterReceiver(gpsChangeReceiver);
        super.onPause();
    }

    // Drops the bottom system window inset for the fragment container
    private void fixInsets() {
        // Left, top and right insets pass through unchanged; e.g. insets (0, 63, 0, 126) become
        // (0, 63, 0, 0).
        mainFragmentContainer.setOnApplyWindowInsetsListener((view, windowInsets) ->
                windowInsets.replaceSystemWindowInsets(
                        windowInsets.getSystemWindowInsetLeft(),
                        windowInsets.getSystemWindowInsetTop(),
                        windowInsets.getSystemWindowInsetRight(),
                        0
                ));
    }

    private void initViews() {
        mainCoordinator = findViewById(R.id.mainCoordinator);
        mainContentLayout = findViewById(R.id.mainContentLayout);
        viewMapClap = findViewById(R.id.viewMapClap);

        frameLock = findViewById(R.id.frameLock);
        frameProgress = findViewById(R.id.frameProgress);
        progressBar = findViewById(R.id.progressBar);

        mainSectionsBottomBarView = findViewById(R.id.mainSectionsBottomBarView);
        mainFragmentContainer = findViewById(R.id.frame_fragment_container);

        // Bar clicks go through handleMainSectionClicked to the view model rather than switching
        // fragments directly.
        mainSectionsBottomBarView.setSectionClickHandler(this::handleMainSectionClicked);

        fixInsets();
    }

    private void handleMainSectionClicked(MainSection mainSection) {
        // Passes SwitchStateOperation.ROOT, unlike the coach-mark profile switches, which use the
        // single-argument switchFragment.
        mainViewModel.switchFragment(MainSection.getFragmentTypeForMainSection(mainSection), SwitchStateOperation.ROOT);
    }

    private void setMainContainerTopMargin(int topMargin) {
        // The cast requires margin-capable layout params; with a status bar height of 63 px the
        // top margin becomes -63.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mainFragmentContainer.getLayoutParams();
        params.topMargin = topMargin;
        mainFragmentContainer.setLayoutParams(params);
    }

    private void observeToViewModel() {
        // Null containers are skipped, leaving the bar's previous data in place.
        mainViewModel.getMainSectionsContainerLiveData().observe(this, container -> {
            if (container != null) {
                mainSectionsBottomBarView.setData(container);
            }
        });

        eventViewModel.getCoachMarksEvent().observe(this, coachMarkData -> {
            // Marks are shown only while FEED is current; when not shown they are not cleared, so
            // a later emission can still show them.
            if (coachMarkData != null && coachMarkData.isReady() && switchFragmentsHelper.getFragmentsNavigator().getCurrentState() == FragmentType.FEED) {
                showCoachMarks(coachMarkData);
                eventViewModel.clearCoachMarks();
            }
        });

        mainViewModel.getAlertMessageLiveData().observe(this, s -> {
            // Reset after showing so the same message is not shown again when LiveData redelivers
            // its last value to a new observer.
            if (s != null) {
                showGreenAlert(s);
                mainViewModel.resetAlertMessage();
            }
        });

        // A null progress value counts as false and hides the overlay.
        mainViewModel.getCurrentRequestsProgressLiveData().observe(this, aBoolean -> showProgress(aBoolean != null && aBoolean));

        mainViewModel.getApiRequestThrowableQueueLiveData().observe(this, this::showApiThrowables);
    }

    private void showProgress(boolean show) {
        // Overlay frame and bar toggle together, using GONE so neither keeps layout space when
        // hidden.
        frameProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showApiThrowables(Queue<Throwable> throwableQueue) {
        // Draining empties the queue, so a queue of two throwables yields two error alerts in
        // removal order and leaves nothing to repeat.
        if (throwableQueue == null || throwableQueue.isEmpty()) {
            return;
        }
        while (!throwableQueue.isEmpty()) {
            showError(throwableQueue.remove());
        }
    }

    private void showError(Throwable throwable) {
        // Unknown-host failures get a fixed note string; any other throwable is passed to Alerts
        // as it is.
        if (throwable instanceof UnknownHostException) {
            Alerts.showError(this, R.string.error_unknown_host_note);
        } else {
            Alerts.showError(this, throwable);
        }
    }

    private void showCoachMarks(CoachMarkData data) {
        CoachMarksHelper coachMarksHelper = new CoachMarksHelper(mainCoordinator, data);
        // The profile action opens EDIT_PROFILE for an authorized user and AUTH otherwise.
        coachMarksHelper.setToProfileCallback(() -> {
            if (mainViewModel.isAuth()) {
                mainViewModel.switchFragment(FragmentType.EDIT_PROFILE);
            } else {
                mainViewModel.switchFragment(FragmentType.AUTH);
            }
            return Unit.INSTANCE;
        });
        coachMarksHelper.setModeCustomView(true);
        coachMarksHelper.tryShow();
    }

    /**
     * Returns ONBOARDING on the app's first start, else FEED, unless the launch extras carry a
     * FragmentType, e.g. a FragmentType in the extras replaces START_FRAGMENT as the first screen.
     */
    private FragmentType checkStartFragment() {
        FragmentType startFragment = PreferencesUtils.Content.isFirstStart(mainViewModel.preferencesHelper())
                ? FragmentType.ONBOARDING : START_FRAGMENT;

        // The extras are wrapped by ArgsBuilder three times here, each reading the same
        // serializable value, checked for null and type before the cast.
        if (getIntent().getExtras() != null
                && ArgsBuilder.Companion.create(getIntent().getExtras()).serializable() != null
                && ArgsBuilder.Companion.create(getIntent().getExtras()).serializable() instanceof FragmentType) {
            FragmentType typeFromIntent = (FragmentType) ArgsBuilder.Companion.create(getIntent().getExtras()).serializable();
            if (typeFromIntent != null) {
                startFragment = typeFromIntent;
            }
        }

        return startFragment;
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed()");

        // super.onBackPressed is not called, so back navigation is left entirely to mainViewModel.
        mainViewModel.back();
    }

    @Override
    public void handleFragmentTypeChanged(@Nullable FragmentType newType) {
        Log.d(TAG, "handleFragmentTypeChanged, fragmentType = " + newType);

        // A null type is still passed on to section selection and to the map helper.
        mainViewModel.selectMainSection(MainSection.getMainSectionForFragment(newType));

        mapFragmentHelper.setMapFragmentState(newType);

        // A type with map content and no map object info sets its own map type; one that shows map
        // object info keeps the current map type.
        if (newType != null && newType.getFragmentsBehavior().withMapContent() && !newType.getFragmentsBehavior().withMapObjectInfo()) {
            mapViewModel.setMapType(MapBaseUtils.MapTypes.getMapTypeForFragment(newType));
        }

        // A switch to any non-null type other than RESORT_OBJECTS_GROUP clears the selected group;
        // a null type keeps it.
        if (newType != null && newType != FragmentType.RESORT_OBJECTS_GROUP) {
            mapViewModel.clearResortObjectsGroup();
        }

        Utils.KeyBoard.hideKeyboardForced(this);

        // Main fragments and a null type show the bar; all others hide it and give the container
        // its full height.
        if (newType == null || newType.getFragmentsBehavior().isMainFragment()) {
            showMainSectionsBar();
        } else {
            hideMainSectionsBar();
        }

        // The launch intent may carry a push link; handled once the start screen is current, so
        // that screen's map type does not clear the object the link selects. Later intents arrive
        // through onNewIntent.
        if (!startIntentHandled) {
            startIntentHandled = true;
            checkStartFromPush();
        }
    }

    @Override
    public int getContainerId() {
        // Same container that receives the inset and margin changes in this activity.
        return R.id.frame_fragment_container;
    }

    private void showGreenAlert(@StringRes int stringId) {
        // Resolves the resource text, then uses the String overload, which attaches the alert to
        // the fragment container.
        showGreenAlert(getResources().getString(stringId));
    }

    private void showGreenAlert(String message) {
        Alerts.showGreenAlert(mainFragmentContainer, message);
    }

    private void showMainSectionsBar() {
        // The bottom margin equals the bar height so fragment content is not covered by the
        // expanded bar.
        setMainFragmentContainerBottomMargin(getResources().getDimensionPixelOffset(R.dimen.main_sections_bar_height));
        mainSectionsBottomBarView.expand();
    }

    private void hideMainSectionsBar() {
        setMainFragmentContainerBottomMargin(0);
        mainSectionsBottomBarView.collapse();
    }

    private void setMainFragmentContainerBottomMargin(int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mainFragmentContainer.getLayoutParams();
        // Skipping an equal margin avoids a needless setLayoutParams relayout on every fragment
        // change.
        if (params.bottomMargin == margin) {
            return;
        }
        params.bottomMargin = margin;
        mainFragmentContainer.setLayoutParams(params);
    }

    private void setStartFragment() {
        switchFragmentsHelper.setStartFragment();
    }

    @Override
    protected void handleSwitchFragmentCommands() {
        // Delegates command processing to switchFragmentsHelper's queue.
        switchFragmentsHelper.startHandlingCommandsQueue();
    }

}
