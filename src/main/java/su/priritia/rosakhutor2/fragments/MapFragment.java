/*
 * Drives the main map screen: it builds the map helpers, draws resort content on a MapBox map,
 * keeps a screen point and its map coordinates in sync, and shows the user's location.
 * onFragmentCreated reuses a MapBoxHelpersInstanceFactory kept in mapViewModel, or builds one, and
 * creates the entities controller around it. onCreateView wires click listeners and LiveData
 * observers, and each content or icon change asks the controller to refreshContent. mapboxMap
 * stays null until onMapReady, so most methods return early before then. onMapReady sets the
 * camera listeners, the starting camera and the map wrapper, and the location component is
 * activated once the style has loaded.
 */
package su.priritia.rosakhutor2.fragments;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.databinding.FragmentMapBinding;
import su.priritia.rosakhutor2.hardcode.HardcodeUtils;
import su.priritia.rosakhutor2.helpers.permissions.GeoUtils;
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils;
import su.priritia.rosakhutor2.helpers.utils.OtherAppsUtils;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.map.MapEntitiesFragmentController;
import su.priritia.rosakhutor2.map.helpers.markers.icons.groups.GroupMarkersConfig;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.MarkersConfig;
import su.priritia.rosakhutor2.map.model.MapType;
import su.priritia.rosakhutor2.mapbox.MapBoxConsts;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxEntitiesGroup;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxMapEntity;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxMarker;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxPolyLine;
import su.priritia.rosakhutor2.mapbox.helpers.MapBoxHelpersInstanceFactory;
import su.priritia.rosakhutor2.mapbox.helpers.popups.MainPopupInfoHelper;
import su.priritia.rosakhutor2.mapbox.helpers.popups.PopupInfoHelper;
import su.priritia.rosakhutor2.mapbox.wrappers.MapBoxEntitiesMapWrapper;
import su.priritia.rosakhutor2.model.coachmark.CoachMarkData;
import su.priritia.rosakhutor2.network.model.DefaultSettings;
import su.priritia.rosakhutor2.network.model.GeoPoint;
import su.priritia.rosakhutor2.uihelpers.Alerts;

/**
 * binding, mainViewModel, mapViewModel, eventViewModel, preferencesHelper and postDelayed are not
 * declared here, so they come from BaseMapFragment.
 */
public class MapFragment extends BaseMapFragment<FragmentMapBinding> {
    /**
     * Only used as the log tag in sendCameraPosition(PointF).
     */
    private static final String TAG = MapFragment.class.toString();

    /**
     * Stops initializeLocationComponent from activating the component twice for one map.
     * onMapReady resets it to false because a new MapboxMap needs its own activation.
     */
    private boolean isUserLocationInit = false;

    /**
     * Created in onFragmentCreated and given the map wrapper in onMapReady. Every content and icon
     * observer calls its refreshContent.
     */
    private MapEntitiesFragmentController<MapBoxMarker, MapBoxPolyLine, MapBoxMapEntity, MapBoxEntitiesGroup>
            mapEntitiesFragmentController;

    /**
     * Null until onMapReady. Camera, compass and location methods return early while it is null.
     */
    private MapboxMap mapboxMap;
    /**
     * Kept in mapViewModel, so a later instance of this fragment reuses it instead of running
     * createMapBoxHelpersInstanceFactory again.
     */
    private MapBoxHelpersInstanceFactory mapBoxHelpersInstanceFactory;

