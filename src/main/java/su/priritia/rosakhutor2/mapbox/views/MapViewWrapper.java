/*
 * Exposes the underlying Mapbox MapView for direct use.
 */
package su.priritia.rosakhutor2.mapbox.views;

import com.mapbox.mapboxsdk.maps.MapView;

public interface MapViewWrapper {

    MapView getMapView();

}
