package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mapbox Maps SDK's MapView (the SDK ships only native renderer libraries and is
 * not served here): a plain view that draws nothing. It owns one MapboxMap, which becomes ready on
 * the main looper's next turn after the view is made; a tap on the view is a click on the map.
 */
public class MapView extends FrameLayout {

    private static final String STATE_CAMERA = "com.mapbox.mapboxsdk.maps.MapView.camera";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MapboxMap mapboxMap;
    private final List<OnMapReadyCallback> waitingForMap = new ArrayList<>();
    private final int touchSlop;

    private boolean ready;
    private boolean destroyed;

    private float downX;
    private float downY;
    private boolean tapInProgress;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mapboxMap = new MapboxMap(this);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                ready = true;
                List<OnMapReadyCallback> callbacks = new ArrayList<>(waitingForMap);
                waitingForMap.clear();
                for (OnMapReadyCallback callback : callbacks) {
                    callback.onMapReady(mapboxMap);
                }
            }
        });
    }

    /**
     * Calls back at once when the map is ready, otherwise once it becomes ready. Nothing is called
     * after onDestroy.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (destroyed) {
            return;
        }
        if (ready) {
            callback.onMapReady(mapboxMap);
        } else {
            waitingForMap.add(callback);
        }
    }

    /** Restores the camera saved by onSaveInstanceState, if the bundle holds one. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        double[] camera = savedInstanceState.getDoubleArray(STATE_CAMERA);
        if (camera != null && camera.length == 5) {
            mapboxMap.setCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(camera[0], camera[1]))
                    .zoom(camera[2])
                    .bearing(camera[3])
                    .tilt(camera[4])
                    .build());
        }
    }

    /**
     * Only the camera is saved; the SDK also saves the map's UI settings in the bundle.
     */
    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        LatLng target = camera.target == null ? new LatLng() : camera.target;
        outState.putDoubleArray(STATE_CAMERA, new double[]{
                target.getLatitude(), target.getLongitude(), camera.zoom, camera.bearing, camera.tilt});
    }

    // Nothing is rendered or loaded here, so there is nothing to start, pause, stop or free in the
    // calls below.

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /** Drops the callbacks still waiting for the map and the style, and stops location updates. */
    public void onDestroy() {
        destroyed = true;
        waitingForMap.clear();
        mapboxMap.onDestroy();
    }

    /**
     * A press and release without moving further than the touch slop, and without a second
     * finger, is a tap: the map turns it into a click at that point. Other gestures do nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A drag, pinch or twist never moves the camera here, whereas the SDK's view pans, zooms,
        // rotates and tilts the map with these gestures.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapInProgress = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    tapInProgress = false;
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
                tapInProgress = false;
                return true;
            case MotionEvent.ACTION_UP:
                boolean tap = tapInProgress;
                tapInProgress = false;
                if (tap && ready && !destroyed) {
                    mapboxMap.onTap(new PointF(event.getX(), event.getY()));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
