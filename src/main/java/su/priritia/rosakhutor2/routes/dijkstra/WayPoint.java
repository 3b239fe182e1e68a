/*
 * A route point exposes its kind and its non-null coordinates.
 */
package su.priritia.rosakhutor2.routes.dijkstra;

import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.common.LatLngPoint;

public interface WayPoint {
    WayPointType wayPointType();
    @NonNull LatLngPoint getLatLngPoint();
}
