package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

/**
 * Stand-in for the Mapbox Maps SDK's CircleLayer (the SDK is not served here): circles for the
 * features of a source, those the filter lets through.
 */
public class CircleLayer extends Layer {

    private final String sourceId;
    private Expression filter;

    public CircleLayer(String layerId, String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setFilter(Expression filter) {
        this.filter = filter;
    }

    /** The filter set, or null for all features. */
    public Expression getFilter() {
        return filter;
    }
}
