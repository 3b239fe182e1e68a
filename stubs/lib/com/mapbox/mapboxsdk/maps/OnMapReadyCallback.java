package com.mapbox.mapboxsdk.maps;

/**
 * Stand-in for the Mapbox Maps SDK's OnMapReadyCallback (the SDK is not served here): told when
 * the map behind a MapView is ready to use.
 */
public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
