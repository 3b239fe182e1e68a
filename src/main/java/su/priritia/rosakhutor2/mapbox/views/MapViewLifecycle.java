/*
 * Lifecycle and map-loading calls that a host must forward to a map view, mirroring the Activity
 * lifecycle; CustomMapView passes each one straight to its MapView.
 */
package su.priritia.rosakhutor2.mapbox.views;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;

public interface MapViewLifecycle {
    void onStart();

    void onStop();

    void onDestroy();

    void onLowMemory();

    void onResume();

    void onPause();

    void onSaveInstanceState(@NonNull Bundle outState);

    void onCreate(@Nullable Bundle savedInstanceState);

    void getMapAsync();

    void getMapAsync(@NonNull OnMapReadyCallback onMapReadyCallback);
}
