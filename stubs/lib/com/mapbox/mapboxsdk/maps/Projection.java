package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.view.View;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Stand-in for the Mapbox Maps SDK's Projection (the SDK is not served here): converts between
 * coordinates and points on the map view with the Web Mercator projection of the current camera.
 * The camera target sits at the view's centre; the world is 512 density-independent pixels wide at
 * zoom 0 and doubles with each zoom level; the bearing turns the map so that it points up. Tilt is
 * not taken into account.
 */
public class Projection {

    private static final double WORLD_SIZE_AT_ZOOM_0 = 512;
    private static final double MAX_LATITUDE = 85.05112878;

    private final MapboxMap mapboxMap;
    private final View view;

    Projection(MapboxMap mapboxMap, View view) {
        this.mapboxMap = mapboxMap;
        this.view = view;
    }

    /**
     * Only point conversion is offered; the SDK's projection also gives the visible region and
     * metres per pixel at a latitude.
     */
    public PointF toScreenLocation(LatLng location) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        LatLng target = targetOf(camera);
        double worldSize = worldSize(camera.zoom);
        double dx = (mercatorX(location.getLongitude()) - mercatorX(target.getLongitude())) * worldSize;
        double dy = (mercatorY(location.getLatitude()) - mercatorY(target.getLatitude())) * worldSize;
        double bearing = Math.toRadians(camera.bearing);
        double cos = Math.cos(bearing);
        double sin = Math.sin(bearing);
        double screenDx = dx * cos + dy * sin;
        double screenDy = -dx * sin + dy * cos;
        float density = density();
        return new PointF(
                (float) (view.getWidth() / 2.0 + screenDx * density),
                (float) (view.getHeight() / 2.0 + screenDy * density));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        LatLng target = targetOf(camera);
        double worldSize = worldSize(camera.zoom);
        float density = density();
        double screenDx = (point.x - view.getWidth() / 2.0) / density;
        double screenDy = (point.y - view.getHeight() / 2.0) / density;
        double bearing = Math.toRadians(camera.bearing);
        double cos = Math.cos(bearing);
        double sin = Math.sin(bearing);
        double dx = screenDx * cos - screenDy * sin;
        double dy = screenDx * sin + screenDy * cos;
        double x = mercatorX(target.getLongitude()) + dx / worldSize;
        double y = mercatorY(target.getLatitude()) + dy / worldSize;
        return new LatLng(latitudeOf(y), wrapLongitude(x * 360 - 180));
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private static LatLng targetOf(CameraPosition camera) {
        return camera.target == null ? new LatLng() : camera.target;
    }

    private static double worldSize(double zoom) {
        return WORLD_SIZE_AT_ZOOM_0 * Math.pow(2, zoom);
    }

    /** 0 at longitude -180 to 1 at 180. */
    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** 0 at the top of the world (north) to 1 at the bottom. */
    private static double mercatorY(double latitude) {
        double clamped = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double sin = Math.sin(Math.toRadians(clamped));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        return Math.toDegrees(2 * Math.atan(Math.exp(Math.PI * (1 - 2 * mercatorY))) - Math.PI / 2);
    }

    private static double wrapLongitude(double longitude) {
        double wrapped = (longitude + 180) % 360;
        if (wrapped < 0) {
            wrapped += 360;
        }
        return wrapped - 180;
    }
}
