/*
 * Wraps a Mapbox map behind the app's MapWrapper interface: it moves the camera, loads styles,
 * draws markers, lines and popups through Mapbox annotation managers, and routes taps to per-kind
 * click handlers. The managers and the style exist only after onStyleLoaded has run, so every
 * method that draws or clears needs a loaded style first, which isMapInit reports. A tap flows in
 * two steps: the map listener stores the tapped LatLng and the annotation listeners store their
 * symbols in the shared mapClickInfo, then checkMapClickInfo fires at most one handler and clears
 * that state. Camera moves separately show or hide the group symbols by setting their opacity when
 * the zoom crosses a threshold.
 */
package su.priritia.rosakhutor2.mapbox.wrappers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.util.Log;

import com.google.gson.Gson;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.Line;
import com.mapbox.mapboxsdk.plugins.annotation.LineManager;
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions;
import com.mapbox.mapboxsdk.plugins.annotation.OnLineClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.mapbox.mapboxsdk.style.layers.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.helpers.converters.colors.IntToStringRGBColorConverter;
import su.priritia.rosakhutor2.map.helpers.markers.AnchorType;
import su.priritia.rosakhutor2.map.model.MapStyleInfo;
import su.priritia.rosakhutor2.map.model.options.MarkerOptionsInfo;
import su.priritia.rosakhutor2.map.model.options.PolylineOptionsInfo;
import su.priritia.rosakhutor2.map.wrappers.MapWrapper;
import su.priritia.rosakhutor2.mapbox.MapBoxConsts;
import su.priritia.rosakhutor2.mapbox.MapBoxUtils;
import su.priritia.rosakhutor2.mapbox.clusters.ClustersHelper;
import su.priritia.rosakhutor2.mapbox.helpers.popups.PopupInfoHelper;
import su.priritia.rosakhutor2.mapbox.styles.MapBoxStringStyleInfo;
import su.priritia.rosakhutor2.util.callback.Callback;
import su.priritia.rosakhutor2.util.handler.DataHandler;

public class MapBoxMapWrapper implements MapWrapper, Style.OnStyleLoaded {

    /**
     * Class.toString() prefixes the name with "class ", so log lines carry the fully qualified
     * class name with that prefix.
     */
    static final String TAG = MapBoxMapWrapper.class.toString();

    protected Context context;
    protected MapView mapView;
    protected MapboxMap mapboxMap;
    /**
     * These managers stay null until initManagers runs from onStyleLoaded, and a new set is built
     * on each style load. Lines from addPolyline(s) go to backgroundLineManager, which gets no
     * click listener; only lineManager reports line taps.
     */
    protected LineManager backgroundLineManager;
    protected LineManager lineManager;
    protected SymbolManager otherSymbolManager;
    protected SymbolManager liftsSymbolManager;
    protected SymbolManager resortObjectsSymbolManager;
    protected SymbolManager groupedResortObjectsSymbolManager;
    protected SymbolManager groupsSymbolManager;
    protected SymbolManager infoSymbolManager;

    /**
     * Scratch state written by the click listeners and read by checkMapClickInfo; it is cleared
     * after each check so a later tap does not reuse old symbols.
     */
    MapClickInfo mapClickInfo = new MapClickInfo();

    /**
     * Delay in milliseconds, as postDelayed expects.
     */
    private static final long CHECK_MAP_CLICK_DELAY = 50;
    /**
     * Each handler also gates recording: a listener stores its symbol only while the matching
     * handler is non-null, and checkMapClickInfo relies on this when it calls the handler without
     * its own null check.
     */
    private DataHandler<Long> resortObjectMarkersClickHandler;
    private DataHandler<Long> groupedResortObjectMarkersClickHandler;
    private DataHandler<Long> groupMarkersClickHandler;
    private DataHandler<Long> liftMarkersClickHandler;
    private DataHandler<Long> otherMarkersClickHandler;
    private DataHandler<Long> polylineClickHandler;

    protected ClustersHelper clustersHelper;
    /**
     * Invoked with true after each completed style load.
     */
    private Callback<Boolean> styleLoadedCallback;
    /**
     * Non-null once a style has loaded; isMapInit and the image helpers depend on it.
     */
    protected Style style;