    /**
     * Milliseconds to wait before the second pass of shiftMapToPoint, so the first camera change
     * has taken effect.
     */
    private static final long SET_TARGET_CAMERA_POSITION_DELAY = 50;

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.MAP;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_map;
    }

    /**
     * The observers registered in onCreateView call refreshContent on the controller, so the
     * controller is built here.
     */
    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        initMapEntitiesFragmentController();
    }

    /**
     * Reads the factory from mapViewModel first and only builds and stores a new one when that
     * value is null.
     */
    private void initMapEntitiesFragmentController() {
        if (mapViewModel.getMapBoxHelpersInstanceFactory() != null) {
            mapBoxHelpersInstanceFactory = mapViewModel.getMapBoxHelpersInstanceFactory();
        } else {
            mapBoxHelpersInstanceFactory = createMapBoxHelpersInstanceFactory();
            mapViewModel.setMapBoxHelpersInstanceFactory(mapBoxHelpersInstanceFactory);
        }

        mapEntitiesFragmentController = new MapEntitiesFragmentController<>(this, mapBoxHelpersInstanceFactory);
    }

    /**
     * Marker configs and webcam icons are decoded from drawables here. Lift icons, tags and tag
     * icons are whatever mainViewModel holds now and may still be null; the observers in
     * observeToViewModel later push fresher values into the factory.
     */
    private MapBoxHelpersInstanceFactory createMapBoxHelpersInstanceFactory() {
        MapBoxHelpersInstanceFactory.Builder builder = new MapBoxHelpersInstanceFactory.Builder();

        builder.liftsMarkersConfig(MapBoxHelpersUtils.createLiftsMarkersConfig(getContext()));
        builder.resortObjectsMarkersConfig(MapBoxHelpersUtils.createResortObjectsMarkersConfig(getContext()));
        builder.groupMarkersConfig(MapBoxHelpersUtils.createGroupMarkersConfig(getContext()));
        builder.webcamsIcons(MapBoxHelpersUtils.createWebcamIconsMap(getContext()));
        builder.liftTypesIcons(mainViewModel.liftTypesIcon1Map().getValue());
        builder.tags(mainViewModel.tags().getValue());
        builder.tagsIcons(mainViewModel.tagsIcon2Map().getValue());

        return builder.build();
    }

    /**
     * Observers are registered after the listeners and before checkLoadedContent. The zoom label
     * is hidden even though the camera listener keeps updating its text.
     */
    @Override
    protected void onCreateView(View view) {
        super.onCreateView(view);
        setListeners();
        observeToViewModel();
        checkForCoachMarks();
        initScreenPointLatLngContainerHandlers();
        setZoomLevelState();
        checkLoadedContent();
    }

    /**
     * Runs the permission check on every resume, so a permission granted in system settings
     * activates the location component on return. initializeLocationComponent ignores repeat
     * calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkForLocation();
    }

    private void setZoomLevelState() {
        binding.tvZoomLevel.setVisibility(View.GONE);
    }

    /**
     * Null values from the visibility LiveData are ignored, except for the resort-objects icon,
     * where null hides it.
     */
    private void observeToViewModel() {
        mainViewModel.tagsIcon2Map().observe(this, tagsMap -> {
            // Sends the current tag list together with the new icon map, then redraws the markers
            // with the new icons.
            mapBoxHelpersInstanceFactory.setTagsInfo(mainViewModel.tags().getValue(), tagsMap);
            mapEntitiesFragmentController.refreshContent();
        });

        mainViewModel.liftTypesIcon1Map().observe(this, iconsMap -> {
            mapBoxHelpersInstanceFactory.setLiftIcons(iconsMap);
            mapEntitiesFragmentController.refreshContent();
        });

        // One SOS flag controls the button row, the find-location button and the map compass
        // together.
        mainViewModel.getSosUiVisibility().observe(this, visible -> {
            if (visible != null) {
                binding.llButtons.setVisibility(visible ? View.VISIBLE : View.GONE);
                binding.ivFindLocation.setVisibility(visible ? View.VISIBLE : View.GONE);
                setCompassState(visible);
            }
        });

        mainViewModel.getOldMapVisibility().observe(this, visible -> {
            if (visible != null) {
                binding.ivOldMap.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });

        mainViewModel.getResortObjectsIconVisibility().observe(this, visible -> {
            binding.ivResortObjectsState.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
        });

        // Swaps the icon between its enabled and disabled drawable; null counts as disabled.
        mapViewModel.getShowResortObjectsStateLiveData().observe(this, state -> {
            binding.ivResortObjectsState.setImageResource(
                    state != null && state ? R.drawable.ic_map_resort_objects_enabled : R.drawable.ic_map_resort_objects_disabled);
        });

        // Only a true value starts handling. handleLocation sets the value back to false, so this
        // observer fires again and returns at once.
        mapViewModel.getMapLocationSearchStateLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean searching) {
                if (searching == null || !searching) {
                    return;
                }

                LatLngPoint location = mapViewModel.locationLiveData.getValue();
                handleLocation(location);
            }
        });
    }

    /**
     * Each list (lifts, resort objects, tracks) triggers a refresh whenever a non-null value
     * arrives, including an empty list.
     */
    private void checkLoadedContent() {
        observeToLiveDataForRefreshContent(mapViewModel.lifts().getLiveData());
        observeToLiveDataForRefreshContent(mapViewModel.resortObjects().getLiveData());
        observeToLiveDataForRefreshContent(mapViewModel.tracks().getLiveData());
    }

    /**
     * One observer per LiveData. A null list skips the refresh, and any other value redraws all
     * content, not just the list that changed.
     */
    private <T> void observeToLiveDataForRefreshContent(MutableLiveData<List<T>> liveData) {
        liveData.observe(this, new Observer<List<T>>() {
            @Override
            public void onChanged(@Nullable List<T> content) {
                if (content != null) {
                    mapEntitiesFragmentController.refreshContent();
                }
            }
        });
    }

    /**
     * Links this fragment with the shared screen-point container in two ways: the container can
     * ask the map to move, and screen-point changes are turned into coordinates.
     */
    private void initScreenPointLatLngContainerHandlers() {
        // A null point from the container is ignored. A non-null one starts a two-pass shift.
        mainViewModel.getScreenPointLatLngContainer().setShiftToPointHandler(point -> {
            if (point != null) {
                shiftMapToPoint(point, false);
            }
        });

        // для координат экрана
        mainViewModel.getScreenPointLatLngContainer().screenPoint().observe(this, pointF -> {
            // The emitted pointF is not used directly. getMapPointF reads the container value
            // again and falls back to the camera target when it is null.
            sendCameraPosition(getMapPointF());
        });
    }

    /**
     * Moves the camera so that the given coordinates end up under the container's screen point
     * rather than under the camera target.
     */
    private void shiftMapToPoint(@NonNull LatLngPoint point, boolean isSetPositionWithDelay) {
        if (mapboxMap == null) {
            return;
        }

        LatLng startLocation = mapboxMap.getCameraPosition().target;
        PointF startPoint = getMapPointF();
        LatLng startL = mapboxMap.getProjection().fromScreenLocation(startPoint);

        // The delta is the offset between the map position under the screen point and the camera
        // target. For example, if the target has latitude 10.000 and the screen point shows
        // 10.002, the delta is 0.002, and the camera target becomes point.latitude minus 0.002.
        double deltaLat = startL.getLatitude() - startLocation.getLatitude();
        double deltaLng = startL.getLongitude() - startLocation.getLongitude();

        // setCameraPosition also resets zoom and bearing, so a delta measured at the old zoom can
        // be off after the move. That is why a second pass measures it again.
        setCameraPosition(point.latitude() - deltaLat, point.longitude() - deltaLng);

        // The first call schedules exactly one repeat with the flag set to true. The repeat does
        // not reschedule, so there are at most two passes, and only the last one publishes the new
        // coordinates.
        if (!isSetPositionWithDelay) {
            // даем 50 МС на установку позиции камеры
            postDelayed(() -> shiftMapToPoint(point, true), SET_TARGET_CAMERA_POSITION_DELAY);
        } else {
            sendCameraPosition(getMapPointF());
        }
    }

    /**
     * Builds on the current camera position, so its other settings are kept, while bearing, zoom
     * and target are replaced with the defaults and the given coordinates. The move is immediate,
     * not animated.
     */
    private void setCameraPosition(double latitude, double longitude) {
        if (mapboxMap == null) {
            return;
        }

        CameraPosition position = new CameraPosition.Builder(mapboxMap.getCameraPosition())
                .bearing(MapBoxConsts.MapCamera.BEARING)
                .zoom(MapBoxConsts.ZoomLevels.DEFAULT)
                .target(new LatLng(latitude, longitude))
                .build();

        mapboxMap.setCameraPosition(position);
    }

    /**
     * Returns a fresh copy of the target screen point, so callers never hold the LiveData's own
     * PointF.
     */
    private PointF getMapPointF() {
        PointF point = getTargetMapPointF();
        return getMapPointF(point);
    }

    private PointF getMapPointF(PointF mapPointF) {
        PointF resultPoint = new PointF();

        // Copies the input into a new PointF, so the caller's point, which may be the LiveData
        // value itself, is not shared.
        resultPoint.set(mapPointF);

        return resultPoint;
    }

    /**
     * The log line runs even before the map exists. Without a map nothing is published.
     */
    private void sendCameraPosition(@NonNull PointF point) {
        Log.d(TAG, "sendCameraPosition : " + point.x + ", " + point.y);
        if (mapboxMap == null) {
            return;
        }

        // Converts the screen pixel to coordinates through the current projection, so the result
        // depends on the camera's current zoom and position.
        sendCameraPosition(mapboxMap.getProjection().fromScreenLocation(point));
    }

    private void sendCameraPosition(@NonNull LatLng location) {
        // Publishes the coordinates as a GeoPoint into the container that other code observes.
        GeoPoint latLngPoint = new GeoPoint(location.getLatitude(), location.getLongitude());
        mainViewModel.getScreenPointLatLngContainer().latLngPoint().setValue(latLngPoint);
    }

    /**
     * Uses the container's screen point when one is set. Otherwise it uses the pixel of the camera
     * target, and (0,0) when there is no map yet.
     */
    private PointF getTargetMapPointF() {
        if (mainViewModel.getScreenPointLatLngContainer().screenPoint().getValue() != null) {
            return mainViewModel.getScreenPointLatLngContainer().screenPoint().getValue();
        } else {
            if (mapboxMap != null) {
                return mapboxMap.getProjection().toScreenLocation(mapboxMap.getCameraPosition().target);
            } else {
                return new PointF(0, 0);
            }
        }
    }

    /**
     * Adds listeners once per map. Moves and cancelled moves both publish the coordinates under
     * the screen point again, so observers follow panning.
     */
    private void setMapCameraUpdateListener() {
        if (mapboxMap == null) {
            return;
        }

        mapboxMap.addOnCameraMoveListener(new MapboxMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                sendCameraPosition(getMapPointF());
                // Updates the hidden zoom label with the raw zoom value on every move.
                binding.tvZoomLevel.setText(String.format("z: %f", mapboxMap.getCameraPosition().zoom));
            }
        });

        mapboxMap.addOnCameraMoveCancelListener(new MapboxMap.OnCameraMoveCanceledListener() {
            @Override
            public void onCameraMoveCanceled() {
                sendCameraPosition(getMapPointF());
            }
        });
    }

    /**
     * Only runs while the FEED coach marks are not yet marked as shown. It posts two marks,
     * anchored to the search icon and the SOS button, to eventViewModel.
     */
    private void checkForCoachMarks() {
        if (PreferencesUtils.Content.isCoachMarksShowed(preferencesHelper, CoachMarkData.Type.FEED)) {
            return;
        }

        CoachMarkData coachMarkData = new CoachMarkData(CoachMarkData.Type.FEED);

        coachMarkData.add(
                HardcodeUtils.CoachMark.createSearchCoachMark(binding.ivSearch));

        coachMarkData.add(
                HardcodeUtils.CoachMark.createSOSCoachMark(binding.tvSOS));

        eventViewModel.postCoachMarks(coachMarkData);
    }

    /**
     * SOS and old map switch fragments through mainViewModel, the resort toggle stays local, and
     * the location button goes through checkLocation.
     */
    private void setListeners() {
        binding.tvSOS.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.SOS_CALL));
        binding.ivSearch.setOnClickListener(view -> mainViewModel.callMapSearch());
        binding.ivOldMap.setOnClickListener(view -> mainViewModel.switchFragment(FragmentType.OLD_MAP));
        binding.ivResortObjectsState.setOnClickListener(view -> changeResortObjectsState());
        binding.ivFindLocation.setOnClickListener(view -> checkLocation());
    }

    private void callSOSPhone() {
        DefaultSettings settings = mainViewModel.defaultSettings().getValue();
        String phone = settings != null ? settings.getSosPhone() : "+7 (000) 0-000-000";
        OtherAppsUtils.callPhoneNumber(getContext(), phone);
    }

    /**
     * Permission is checked before device geolocation, so a user with both off sees only the
     * permission dialog. The map moves later, when the search-state LiveData turns true and
     * handleLocation runs.
     */
    private void checkLocation() {
        if (!GeoUtils.isPermissionGranted(requireContext())) {
            showGeoPermissionWarning();
        } else if (!Utils.Device.isGeolocationEnabled(requireContext())) {
            showGeoSettingsWarning();
        } else {
            mapViewModel.findMyLocationForMap();
        }
    }

    /**
     * The search flag is cleared first, so every exit, including failure or a missing map, ends
     * the search state.
     */
    private void handleLocation(@Nullable LatLngPoint point) {
        mapViewModel.getMapLocationSearchStateLiveData().setValue(false);

        if (point == null) {
            Alerts.warning(this, R.string.sos_location_failed);
            return;
        }


        if (mapboxMap == null) {
            return;
        }

        // Only moves the camera when mapViewModel reports the user on the resort, animating to the
        // point at zoom 18.1. Otherwise it shows a warning and leaves the camera alone.
        if (mapViewModel.isUserOnResort()) {
            mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(point.latitude(), point.longitude()),
                    18.1f)
            );
        } else {
            Alerts.warning(this, R.string.sos_outside_resort);
        }
    }

    /**
     * The grant action opens the app's system settings. onResume then rechecks the permission when
     * the user comes back.
     */
    private void showGeoPermissionWarning() {
        Alerts.singleActionDialog(this, R.string.geo_permission_not_granted_description, R.string.grant, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                GeoUtils.goToAppSettings(requireContext());
                return Unit.INSTANCE;
            }
        }, R.string.cancel);
    }

    /**
     * The ok action opens the device location settings.
     */
    private void showGeoSettingsWarning() {
        Alerts.singleActionDialog(this, R.string.turn_gps_on, R.string.ok, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Utils.Device.openLocationSettings(requireContext());
                return Unit.INSTANCE;
            }
        }, R.string.cancel);
    }

    /**
     * Toggles the resort-objects state, which the observer shows by swapping the icon, and sets
     * the map type to FEED.
     */
    private void changeResortObjectsState() {
        mapViewModel.getShowResortObjectsStateLiveData().changeState();
        mapViewModel.getMapStateInfoLiveData().setMapType(MapType.FEED);
    }

    /**
     * The order matters: the map is stored first because the listener setup and setCameraPosition
     * return early while it is null.
     */
    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        isUserLocationInit = false;

        setMapCameraUpdateListener();
        // Sets the fixed starting coordinates, with the default zoom and bearing from
        // setCameraPosition.
        setCameraPosition(43.672338, 40.296515);

        // The wrapper gets the context, the map and its view, plus the popup helper. Handing it to
        // the controller lets it draw content on this map.
        MapBoxEntitiesMapWrapper mapWrapper = new MapBoxEntitiesMapWrapper(getContext(), mapboxMap, binding.mapView);
        mapWrapper.setPopupInfoHelper(MapBoxHelpersUtils.createPopupInfoHelper(getContext()));

        mapEntitiesFragmentController.setMapWrapper(mapWrapper);

        // Activating the location component needs a loaded style, so the location check is
        // repeated here.
        mapboxMap.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(@NonNull Style style) {
                checkForLocation();
            }
        });
    }

    /**
     * Public so the SOS visibility observer can use it. It does nothing while mapboxMap is null.
     */
    public void setCompassState(boolean state) {
        if (mapboxMap == null) {
            return;
        }

        mapboxMap.getUiSettings().setCompassEnabled(state);
    }


    @Override
    protected MapView getMapView() {
        return binding.mapView;
    }

    /**
     * Without location permission the component is never activated. A later resume tries again.
     */
    private void checkForLocation() {
        if (GeoUtils.isPermissionGranted(requireContext())) {
            initializeLocationComponent();
        }
    }

    /**
     * Needs a map with a loaded style and runs only once per map.
     */
    private void initializeLocationComponent() {
        if (mapboxMap == null || mapboxMap.getStyle() == null) {
            return;
        }

        if (isUserLocationInit) {
            return;
        }

        // The bearing uses the user marker drawable, while the background and the foreground both
        // use ic_transparent_round.
        LocationComponentOptions customLocationComponentOptions = LocationComponentOptions.builder(getContext())
                .bearingDrawable(R.drawable.ic_marker_user_location)
                .backgroundDrawable(R.drawable.ic_transparent_round)
                .foregroundDrawable(R.drawable.ic_transparent_round)
                .build();

        // The activation options tie these drawables to the current style of the map.
        LocationComponentActivationOptions locationComponentActivationOptions = LocationComponentActivationOptions.builder(
                getContext(),
                mapboxMap.getStyle())
                .locationComponentOptions(customLocationComponentOptions)
                .build();

        LocationComponent locationComponent = mapboxMap.getLocationComponent();

        // Активация компонента размещения пользователя
        locationComponent.activateLocationComponent(locationComponentActivationOptions);

        // Включение компонента размещения пользователя
        locationComponent.setLocationComponentEnabled(true);

        // Установка режима отображения позиции пользователя
        locationComponent.setRenderMode(RenderMode.COMPASS);

        // Установка параметров камеры при движении пользователя
        locationComponent.setCameraMode(CameraMode.NONE);

        // масштаб камеры при слежении
        locationComponent.zoomWhileTracking(10);

        // Set only after every step above has run, so if activation throws, a later call tries
        // again.
        isUserLocationInit = true;
    }

    /**
     * Static factories that decode drawables with BitmapFactory for the current resources and read
     * sizes from dimension resources in pixels.
     */
    private static class MapBoxHelpersUtils {
        /**
         * Resort-object pins: the small round is 3 pixels-dimension wide with an inner size of
         * zero, and rounds and pin are 3 apart.
         */
        public static MarkersConfig createResortObjectsMarkersConfig(Context context) {
            MarkersConfig config = new MarkersConfig(
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_marker_clap_resort_object),
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_marker_blue_pin_background)
            );

            config.largeRoundSize = context.getResources().getDimensionPixelSize(R.dimen.size_32);
            config.smallRoundSize = context.getResources().getDimensionPixelSize(R.dimen.size_3);
            config.smallRoundInnerSize = 0; // ни чего не рисуем
            config.roundsDistance = context.getResources().getDimensionPixelSize(R.dimen.size_3);
            config.pinDistance = context.getResources().getDimensionPixelSize(R.dimen.size_3);
            config.iconSize = context.getResources().getDimensionPixelSize(R.dimen.size_20);
            config.pinWidth = context.getResources().getDimensionPixelSize(R.dimen.size_34);
            config.pinHeight = context.getResources().getDimensionPixelSize(R.dimen.size_41);
            config.pinIconTopOffset = context.getResources().getDimensionPixelSize(R.dimen.size_8);

            return config;
        }

        /**
         * Lift pins differ from resort objects in their own drawables, an 8-wide small round with
         * a 4-wide inner round, a 2 round distance, a 5 pin distance and a 36 by 44 pin.
         */
        public static MarkersConfig createLiftsMarkersConfig(Context context) {
            MarkersConfig config = new MarkersConfig(
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_marker_clap_lift),
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_marker_blue_lift_pin_background)
            );

            config.largeRoundSize = context.getResources().getDimensionPixelSize(R.dimen.size_32);
            config.smallRoundSize = context.getResources().getDimensionPixelSize(R.dimen.size_8);
            config.smallRoundInnerSize = context.getResources().getDimensionPixelSize(R.dimen.size_4);
            config.roundsDistance = context.getResources().getDimensionPixelSize(R.dimen.size_2);
            config.pinDistance = context.getResources().getDimensionPixelSize(R.dimen.size_5);
            config.iconSize = context.getResources().getDimensionPixelSize(R.dimen.size_20);
            config.pinWidth = context.getResources().getDimensionPixelSize(R.dimen.size_36);
            config.pinHeight = context.getResources().getDimensionPixelSize(R.dimen.size_44);
            config.pinIconTopOffset = context.getResources().getDimensionPixelSize(R.dimen.size_8);

            return config;
        }

        /**
         * Group markers use a white main bitmap and a main_blue pin, with a text area of 28 by 32
         * and a 14 text size.
         */
        public static GroupMarkersConfig createGroupMarkersConfig(Context context) {
            GroupMarkersConfig config = new GroupMarkersConfig(
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_marker_group_main),
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_marker_group_pin)
            );

            config.mainWidth = context.getResources().getDimensionPixelSize(R.dimen.size_53);
            config.mainHeight = context.getResources().getDimensionPixelSize(R.dimen.size_40);
            config.pinWidth = context.getResources().getDimensionPixelSize(R.dimen.size_53);
            config.pinHeight = context.getResources().getDimensionPixelSize(R.dimen.size_61);
            config.textAreaWidth = context.getResources().getDimensionPixelSize(R.dimen.size_28);
            config.textAreaHeight = context.getResources().getDimensionPixelSize(R.dimen.size_32);
            config.textSize = context.getResources().getDimensionPixelSize(R.dimen.text_14);

            config.mainColor = context.getResources().getColor(R.color.white);
            config.pinColor = context.getResources().getColor(R.color.main_blue);

            return config;
        }

        /**
         * Four webcam bitmaps under string keys: default and selected variants of the main marker
         * and the direction marker.
         */
        public static Map<String, Bitmap> createWebcamIconsMap(Context context) {
            Map<String, Bitmap> map = new HashMap<>();

            map.put(
                    "default_webcam_main_marker",
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_marker_camera_main_default)
            );
            map.put(
                    "default_webcam_direction_marker",
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_marker_camera_direction_default)
            );
            map.put(
                    "selected_webcam_main_marker",
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_marker_camera_main_selected)
            );
            map.put(
                    "selected_webcam_direction_marker",
                    BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_marker_camera_direction_selected)
            );

            return map;
        }

        /**
         * The popup background is registered under POPUP_BACKGROUND_ICON_KEY. Offsets and text
         * size come from MapBoxConsts, and only the text color comes from resources.
         */
        public static PopupInfoHelper createPopupInfoHelper(Context context) {
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_map_popup_background);

            MainPopupInfoHelper helper = new MainPopupInfoHelper(icon, MapBoxConsts.Popups.POPUP_BACKGROUND_ICON_KEY);

            helper.iconTopOffset = MapBoxConsts.Popups.ICON_TOP_OFFSET;
            helper.textColor = context.getResources().getColor(R.color.main_blue);
            helper.textSize = MapBoxConsts.Popups.TEXT_SIZE;
            helper.textTopOffset = MapBoxConsts.Popups.TEXT_TOP_OFFSET;

            return helper;
        }
    }

}
