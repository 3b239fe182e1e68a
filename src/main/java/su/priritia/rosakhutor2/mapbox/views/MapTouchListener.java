package su.priritia.rosakhutor2.mapbox.views;

/**
 * A callback receiving notifications when the map is touched.
 */
public interface MapTouchListener {

    /**
     * Called when a finger is pressed on or lifted from the map.
     */
    void onTouch();

}
