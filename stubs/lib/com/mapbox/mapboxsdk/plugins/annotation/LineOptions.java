package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the annotation plugin's LineOptions (the Mapbox Maps SDK and its plugins are not
 * served here): what a line is made with. Unset properties stay null.
 */
public class LineOptions {

    List<LatLng> latLngs;
    String lineColor;
    Float lineOpacity;
    Float lineWidth;
    Float lineGapWidth;

    public LineOptions withLatLngs(List<LatLng> latLngs) {
        this.latLngs = latLngs == null ? null : new ArrayList<>(latLngs);
        return this;
    }

    public LineOptions withLineColor(String lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public LineOptions withLineOpacity(Float lineOpacity) {
        this.lineOpacity = lineOpacity;
        return this;
    }

    /** Pixels. */
    public LineOptions withLineWidth(Float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    /** Pixels: with a gap, the line is drawn as two strokes of its width, either side of the gap. */
    public LineOptions withLineGapWidth(Float lineGapWidth) {
        this.lineGapWidth = lineGapWidth;
        return this;
    }
}
