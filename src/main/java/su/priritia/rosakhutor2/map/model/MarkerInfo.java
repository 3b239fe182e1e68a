/*
 * Pairs a map coordinate with a marker category. The category is fixed at construction, while the
 * point can be swapped later through setPoint.
 */
package su.priritia.rosakhutor2.map.model;

import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.common.LatLngPoint;

public class MarkerInfo {

    @NonNull private LatLngPoint point;
    @NonNull private MarkerType type;

    public MarkerInfo(@NonNull LatLngPoint point, @NonNull MarkerType type) {
        this.point = point;
        this.type = type;
    }

    @NonNull
    public LatLngPoint getPoint() {
        return point;
    }

    @NonNull
    public MarkerType getType() {
        return type;
    }

    /**
     * Only the position can change, so a marker can be moved while its category stays the same.
     */
    public void setPoint(@NonNull LatLngPoint point) {
        this.point = point;
    }
}
