/*
 * Shared base for the route's origin and destination points: holds the non-null coordinates given
 * at construction and returns them unchanged, while subclasses supply the waypoint type.
 */
package su.priritia.rosakhutor2.routes.dijkstra;

import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.common.LatLngPoint;

public abstract class EndWayPoint implements WayPoint {

    @NonNull
    private LatLngPoint latLngPoint;

    public EndWayPoint (@NonNull LatLngPoint latLngPoint) {
        this.latLngPoint = latLngPoint;
    }

    @Override
    @NonNull
    public LatLngPoint getLatLngPoint() {
        return latLngPoint;
    }
}
