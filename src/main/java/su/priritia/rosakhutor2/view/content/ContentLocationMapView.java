/*
 * Shows one ResortObject as a marker on an embedded Mapbox map and reports clicks on that marker.
 * The host forwards activity lifecycle calls, which go straight to the map view, and must call
 * getMapAsync() to start loading. onMapReady wraps the map, and checkForStyle applies the style
 * once the helpers factory is also set. Both the style-loaded callback and setData go through
 * checkForContent. As a result the marker appears whether the data or the map style is ready
 * first, provided the object has a default position.
 */
package su.priritia.rosakhutor2.view.content;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.databinding.ViewContentLocationMapBinding;
import su.priritia.rosakhutor2.map.helpers.markers.MapEntityMarkerOptionsHelper;
import su.priritia.rosakhutor2.map.model.MapStyleInfo;
import su.priritia.rosakhutor2.map.model.MapType;
import su.priritia.rosakhutor2.map.model.MarkerInfo;
import su.priritia.rosakhutor2.map.model.MarkerType;
import su.priritia.rosakhutor2.map.model.options.MarkerOptionsInfo;
import su.priritia.rosakhutor2.mapbox.helpers.MapBoxHelpersInstanceFactory;
import su.priritia.rosakhutor2.mapbox.views.MapTouchListener;
import su.priritia.rosakhutor2.mapbox.views.MapViewLifecycle;
import su.priritia.rosakhutor2.mapbox.views.ScrollableMapView;
import su.priritia.rosakhutor2.mapbox.wrappers.MapBoxMapWrapper;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.CustomDataView;

