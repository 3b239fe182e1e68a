/*
 * Draws the current route on a Mapbox map and, with location permission, tracks the user. Two
 * things arrive independently: the route from the shared RoutesViewModel, and the map with its
 * loaded style. checkRouteAndMap is called both from the route observer and from the style-loaded
 * callback, and it draws only when both are present, so the route appears whichever arrives last.
 * Location tracking starts only after the style has loaded, because activation needs the map's
 * style.
 */
package su.priritia.rosakhutor2.fragments.route;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.view.View;

import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.FragmentRouteMapBinding;
import su.priritia.rosakhutor2.fragments.BaseMapFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.permissions.GeoUtils;
import su.priritia.rosakhutor2.routes.map.RouteMapBoxMapWrapper;
import su.priritia.rosakhutor2.routes.map.RouteMapWrapper;
import su.priritia.rosakhutor2.util.callback.Callback;
import su.priritia.rosakhutor2.viewmodel.RoutesViewModel;

public class RouteMapFragment extends BaseMapFragment<FragmentRouteMapBinding> {

    private MapboxMap mapboxMap;
    /**
     * Null until onMapReady; checkForLocation and checkRouteAndMap test for null and isMapInit
     * before using it.
     */
    private RouteMapWrapper routeMapWrapper;
    private RoutesViewModel routesViewModel;

    @Override
    protected MapView getMapView() {
        return binding.mapView;
    }

    @Override
    protected void onFragmentCreated() {
        super.onFragmentCreated();
        routesViewModel = getViewModel(RoutesViewModel.class);
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.ROUTE_MAP;
    }

    @Override
    protected void onCreateView(@NonNull View view) {
        super.onCreateView(view);
        observeToViewModel();
    }

    private void observeToViewModel() {
        // The emitted value is ignored here; checkRouteAndMap reads the current route itself and
        // does nothing if the map is not ready yet.
        routesViewModel.route().observe(this, route -> checkRouteAndMap());
    }

    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        initRouteMapWrapper(mapboxMap);
    }

    private void initRouteMapWrapper(@NonNull MapboxMap map) {
        routeMapWrapper = new RouteMapBoxMapWrapper(getContext(), map, getMapView());
        // Style info comes from the map view model's helper factory; the style-loaded callback
        // below is where drawing can begin.
        routeMapWrapper.setMapStyle(mapViewModel.getMapBoxHelpersInstanceFactory().createMapStyleInfo());
        routeMapWrapper.setStyleLoadedCallback(new Callback<Boolean>() {
            @Override
            public void onEvent(Boolean data) {
                // Covers the case where the route arrived before the style finished loading.
                checkRouteAndMap();
                checkForLocation();
            }
        });
    }

    private void checkForLocation() {
        if (routeMapWrapper != null && routeMapWrapper.isMapInit()) {
            // The location component is set up only when the check reports true; otherwise the map
            // still shows the route, without user tracking.
            GeoUtils.checkFineLocation(RouteMapFragment.this, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean result) {
                    if (result) {
                        initializeLocationComponent();
                    }
                    return null;
                }
            });
        }
    }

    /**
     * The lint warning is suppressed because this method is reached only through the fine-location
     * check in checkForLocation.
     */
    @SuppressLint("MissingPermission")
    private void initializeLocationComponent() {
        // Guards against a call arriving before onMapReady has stored the map.
        if (mapboxMap == null) return;
        LocationComponentOptions customLocationComponentOptions = LocationComponentOptions.builder(getContext())
                .bearingDrawable(R.drawable.ic_marker_user_location)
                .backgroundDrawable(R.drawable.ic_transparent_round)
                .foregroundDrawable(R.drawable.ic_transparent_round)
                .build();

        LocationComponentActivationOptions options = LocationComponentActivationOptions
                .builder(getContext(), mapboxMap.getStyle())
                .locationComponentOptions(customLocationComponentOptions)
                .build();


        LocationComponent locationComponent = mapboxMap.getLocationComponent();
        // Activation must come before enabling or configuring the component, as Mapbox requires.
        locationComponent.activateLocationComponent(options);
        locationComponent.setLocationComponentEnabled(true);
        locationComponent.setRenderMode(RenderMode.COMPASS);
        // zoomWhileTracking takes effect only in a tracking camera mode, so the camera mode is set
        // before zooming to level 10.
        locationComponent.setCameraMode(CameraMode.TRACKING);
        locationComponent.zoomWhileTracking(10d);
    }

    private void checkRouteAndMap() {
        if (routesViewModel.route().getValue() != null && routeMapWrapper != null && routeMapWrapper.isMapInit()) {
            routeMapWrapper.showRoute(routesViewModel.route().getValue());
            setCommonContentToMap();
        }
    }

    private void setCommonContentToMap() {
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_route_map;
    }

}
