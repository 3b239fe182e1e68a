package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the annotation plugin's Line (the Mapbox Maps SDK and its plugins are not served
 * here): a polyline through coordinates. Setters change the line here; the map shows the change
 * once the line is passed to its manager's update.
 */
public class Line extends Annotation {

    private final List<LatLng> latLngs;
    private String lineColor;
    private Float lineOpacity;
    private Float lineWidth;
    private Float lineGapWidth;

    Line(long id, LineOptions options) {
        super(id);
        latLngs = options.latLngs == null ? new ArrayList<LatLng>() : new ArrayList<>(options.latLngs);
        lineColor = options.lineColor;
        lineOpacity = options.lineOpacity;
        lineWidth = options.lineWidth;
        lineGapWidth = options.lineGapWidth;
    }

    private Line(Line other) {
        super(other.getId());
        latLngs = new ArrayList<>(other.latLngs);
        lineColor = other.lineColor;
        lineOpacity = other.lineOpacity;
        lineWidth = other.lineWidth;
        lineGapWidth = other.lineGapWidth;
    }

    Line copy() {
        return new Line(this);
    }

    public List<LatLng> getLatLngs() {
        return new ArrayList<>(latLngs);
    }

    public String getLineColor() {
        return lineColor;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public Float getLineOpacity() {
        return lineOpacity;
    }

    public void setLineOpacity(Float lineOpacity) {
        this.lineOpacity = lineOpacity;
    }

    public Float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(Float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public Float getLineGapWidth() {
        return lineGapWidth;
    }

    public void setLineGapWidth(Float lineGapWidth) {
        this.lineGapWidth = lineGapWidth;
    }
}
