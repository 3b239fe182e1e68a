/*
 * Only newLatLngZoom is offered, while the SDK's factory also builds moves to a position, plain
 * zooms and fits to bounds.
 */
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Stand-in for the Mapbox Maps SDK's CameraUpdateFactory (the SDK is not served here): builds the
 * camera updates the app asks for.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Moves the target to latLng at the given zoom; bearing and tilt stay as they are. */
    public static CameraUpdate newLatLngZoom(final LatLng latLng, final double zoom) {
        return mapboxMap -> new CameraPosition.Builder(mapboxMap.getCameraPosition())
                .target(latLng)
                .zoom(zoom)
                .build();
    }
}