    /**
     * Cached visibility, so camera moves update the group symbols only when the zoom crosses the
     * threshold, not on every frame.
     */
    private boolean isCustomClustersVisible = false;
    private PopupInfoHelper popupInfoHelper;
    protected IntToStringRGBColorConverter rgbColorConverter;

    /**
     * Works out the starting cluster visibility from the current zoom and subscribes to camera
     * moves. Managers and click listeners are not created here; they wait for setMapStyle to
     * finish loading a style.
     */
    public MapBoxMapWrapper(Context context, MapboxMap mapboxMap, MapView mapView) {
        this.context = context;
        this.mapboxMap = mapboxMap;

        this.mapView = mapView;
        setCompassPosition();


        this.clustersHelper = new ClustersHelper(MapBoxUtils.createClusterLayerInfos());

        this.rgbColorConverter = new IntToStringRGBColorConverter();


        isCustomClustersVisible = isCustomClustersExpectedVisible(mapboxMap.getCameraPosition().zoom);

        mapboxMap.addOnCameraMoveListener(new MapboxMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                checkCustomClustersVisibility(mapboxMap.getCameraPosition().zoom);
            }
        });

    }

    public void setPopupInfoHelper(PopupInfoHelper popupInfoHelper) {
        this.popupInfoHelper = popupInfoHelper;
    }

    /**
     * The margins are in pixels, in left, top, right, bottom order. Turning off fade-facing-north
     * keeps the compass visible even when the map points north.
     */
    private void setCompassPosition() {
        int marginTop = context.getResources().getDimensionPixelOffset(R.dimen.size_100);
        int marginRight = context.getResources().getDimensionPixelOffset(R.dimen.size_20);
        mapboxMap.getUiSettings().setCompassMargins(0, marginTop, marginRight, 0);
        mapboxMap.getUiSettings().setCompassFadeFacingNorth(false);
    }

    /**
     * Needs the managers, so it is called from onStyleLoaded only after initManagers.
     */
    private void setClickListeners() {


        mapboxMap.addOnMapClickListener(new MapboxMap.OnMapClickListener() {
            @Override
            public boolean onMapClick(@NonNull LatLng latLng) {
                Log.d(TAG, String.format("handleMapClickedAtPoint: lat = %s, lng = %s", latLng.getLatitude(), latLng.getLongitude()));
                mapClickInfo.setClickedLatLng(latLng);
                // Evaluated after a short delay, once the annotation click listeners have recorded their symbols
                mapView.postDelayed(() -> checkMapClickInfo(), CHECK_MAP_CLICK_DELAY);
                // Returning false leaves the click unconsumed, so other map click listeners still
                // receive it.
                return false;
            }
        });

        resortObjectsSymbolManager.addClickListener(new OnSymbolClickListener() {
            @Override
            public void onAnnotationClick(Symbol symbol) {
                Log.d(TAG, "resortObjectsSymbolManager onAnnotationClicked");
                if (resortObjectMarkersClickHandler != null) {
                    Log.d(TAG, "resortObjectsSymbolManager onAnnotationClicked handle");
                    mapClickInfo.setResortObjectSymbol(symbol);
                }
            }
        });

        groupedResortObjectsSymbolManager.addClickListener(new OnSymbolClickListener() {
            @Override
            public void onAnnotationClick(Symbol symbol) {
                if (groupedResortObjectMarkersClickHandler != null) {
                    mapClickInfo.setGroupedResortObjectSymbol(symbol);
                }
            }
        });

        groupsSymbolManager.addClickListener(new OnSymbolClickListener() {
            @Override
            public void onAnnotationClick(Symbol symbol) {
                if (groupMarkersClickHandler != null) {
                    mapClickInfo.setGroupSymbol(symbol);
                }
            }
        });

        otherSymbolManager.addClickListener(new OnSymbolClickListener() {
            @Override
            public void onAnnotationClick(Symbol symbol) {
                Log.d(TAG, "otherSymbolManager onAnnotationClicked");
                if (otherMarkersClickHandler != null) {
                    Log.d(TAG, "otherSymbolManager onAnnotationClicked handle");
                    mapClickInfo.setOtherSymbol(symbol);
                }
            }
        });

        liftsSymbolManager.addClickListener(new OnSymbolClickListener() {
            @Override
            public void onAnnotationClick(Symbol symbol) {
                Log.d(TAG, "liftsSymbolManager onAnnotationClicked");
                if (liftMarkersClickHandler != null) {
                    Log.d(TAG, "liftsSymbolManager onAnnotationClicked handle");
                    mapClickInfo.setLiftSymbol(symbol);
                }

            }
        });

        lineManager.addClickListener(new OnLineClickListener() {
            @Override
            public void onAnnotationClick(Line line) {
                Log.d(TAG, "lineManager onAnnotationClicked");
                if (polylineClickHandler != null) {
                    Log.d(TAG, "lineManager onAnnotationClicked handle");
                    mapClickInfo.setLine(line);
                }
            }
        });
    }

    /**
     * Resolves one tap to at most one action, in fixed priority: a rendered circle cluster under
     * the point first, then the grouped resort object, group, resort object, lift, other symbol
     * and finally line. For example, if a tap recorded both a group symbol and a lift symbol, only
     * the group handler runs, with the group symbol's id.
     */
    final void checkMapClickInfo() {
        // No map click has been recorded, so there is nothing to resolve.
        if (mapClickInfo.clickedLatLng == null) {
            return;
        }

        // queryRenderedFeatures works in screen pixels, so the stored LatLng is projected back to
        // a point on screen.
        PointF point = mapboxMap.getProjection().toScreenLocation(mapClickInfo.clickedLatLng);
        List<Feature> features = mapboxMap.queryRenderedFeatures(point, MapBoxUtils.getCircleClusterLayersIds());

        if (!features.isEmpty()) {
            // Only the first cluster feature found is used.
            LatLngPoint latLngPoint = MapBoxUtils.createLatLngPointFromClusterFeature(features.get(0));
            handleBaseClusterClicked(latLngPoint);

        } else if (mapClickInfo.groupedResortObjectSymbol != null) {
            groupedResortObjectMarkersClickHandler.handle(mapClickInfo.groupedResortObjectSymbol.getId());
        } else if (mapClickInfo.groupSymbol != null) {
            groupMarkersClickHandler.handle(mapClickInfo.groupSymbol.getId());
        } else if (mapClickInfo.resortObjectSymbol != null) {
            resortObjectMarkersClickHandler.handle(mapClickInfo.resortObjectSymbol.getId());
        } else if (mapClickInfo.liftSymbol != null) {
            liftMarkersClickHandler.handle(mapClickInfo.liftSymbol.getId());
        } else if (mapClickInfo.otherSymbol != null) {
            otherMarkersClickHandler.handle(mapClickInfo.otherSymbol.getId());
        } else if (mapClickInfo.line != null) {
            polylineClickHandler.handle(mapClickInfo.line.getId());
        }

        mapClickInfo.clear();

    }

    /**
     * True only after the first style has loaded.
     */
    @Override
    public boolean isMapInit() {
        return style != null;
    }

    /**
     * Copies the current camera and changes only the zoom, but it also forces a bearing of 180
     * degrees, so the map is shown with south at the top.
     */
    @Override
    public void setZoom(float zoomLevel) {
        mapboxMap.setCameraPosition(new CameraPosition.Builder(mapboxMap.getCameraPosition())
                .bearing(180)
                .zoom(zoomLevel)
                .build());
    }

    /**
     * Keeps the current zoom and bearing 180 and jumps without animation; the zoom is read first
     * because the latitude shift depends on it.
     */
    @Override
    public void setCameraPosition(double latitude, double longitude) {
        double zoom = mapboxMap.getCameraPosition().zoom;
        mapboxMap.setCameraPosition(new CameraPosition.Builder(mapboxMap.getCameraPosition())
                .bearing(180)
                .target(new LatLng(getLatitudeWithShift(latitude, zoom), longitude))
                .build());
    }

    /**
     * Animates to the target zoom, and the latitude shift is computed for that zoom, not the
     * current one.
     */
    @Override
    public void animateCameraToPosition(double latitude, double longitude, float zoom) {
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(getLatitudeWithShift(latitude, zoom), longitude), zoom));
    }

    /**
     * Subtracts a zoom-dependent offset from MapBoxUtils. For example, a latitude of 43.60 with a
     * shift of 0.01 gives a camera target of 43.59.
     */
    private double getLatitudeWithShift(double latitude, double zoom) {
        double shift = MapBoxUtils.getLatitudeShiftForZoom(zoom);
        latitude -= shift;
        return latitude;
    }

    /**
     * Only MapBoxStringStyleInfo is acted on; other MapStyleInfo types are logged and then
     * ignored, and no callback fires for them. Gson serialises the whole object into the log line.
     */
    @Override
    public void setMapStyle(MapStyleInfo mapStyleInfo) {
        Log.d(TAG, "setMapStyle"+ new Gson().toJson(mapStyleInfo));
        if (mapStyleInfo instanceof MapBoxStringStyleInfo) {
            setStyle(((MapBoxStringStyleInfo) mapStyleInfo).getStyleInfo());
        }

    }

    /**
     * Passing this as the OnStyleLoaded listener makes Mapbox call onStyleLoaded once the style is
     * ready.
     */
    private void setStyle(String style) {
        Log.d(TAG, "setStyle: "+style);
        mapboxMap.setStyle(style, this);
    }

    /**
     * Deletes the annotations of every manager. The managers are assigned only in initManagers, so
     * this needs a loaded style.
     */
    @Override
    public void clearMap() {
        backgroundLineManager.deleteAll();
        lineManager.deleteAll();
        resortObjectsSymbolManager.deleteAll();
        groupsSymbolManager.deleteAll();
        groupedResortObjectsSymbolManager.deleteAll();
        otherSymbolManager.deleteAll();
        liftsSymbolManager.deleteAll();
        infoSymbolManager.deleteAll();
    }

    @Override
    public void clearBackgroundContent() {
        backgroundLineManager.deleteAll();
    }

    /**
     * All markers go to otherSymbolManager with sort key 1 and are created in one batch.
     * createSymbolOptions may register each marker's bitmap with the style as a side effect.
     */
    @Override
    public void addMarkers(@NonNull Collection<MarkerOptionsInfo> markerOptionsInfo) {

        List<SymbolOptions> symbolOptionsList = new ArrayList<>(markerOptionsInfo.size());
        for (MarkerOptionsInfo optionsInfo : markerOptionsInfo) {
            symbolOptionsList.add(createSymbolOptions(optionsInfo, 1f));
        }
        otherSymbolManager.create(symbolOptionsList);

    }

    @Override
    public void addMarker(@NonNull MarkerOptionsInfo markerOptionsInfo) {
        addMarkerToMap(otherSymbolManager, createSymbolOptions(markerOptionsInfo, 1f));
    }

    /**
     * Lines go to the background manager in one batch with a gap width of 0, and taps on them are
     * not reported.
     */
    @Override
    public void addPolylines(@NonNull Collection<PolylineOptionsInfo> polylineOptionsInfo) {
        List<LineOptions> lineOptionsList = new ArrayList<>(polylineOptionsInfo.size());
        for (PolylineOptionsInfo optionsInfo : polylineOptionsInfo) {
            lineOptionsList.add(createLineOptions(optionsInfo));
        }
        backgroundLineManager.create(lineOptionsList);
    }

    @Override
    public void addPolyline(@NonNull PolylineOptionsInfo polylineOptionsInfo) {
        backgroundLineManager.create(createLineOptions(polylineOptionsInfo));
    }

    @Override
    public void setStyleLoadedCallback(Callback<Boolean> callback) {
        this.styleLoadedCallback = callback;
    }

    @Override
    public void setResortObjectMarkersClickHandler(DataHandler<Long> handler) {
        this.resortObjectMarkersClickHandler = handler;
    }

    @Override
    public void setGroupedResortObjectMarkersClickHandler(DataHandler<Long> handler) {
        this.groupedResortObjectMarkersClickHandler = handler;
    }

    @Override
    public void setGroupMarkersClickHandler(DataHandler<Long> handler) {
        this.groupMarkersClickHandler = handler;
    }

    @Override
    public void setLiftMarkersClickHandler(DataHandler<Long> handler) {
        this.liftMarkersClickHandler = handler;
    }

    @Override
    public void setOtherMarkersClickHandler(DataHandler<Long> handler) {
        this.otherMarkersClickHandler = handler;
    }

    @Override
    public void setPolylineClickHandler(DataHandler<Long> handler) {
        this.polylineClickHandler = handler;
    }

    /**
     * Keys of images registered through addImageToStyle. It is emptied on each style load because
     * a new Mapbox style does not carry the previous style's images.
     */
    private HashSet<String> bitmapIconsAddedToMapSet = new HashSet<>();

    /**
     * Does nothing without a PopupInfoHelper. Otherwise it creates two symbols at the same point
     * in infoSymbolManager: a background icon with sort key 2 and the helper's icon offset, then a
     * text symbol with its own sort key, colour, size, offset and top anchor. The background image
     * is registered with the style only once per style.
     */
    @Override
    public void showPopupWindow(@NonNull LatLngPoint position, @NonNull AnchorType anchorType, @NonNull String text) {

        if (popupInfoHelper == null) {
            return;
        }

        if (!isStyleContainsImage(popupInfoHelper.getBackgroundIconKey())) {
            addImageToStyle(popupInfoHelper.getBackgroundIconKey(), popupInfoHelper.getBackgroundIcon());
        }


        SymbolOptions iconOptions = createSymbolOptions(null, position, anchorType, popupInfoHelper.getBackgroundIconKey(), 2f);
        iconOptions.withIconOffset(popupInfoHelper.getIconOffset());
        addMarkerToMap(infoSymbolManager, iconOptions);

        SymbolOptions textOptions = new SymbolOptions();
        textOptions.withLatLng(new LatLng(position.latitude(), position.longitude()));
        textOptions.withTextColor(rgbColorConverter.get(popupInfoHelper.getTextColor()));
        textOptions.withTextSize(popupInfoHelper.getTextSize());
        textOptions.withTextOffset(popupInfoHelper.getTextOffset());
        textOptions.withTextField(text);
        textOptions.withSymbolSortKey(MapBoxConsts.Symbols.SORT_KEY_POPUP_INFO_TEXT);
        textOptions.withTextAnchor(Property.ICON_ANCHOR_TOP);
        infoSymbolManager.create(textOptions);
    }

    /**
     * Registers the marker's bitmap under its key if the current style lacks it. The check asks
     * the style directly and does not use bitmapIconsAddedToMapSet, so these keys never appear in
     * that set. A null key gives a symbol with no icon image.
     */
    protected SymbolOptions createSymbolOptions(@NonNull MarkerOptionsInfo markerOptions, float sortingWeight) {
        if (markerOptions.bitmapIconKey != null) {
            if (style.getImage(markerOptions.bitmapIconKey) == null) {
                style.addImage(markerOptions.bitmapIconKey, markerOptions.bitmap);
            }
        }
        return createSymbolOptions(
                markerOptions.angle,
                markerOptions.point,
                markerOptions.anchorType,
                markerOptions.bitmapIconKey,
                sortingWeight);
    }

    /**
     * Sort key, anchor and position are always set; rotation and icon image are added only when
     * angle or key are non-null.
     */
    protected SymbolOptions createSymbolOptions(@Nullable Float angle,
                                                LatLngPoint point,
                                                AnchorType anchorType,
                                                String bitmapIconKey,
                                                float symbolSortingWeight) {

        SymbolOptions symbolOptions = new SymbolOptions();
        symbolOptions.withIconAnchor(getIconAnchorProperty(anchorType));
        symbolOptions.withLatLng(new LatLng(point.latitude(), point.longitude()));
        symbolOptions.withSymbolSortKey(symbolSortingWeight);

        if (angle != null) {
            symbolOptions.withIconRotate(getActualAngle(angle));
        }
        if (bitmapIconKey != null) {
            symbolOptions.withIconImage(bitmapIconKey);
        }

        return symbolOptions;
    }

    /**
     * Adds 180 degrees and wraps only values above 360. Examples: 90 gives 270; 270 gives 450 and
     * then 90; 180 gives exactly 360, which is kept because the test is strict; -30 gives 150.
     */
    private Float getActualAngle(@NonNull Float angle) {
        float actualAngle = angle + 180;
        if (actualAngle > 360) {
            actualAngle -= 360;
        }

        return actualAngle;
    }

    /**
     * Returns the created symbol so callers can keep it and change it later with
     * setPropertiesToSymbol.
     */
    protected Symbol addMarkerToMap(SymbolManager symbolManager, SymbolOptions symbolOptions) {
        return symbolManager.create(symbolOptions);
    }


    /**
     * Overload that leaves the symbol's position unchanged.
     */
    protected void setPropertiesToSymbol(Symbol symbol,
                                         AnchorType anchorType,
                                         String bitmapIconKey,
                                         float symbolSortingWeight
    ) {
        setPropertiesToSymbol(symbol, null, anchorType, bitmapIconKey, symbolSortingWeight);
    }

    /**
     * Changes the Symbol object only. The changes show on the map once the caller passes the
     * symbol to its manager's update, as setCustomClusterVisibility does. A null point keeps the
     * position and a null key keeps the current icon.
     */
    protected void setPropertiesToSymbol(Symbol symbol,
                                         @Nullable LatLngPoint point,
                                         AnchorType anchorType,
                                         String bitmapIconKey,
                                         float symbolSortingWeight
    ) {
        if (point != null) {
            symbol.setLatLng(new LatLng(point.latitude(), point.longitude()));
        }
        symbol.setIconAnchor(getIconAnchorProperty(anchorType));

        symbol.setSymbolSortKey(symbolSortingWeight);
        if (bitmapIconKey != null) {
            symbol.setIconImage(bitmapIconKey);
        }
    }

    /**
     * Null names or bitmaps are ignored without an error. The key then stays out of the set, so
     * showPopupWindow tries again on its next call.
     */
    protected void addImageToStyle(String iconName, Bitmap bitmap) {
        if (iconName != null && bitmap != null) {
            style.addImage(iconName, bitmap);
            bitmapIconsAddedToMapSet.add(iconName);
        }
    }


    /**
     * Checks only the local set, not the style itself.
     */
    protected boolean isStyleContainsImage(@NonNull String key) {
        return bitmapIconsAddedToMapSet.contains(key);
    }


    /**
     * The order matters: the image set is reset for the new style, the managers are built, then
     * the click listeners that use them are attached, and only then is the caller told the map is
     * ready.
     */
    @Override
    public void onStyleLoaded(@NonNull Style style) {
        bitmapIconsAddedToMapSet.clear();
        initManagers(style);
        setClickListeners();
        if (styleLoadedCallback != null) {
            styleLoadedCallback.onEvent(true);
        }
    }

    /**
     * Each manager adds its own layer with no below-layer id, so later managers draw above earlier
     * ones: background lines are lowest and info popups highest. The lift, resort-object, group
     * and grouped-object managers get their source options from MapBoxUtils. Overlap is allowed so
     * colliding icons are not hidden, and the info manager also lets text overlap.
     */
    private void initManagers(Style style) {

        this.style = style;
        this.backgroundLineManager = new LineManager(mapView, mapboxMap, style);
        this.lineManager = new LineManager(mapView, mapboxMap, style);

        this.otherSymbolManager = new SymbolManager(mapView, mapboxMap, style);
        this.otherSymbolManager.setIconAllowOverlap(true);

        this.liftsSymbolManager = new SymbolManager(mapView, mapboxMap, style, null, MapBoxUtils.createLiftMarkersGeoJsonOptions());
        this.liftsSymbolManager.setIconAllowOverlap(true);

        this.resortObjectsSymbolManager = new SymbolManager(mapView, mapboxMap, style, null, MapBoxUtils.createClusteredGeoJsonOptions());
        this.resortObjectsSymbolManager.setIconAllowOverlap(true);

        this.groupsSymbolManager = new SymbolManager(mapView, mapboxMap, style, null, MapBoxUtils.createGroupsGeoJsonOptions());
        this.groupsSymbolManager.setIconAllowOverlap(true);

        this.groupedResortObjectsSymbolManager = new SymbolManager(mapView, mapboxMap, style, null, MapBoxUtils.createGroupedObjectsGeoJsonOptions());
        this.groupedResortObjectsSymbolManager.setIconAllowOverlap(true);

        this.infoSymbolManager = new SymbolManager(mapView, mapboxMap, style);
        this.infoSymbolManager.setIconAllowOverlap(true);
        this.infoSymbolManager.setTextAllowOverlap(true);
    }

    /**
     * BOTTOM_CENTER maps to the bottom anchor, TOP_CENTER to the top anchor, and any other value
     * to the centre. anchorType must be non-null, since a switch on a null enum throws
     * NullPointerException.
     */
    protected String getIconAnchorProperty(AnchorType anchorType) {
        switch (anchorType) {
            case BOTTOM_CENTER:
                return Property.ICON_ANCHOR_BOTTOM;
            case TOP_CENTER:
                return Property.ICON_ANCHOR_TOP;
            default:
                return Property.ICON_ANCHOR_CENTER;
        }
    }


    /**
     * Converts the integer colour to the string form the line options expect and uses a gap width
     * of 0, which draws a single solid line.
     */
    protected LineOptions createLineOptions(@NonNull PolylineOptionsInfo optionsInfo) {
        return createLineOptions(
                optionsInfo.points,
                rgbColorConverter.get(optionsInfo.color),
                optionsInfo.alpha,
                optionsInfo.width,
                0
        );
    }

    /**
     * A null colour leaves line-color unset; opacity, width and gap width are always set.
     */
    protected LineOptions createLineOptions(
            List<LatLngPoint> points,
            @Nullable String color,
            float alpha,
            float width,
            float gapWidth) {

        LineOptions lineOptions = new LineOptions();
        lineOptions.withLatLngs(MapBoxUtils.getLatLngFromPoints(points));

        if (color != null) {
            lineOptions.withLineColor(color);
        }

        lineOptions.withLineOpacity(alpha);
        lineOptions.withLineWidth(width);
        lineOptions.withLineGapWidth(gapWidth);


        return lineOptions;
    }


    /**
     * Like setPropertiesToSymbol, this changes only the Line object; the owning manager's update
     * is needed before the change appears.
     */
    protected void setPropertiesToLine(Line line,
                                       @Nullable String color,
                                       float alpha,
                                       float width,
                                       float gapWidth
                                       ) {

        if (color != null) {
            line.setLineColor(color);
        }

        line.setLineOpacity(alpha);
        line.setLineWidth(width);
        line.setLineGapWidth(gapWidth);
    }

    /**
     * Zooms in on a tapped base cluster by animating to the BASE_CLUSTERS zoom level. A null
     * point, for example when the feature could not be converted, is ignored.
     */
    protected void handleBaseClusterClicked(LatLngPoint point) {
        Log.d(TAG, "handleBaseClusterClicked");
        if (point == null) {
            return;
        }

        animateCameraToPosition(point.latitude(), point.longitude(), MapBoxConsts.ZoomLevels.BASE_CLUSTERS);
    }


    protected boolean isCustomClustersVisible() {
        return isCustomClustersVisible;
    }

    /**
     * Runs on every camera move but changes the symbols only when the expected visibility differs
     * from the cached one.
     */
    private void checkCustomClustersVisibility(double zoom) {
        boolean nextVisible = isCustomClustersExpectedVisible(zoom);
        if (isCustomClustersVisible() == nextVisible) {
            return;
        }
        setCustomClusterVisibility(nextVisible);
    }

    /**
     * The flag is set before the loop because getCustomClustersOpacity reads it. LongSparseArray
     * is walked by index through keyAt, each group symbol gets opacity 1 or 0, and all of them are
     * pushed back in one update. The symbols are hidden by opacity and stay in the manager; they
     * are not deleted.
     */
    private void setCustomClusterVisibility(boolean visible) {

        isCustomClustersVisible = visible;

        LongSparseArray<Symbol> clusters = groupsSymbolManager.getAnnotations();
        List<Symbol> clustersList = new ArrayList<>(clusters.size());

        for (int i = 0; i < clusters.size(); i++) {
            Symbol symbol = clusters.get(clusters.keyAt(i));
            if (symbol != null) {
                symbol.setIconOpacity(getCustomClustersOpacity());
                clustersList.add(symbol);
            }
        }
        groupsSymbolManager.update(clustersList);
    }

    /**
     * Fully opaque when visible and fully transparent when hidden; there is no value in between.
     */
    protected float getCustomClustersOpacity() {
        return isCustomClustersVisible() ? 1.0f : 0.0f;
    }

    /**
     * The comparison is strict. If GROUP_MAX_ZOOM were 14, a zoom of 13.9 would show the groups
     * and 14.0 would hide them.
     */
    private boolean isCustomClustersExpectedVisible(double zoom) {
        return zoom < MapBoxConsts.Clusters.GROUP_MAX_ZOOM;
    }
}