public class ContentLocationMapView
        extends CustomDataView<ViewContentLocationMapBinding, ResortObject>
        implements MapViewLifecycle, ScrollableMapView, OnMapReadyCallback {
    /**
     * Receives the current object whenever the wrapper reports a click on a marker.
     */
    private DataHandler<ResortObject> resortObjectMarkerClickHandler;

    /**
     * Null until onMapReady runs.
     */
    private MapboxMap mapboxMap;

    private ResortObject resortObject;

    private MapBoxMapWrapper mapBoxMapWrapper;
    private MapBoxHelpersInstanceFactory mapBoxHelpersInstanceFactory;

    public ContentLocationMapView(@NonNull Context context) {
        // Both shorter constructors chain to the three-argument one, so every instance obtains the
        // Mapbox instance there.
        this(context, null);
    }

    public ContentLocationMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentLocationMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Mapbox.getInstance(context, "YOUR_MAPBOX_ACCESS_TOKEN");
    }

    @Override
    public void setData(@NonNull ResortObject resortObject) {
        // If the map is not ready yet this draws nothing; the style-loaded callback draws the
        // stored object later.
        this.resortObject = resortObject;
        checkForContent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void getMapAsync() {
        // Passing this makes onMapReady run. The overload below gives the map to another callback
        // instead, and in that case this view never builds its wrapper or draws anything unless
        // getMapAsync() is also called.
        binding.mapView.getMapAsync(this);
    }

    @Override
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        binding.mapView.getMapAsync(callback);
    }

    @Override
    public void onStart() {
        binding.mapView.onStart();
    }

    @Override
    public void onResume() {
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
    }

    @Override
    public void onStop() {
        binding.mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        binding.mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        binding.mapView.onDestroy();
    }

    @Override
    public void setMapTouchListener(MapTouchListener mapTouchListener) {
        binding.mapView.setMapTouchListener(mapTouchListener);
    }

    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {
        // The map is stored first because initWrapper reads it.
        this.mapboxMap = mapboxMap;
        initWrapper();
        checkForStyle();
    }

    private void initWrapper() {
        mapBoxMapWrapper = new MapBoxMapWrapper(getContext(), mapboxMap, binding.mapView.getMapView());
        // The click argument is ignored; any click reported by the wrapper forwards the whole
        // stored object.
        mapBoxMapWrapper.setOtherMarkersClickHandler(l -> handleMarkerClicked());
    }

    private void handleMarkerClicked() {
        // Clicks that arrive before the object or the handler is set are dropped.
        if (resortObject != null && resortObjectMarkerClickHandler != null) {
            resortObjectMarkerClickHandler.handle(resortObject);
        }
    }


    public void setMapBoxHelpersInstanceFactory(MapBoxHelpersInstanceFactory mapBoxHelpersInstanceFactory) {
        this.mapBoxHelpersInstanceFactory = mapBoxHelpersInstanceFactory;
        // The factory may be the last piece to arrive, so applying the style is retried here.
        checkForStyle();
    }

    private void checkForStyle() {
        // Nothing is done until both the wrapper and the factory exist, and nothing is done once
        // the wrapper reports the map initialised, which keeps the style from being applied again.
        if (mapBoxMapWrapper == null || mapBoxHelpersInstanceFactory == null || mapBoxMapWrapper.isMapInit()) {
            return;
        }
        setStyle(mapBoxHelpersInstanceFactory.createMapStyleInfo());
    }

    private void setStyle(MapStyleInfo mapStyleInfo) {
        mapBoxMapWrapper.setMapStyle(mapStyleInfo);
        // When the style finishes loading, checkForContent draws data that may have arrived
        // earlier.
        mapBoxMapWrapper.setStyleLoadedCallback(style -> checkForContent());
    }

    private void checkForContent() {
        // Drawing waits until the wrapper exists and reports the map initialised, and the object
        // has a default position.
        if (mapBoxMapWrapper == null || !mapBoxMapWrapper.isMapInit() || resortObject == null || resortObject.getDefaultLatLng() == null)
            return;
        showResortObjectOnMap();
    }

    private void showResortObjectOnMap() {
        // Existing markers are cleared first, so calling setData again shows only the current
        // object.
        mapBoxMapWrapper.clearMap();
        LatLngPoint defaultLatLng = resortObject.getDefaultLatLng();
        // The position is read again; if it is now null, the map is left empty.
        if (defaultLatLng == null) return;

        // All marker options come from the helper for the RESORT_OBJECTS map type. The icon key
        // and the bitmap get the same arguments, so they describe the same icon.
        MapEntityMarkerOptionsHelper mapEntityMarkerOptionsHelper = mapBoxHelpersInstanceFactory.createMapEntityMarkerOptionsHelper();
        MapType mapType = MapType.RESORT_OBJECTS;
        MarkerInfo markerInfo = new MarkerInfo(defaultLatLng, MarkerType.RESORT_OBJECT);

        MarkerOptionsInfo markerOptions = new MarkerOptionsInfo(mapEntityMarkerOptionsHelper.getAngle(resortObject, markerInfo),
                defaultLatLng,
                mapEntityMarkerOptionsHelper.getAnchorType(resortObject, markerInfo, true, mapType),
                mapEntityMarkerOptionsHelper.getBitmapIconKey(resortObject, markerInfo, null, true, mapType),
                mapEntityMarkerOptionsHelper.getBitmapForIcon(resortObject, markerInfo, null, true, mapType));
        mapBoxMapWrapper.addMarker(markerOptions);

        // Zoom is fixed at 15.5. The camera keeps its other settings, but its bearing is set to
        // 180 degrees and it is centered on the object.
        mapBoxMapWrapper.setZoom(15.5f);
        mapboxMap.setCameraPosition(new CameraPosition.Builder(mapboxMap.getCameraPosition())
                .bearing(180)
                .target(new LatLng(defaultLatLng.latitude(), defaultLatLng.longitude()))
                .build());
    }

    public void setResortObjectMarkerClickHandler(DataHandler<ResortObject> resortObjectMarkerClickHandler) {
        this.resortObjectMarkerClickHandler = resortObjectMarkerClickHandler;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_content_location_map;
    }


}
