/*
 * Walking route part across an open area between a start point and an end point, backed by a
 * Mapbox DirectionsRoute. Distance and duration come from that route's nullable values, and a
 * missing value counts as 0. The duration is then rounded up to whole minutes, still in seconds.
 */
package su.priritia.rosakhutor2.routes.model.routeparts;

import androidx.annotation.NonNull;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.routes.model.MovingMode;
import su.priritia.rosakhutor2.routes.model.RoutePartType;

public class WalkingAreaRoutePart extends BaseWalkingRoutePart {

    @NonNull
    private LatLngPoint startPoint;
    @NonNull
    private LatLngPoint endPoint;
    @NonNull
    private DirectionsRoute directionsRoute;

    public WalkingAreaRoutePart(int position, @NonNull LatLngPoint startPoint, @NonNull LatLngPoint endPoint,
                                @NonNull DirectionsRoute directionsRoute) {
        super(position);
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.directionsRoute = directionsRoute;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.ROUTE_PART_WALKING_AREA;
    }

    @NonNull
    @Override
    public MovingMode getMovingMode() {
        return MovingMode.WALKING;
    }

    @Override
    public RoutePartType routePartType() {
        return RoutePartType.WALKING_AREA;
    }

    @Override
    public int getDuration() {
        // The double is cut toward zero before rounding, so 59.9 seconds becomes 59, which the
        // base helper then turns into 60; a null duration gives 0.
        int durationInSeconds = directionsRoute.duration() == null ? 0 : (int) (double) directionsRoute.duration();
        return getRoundedDuration(durationInSeconds);
    }

    @Override
    public int getDistance() {
        // Truncated with no rounding, so 152.7 gives 152.
        return directionsRoute.distance() == null ? 0 : (int) (double) directionsRoute.distance();
    }

    @NonNull
    public DirectionsRoute getDirectionsRoute() {
        return directionsRoute;
    }

    @NonNull
    public LatLngPoint getStartPoint() {
        return startPoint;
    }

    @NonNull
    public LatLngPoint getEndPoint() {
        return endPoint;
    }

}
