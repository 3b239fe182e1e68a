package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.FeatureCollection;

/**
 * Stand-in for the Mapbox Maps SDK's GeoJsonSource (the SDK is not served here): a source holding
 * the features the app gives it, with the options it was made with.
 */
public class GeoJsonSource extends Source {

    private final GeoJsonOptions options;
    private FeatureCollection features;

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        super(id);
        this.features = features;
        this.options = options;
    }

    /** Replaces the source's features. */
    public void setGeoJson(FeatureCollection features) {
        // The features are only stored in this stub, while the SDK's source passes them to the map
        // for drawing.
        this.features = features;
    }
}
