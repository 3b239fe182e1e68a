/*
 * Forwards every fragment lifecycle call to the subclass's MapView, which a MapView needs to
 * manage its resources. The Bundle from onCreate is kept until onCreateView can pass it to the
 * map. The fragment registers itself for onMapReady, and it serves MapScreen by posting to its own
 * view and by returning its map view model.
 */
package su.priritia.rosakhutor2.fragments;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

import su.priritia.rosakhutor2.map.MapScreen;
import su.priritia.rosakhutor2.viewmodel.MapViewModel;

/**
 * A screen with a map: the map view follows the fragment's lifecycle, and onMapReady is called
 * once the map can be used.
 */
public abstract class BaseMapFragment<B extends ViewDataBinding> extends BaseFragment<B> implements MapScreen, OnMapReadyCallback {

    /**
     * MapView.onCreate needs this Bundle, but the map view exists only later, in onCreateView.
     */
    private Bundle savedInstanceState;

    protected abstract MapView getMapView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    protected void onCreateView(@NonNull View view) {
        getMapView().onCreate(savedInstanceState);
        // onMapReady arrives asynchronously, after this returns; this fragment is the callback.
        getMapView().getMapAsync(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        getMapView().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMapView().onResume();
    }

    @Override
    public void onPause() {
        // The map pauses and stops before the fragment, which mirrors start and resume, where the
        // map follows the fragment.
        getMapView().onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        getMapView().onStop();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map state is saved only while a binding exists. The fragment's own state is saved
        // either way.
        if (binding != null) {
            getMapView().onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        getMapView().onLowMemory();
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed with the view, not the fragment, because a new view brings a
        // new MapView.
        getMapView().onDestroy();
        super.onDestroyView();
    }

    @Override
    public void post(Runnable runnable) {
        // With no view, the runnable is silently dropped. This happens before onCreateView or
        // after onDestroyView.
        View view = getView();
        if (view != null) {
            view.post(runnable);
        }
    }

    @Override
    public void postDelayed(Runnable runnable, long delay) {
        View view = getView();
        if (view != null) {
            view.postDelayed(runnable, delay);
        }
    }

    @Override
    public MapViewModel getMapViewModel() {
        return mapViewModel;
    }
}
