/*
 * Lets callers register a listener for touches on the map view.
 */
package su.priritia.rosakhutor2.mapbox.views;

public interface ScrollableMapView {

    void setMapTouchListener(MapTouchListener mListener);

}
