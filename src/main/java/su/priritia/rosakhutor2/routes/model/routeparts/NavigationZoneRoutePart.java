/*
 * Walking route part for a navigation zone, wrapping NavigationZoneRoutePartInfo. It reports zero
 * distance and zero duration, so it adds no time when summed into a composite walking group. Its
 * lift check point is taken from the zone's navigation area.
 */
package su.priritia.rosakhutor2.routes.model.routeparts;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.routes.model.RoutePartType;
import su.priritia.rosakhutor2.routes.model.building.parts.NavigationZoneRoutePartInfo;
import su.priritia.rosakhutor2.routes.model.navigation.LiftStationInfo;

public class NavigationZoneRoutePart extends BaseWalkingRoutePart {

    @NonNull
    private NavigationZoneRoutePartInfo navigationZoneRoutePartInfo;

    public NavigationZoneRoutePart(int position, @NonNull NavigationZoneRoutePartInfo navigationZoneRoutePartInfo) {
        super(position);
        this.navigationZoneRoutePartInfo = navigationZoneRoutePartInfo;
    }

    @Override
    public RoutePartType routePartType() {
        return RoutePartType.WALKING_NAVIGATION_ZONE;
    }

    @Override
    public int getDistance() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.ROUTE_PART_WALKING_NAVIGATION_ZONE;
    }

    @NonNull
    public NavigationZoneRoutePartInfo getNavigationZoneRoutePartInfo() {
        return navigationZoneRoutePartInfo;
    }

    /**
     * Returns the lift of the first lift station listed for the zone's navigation area, or null
     * when that list is empty; any later stations are ignored.
     */
    @Nullable
    public Lift getLiftCheckPoint() {
        List<LiftStationInfo> liftStations = navigationZoneRoutePartInfo.getNavigationArea().getLiftStations();
        return liftStations.size() != 0 ? liftStations.get(0).lift : null;
    }

}
