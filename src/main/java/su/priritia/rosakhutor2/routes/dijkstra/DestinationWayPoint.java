/*
 * A route's destination point: keeps the coordinates passed in, reports the DESTINATION type, and
 * gives every instance one fixed hash code whatever its coordinates.
 */
package su.priritia.rosakhutor2.routes.dijkstra;

import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.common.LatLngPoint;

public class DestinationWayPoint extends EndWayPoint {

    public DestinationWayPoint(@NonNull LatLngPoint latLngPoint) {
        super(latLngPoint);
    }

    @Override
    public WayPointType wayPointType() {
        return WayPointType.DESTINATION;
    }

    @Override
    public int hashCode() {
        return Integer.MAX_VALUE; // фиксированное максимальное значение hashcode для конечной точки
    }
}
