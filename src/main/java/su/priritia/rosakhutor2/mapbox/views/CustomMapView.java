/*
 * A FrameLayout that stacks a Mapbox MapView under a transparent, full-size overlay, so touch
 * presses and releases can be reported to a listener before the map handles them. The host
 * forwards its lifecycle callbacks here, and each is passed straight to the inner MapView, which
 * needs them to load and release the map.
 */
package su.priritia.rosakhutor2.mapbox.views;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

public class CustomMapView extends FrameLayout implements MapViewLifecycle, ScrollableMapView, MapViewWrapper {

    private MapView mapView;
    /**
     * Optional and may be null; it can be replaced at any time through setMapTouchListener.
     */
    private MapTouchListener mListener;

    public CustomMapView(@NonNull Context context) {
        super(context);
        build();
    }

    public CustomMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        build();
    }

    public CustomMapView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        build();
    }

    /**
     * Runs from every constructor. The overlay is added second so that it sits above the map and
     * sees touch events first.
     */
    private void build() {
        mapView = new MapView(getContext());
        addView(mapView);
        TouchableWrapper wrapper = new TouchableWrapper(getContext());
        // Transparent so the map beneath stays visible.
        wrapper.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        addView(wrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        /**
         * Reports ACTION_DOWN and ACTION_UP to the listener, then returns the normal dispatch
         * result, so it consumes no events on its own account.
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (mListener != null) {
                        mListener.onTouch();
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (mListener != null) {
                        mListener.onTouch();
                    }
                    break;
            }
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    public void setMapTouchListener(MapTouchListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Must be called from the host's own onCreate, before the other lifecycle methods, as MapView
     * expects.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void getMapAsync() {
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull MapboxMap mapboxMap) {

            }
        });
    }

    @Override
    public void getMapAsync(@NonNull OnMapReadyCallback onMapReadyCallback) {
        mapView.getMapAsync(onMapReadyCallback);
    }

    @Override
    public void onStart() {
        mapView.onStart();
    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
    }

    /**
     * Created in build(), so it is never null after construction.
     */
    @Override
    public MapView getMapView() {
        return mapView;
    }
}
