package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Mapbox Maps SDK's MapboxMap (the SDK ships only native renderer libraries and
 * is not served here): the map behind a MapView. It keeps the camera and tells the camera-move
 * listeners when it changes; it loads a style on the main looper's next turn and then calls the
 * style callbacks; it turns taps on the view into clicks for the map-click listeners. Nothing is
 * drawn.
 */
public final class MapboxMap {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;

    private final List<OnCameraMoveListener> cameraMoveListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraMoveCanceledListener> cameraMoveCanceledListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new CopyOnWriteArrayList<>();
    private final List<Style.OnStyleLoaded> waitingForStyle = new ArrayList<>();

    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).build();
    private Style style;
    private Style loadingStyle;
    private LocationComponent locationComponent;
    private boolean destroyed;

    MapboxMap(MapView mapView) {
        projection = new Projection(this, mapView);
    }

    // Camera

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition position) {
        moveCameraTo(position);
    }

    /**
     * With nothing drawn there are no frames to animate through: the camera takes the new position
     * at once, so an animation is never interrupted.
     */
    public void animateCamera(CameraUpdate update) {
        // Only this one-argument form exists; the SDK also takes a duration and a callback.
        moveCameraTo(update.getCameraPosition(this));
    }

    private void moveCameraTo(CameraPosition position) {
        if (position == null || position.equals(cameraPosition)) {
            return;
        }
        cameraPosition = position;
        for (OnCameraMoveListener listener : cameraMoveListeners) {
            listener.onCameraMove();
        }
    }

    /**
     * The SDK also offers move-started and camera-idle listeners, which this map lacks.
     */
    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    /**
     * Kept, but not called here: camera changes complete at once (see animateCamera), so none is
     * ever cancelled.
     */
    public void addOnCameraMoveCancelListener(OnCameraMoveCanceledListener listener) {
        cameraMoveCanceledListeners.add(listener);
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // Style

    /**
     * Replaces the style: getStyle() is null until the new one has loaded on the main looper's
     * next turn; then the callback runs, followed by those waiting in getStyle(callback). A style
     * set again before it loads is dropped, with its callback.
     */
    public void setStyle(String uri, final Style.OnStyleLoaded callback) {
        // The URI is never fetched, so any string gives a loaded style with no layers or sources;
        // in the SDK a style that fails to load never calls back.
        final Style next = new Style(uri);
        style = null;
        loadingStyle = next;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || loadingStyle != next) {
                    return;
                }
                loadingStyle = null;
                style = next;
                if (callback != null) {
                    callback.onStyleLoaded(next);
                }
                List<Style.OnStyleLoaded> waiting = new ArrayList<>(waitingForStyle);
                waitingForStyle.clear();
                for (Style.OnStyleLoaded onStyleLoaded : waiting) {
                    onStyleLoaded.onStyleLoaded(next);
                }
            }
        });
    }

    /** The loaded style, or null while none is loaded. */
    public Style getStyle() {
        return style;
    }

    /** Calls back at once with the loaded style, or when the next style has loaded. */
    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (style != null) {
            onStyleLoaded.onStyleLoaded(style);
        } else {
            waitingForStyle.add(onStyleLoaded);
        }
    }

    /**
     * Nothing is rendered here, so no feature is ever rendered at a point: the list is empty.
     */
    public List<Feature> queryRenderedFeatures(PointF coordinates, String... layerIds) {
        return new ArrayList<>();
    }

    // Clicks

    /**
     * Listeners are called in the order they were added until one returns true, which ends the
     * click.
     */
    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    void onTap(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener listener : mapClickListeners) {
            if (listener.onMapClick(latLng)) {
                return;
            }
        }
    }

    // Location

    public LocationComponent getLocationComponent() {
        if (locationComponent == null) {
            locationComponent = new LocationComponent(this);
        }
        return locationComponent;
    }

    void onDestroy() {
        destroyed = true;
        waitingForStyle.clear();
        if (locationComponent != null) {
            locationComponent.onDestroy();
        }
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnMapClickListener {
        /** Returns true when the click is handled, so later listeners don't get it. */
        boolean onMapClick(LatLng point);
    }
}
