/*
 * Base for walking route parts bounded by a start and an end coordinate. Subclasses build their
 * equality on areCoordinatesEquals.
 */
package su.priritia.rosakhutor2.routes.model.building.parts;

import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.helpers.utils.Utils;

public abstract class BaseWalkingRoutePartInfo implements RoutePartInfo {

    @NonNull public LatLngPoint startPoint;
    @NonNull public LatLngPoint endPoint;

    public BaseWalkingRoutePartInfo(@NonNull LatLngPoint startPoint,
                                    @NonNull LatLngPoint endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    /**
     * True only when start matches the other's start and end matches the other's end, each via
     * Utils.Points.areCoordinateEquals. Start is never compared with the other's end.
     */
    protected boolean areCoordinatesEquals(@NonNull BaseWalkingRoutePartInfo other) {

        return Utils.Points.areCoordinateEquals(startPoint, other.startPoint)
                && Utils.Points.areCoordinateEquals(endPoint, other.endPoint);
    }


}
