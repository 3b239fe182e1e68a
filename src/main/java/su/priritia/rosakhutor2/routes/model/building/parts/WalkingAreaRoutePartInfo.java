/*
 * Walking route part across a plain walking area, defined only by its start and end coordinates.
 * It reports WALKING_AREA.
 */
package su.priritia.rosakhutor2.routes.model.building.parts;

import android.support.annotation.NonNull;

import androidx.annotation.Nullable;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.routes.model.RoutePartType;

public class WalkingAreaRoutePartInfo extends BaseWalkingRoutePartInfo {

    public WalkingAreaRoutePartInfo(@NonNull LatLngPoint startPoint,
                                    @NonNull LatLngPoint endPoint) {
        super(startPoint, endPoint);
    }

    @Override
    @NonNull
    public RoutePartType routePartType() {
        return RoutePartType.WALKING_AREA;
    }

    /**
     * Equality is decided entirely by the pairwise coordinate comparison inherited from the base
     * class.
     */
    @Override
    public boolean equals(@Nullable Object other) {


        return (other instanceof WalkingAreaRoutePartInfo) && areCoordinatesEquals((WalkingAreaRoutePartInfo) other);
    }
}
