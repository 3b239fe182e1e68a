package com.mapbox.mapboxsdk.style.sources;

import java.util.HashMap;

/**
 * Stand-in for the Mapbox Maps SDK's GeoJsonOptions (the SDK is not served here): the options a
 * GeoJSON source is made with, kept by name.
 */
public class GeoJsonOptions extends HashMap<String, Object> {

    public GeoJsonOptions withMinZoom(int minZoom) {
        put("minzoom", minZoom);
        return this;
    }

    public GeoJsonOptions withMaxZoom(int maxZoom) {
        put("maxzoom", maxZoom);
        return this;
    }

    public GeoJsonOptions withTolerance(float tolerance) {
        put("tolerance", tolerance);
        return this;
    }

    public GeoJsonOptions withCluster(boolean cluster) {
        put("cluster", cluster);
        return this;
    }

    public GeoJsonOptions withClusterMaxZoom(int clusterMaxZoom) {
        put("clusterMaxZoom", clusterMaxZoom);
        return this;
    }

    public GeoJsonOptions withClusterRadius(int clusterRadius) {
        put("clusterRadius", clusterRadius);
        return this;
    }
}
