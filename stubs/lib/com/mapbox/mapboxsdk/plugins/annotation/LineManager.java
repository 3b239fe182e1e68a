package com.mapbox.mapboxsdk.plugins.annotation;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.List;

/**
 * Stand-in for the annotation plugin's LineManager (the Mapbox Maps SDK and its plugins are not
 * served here): makes and keeps lines (see AnnotationManager). A line is clicked where it is drawn:
 * within half its width (1 pixel when unset) of its path, or, with a gap width, on one of the two
 * strokes either side of the gap. Later lines are on top.
 */
public class LineManager extends AnnotationManager<Line, LineOptions> {

    public LineManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        super(mapView, mapboxMap, style, null);
    }

    @Override
    Line make(long id, LineOptions options) {
        return new Line(id, options);
    }

    @Override
    Line snapshot(Line line) {
        return line.copy();
    }

    /**
     * Taps are hit-tested here from each line's path and width in screen pixels; the annotation
     * plugin instead queries the rendered features of its line layer at the tapped point.
     */
    @Override
    boolean isHit(Line line, PointF tap, Projection projection, float density) {
        List<LatLng> latLngs = line.getLatLngs();
        if (latLngs.size() < 2) {
            return false;
        }
        double distance = Double.MAX_VALUE;
        PointF previous = projection.toScreenLocation(latLngs.get(0));
        for (int i = 1; i < latLngs.size(); i++) {
            PointF next = projection.toScreenLocation(latLngs.get(i));
            distance = Math.min(distance, distanceToSegment(tap, previous, next));
            previous = next;
        }
        double width = (line.getLineWidth() == null ? 1f : line.getLineWidth()) * density;
        double gap = (line.getLineGapWidth() == null ? 0f : line.getLineGapWidth()) * density;
        if (gap > 0) {
            return distance >= gap / 2 && distance <= gap / 2 + width;
        }
        return distance <= width / 2;
    }

    @Override
    boolean isAbove(Line a, Line b) {
        return a.getId() > b.getId();
    }

    private static double distanceToSegment(PointF p, PointF a, PointF b) {
        double abx = b.x - a.x;
        double aby = b.y - a.y;
        double lengthSquared = abx * abx + aby * aby;
        double t = lengthSquared == 0 ? 0 : ((p.x - a.x) * abx + (p.y - a.y) * aby) / lengthSquared;
        t = Math.max(0, Math.min(1, t));
        return Math.hypot(p.x - (a.x + t * abx), p.y - (a.y + t * aby));
    }
}
