/*
 * A route's origin point: stores the given coordinates through the shared base and reports the
 * ORIGIN type, with one fixed hash code for every instance.
 */
package su.priritia.rosakhutor2.routes.dijkstra;

import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.common.LatLngPoint;

public class OriginWayPoint extends EndWayPoint {

    public OriginWayPoint(@NonNull LatLngPoint latLngPoint) {
        super(latLngPoint);
    }

    @Override
    public WayPointType wayPointType() {
        return WayPointType.ORIGIN;
    }

    @Override
    public int hashCode() {
        return Integer.MIN_VALUE; // фиксированное минимальное значение hashcode для начальной точки
    }
}
