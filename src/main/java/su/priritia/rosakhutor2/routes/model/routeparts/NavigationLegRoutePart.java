/*
 * Walking route part built from one navigation leg. Distance and duration are both computed from
 * the leg held in the NavigationLegInfo through RouteUtils.Legs. The duration is then rounded up
 * to whole minutes, still in seconds. It is tagged as a walking navigation leg both by
 * RoutePartType and by item type.
 */
package su.priritia.rosakhutor2.routes.model.routeparts;

import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.routes.RouteUtils;
import su.priritia.rosakhutor2.routes.model.RoutePartType;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationLegInfo;

public class NavigationLegRoutePart extends BaseWalkingRoutePart {

    @NonNull
    private NavigationLegInfo navigationLegInfo;

    public NavigationLegRoutePart(int position, @NonNull NavigationLegInfo navigationLegInfo) {
        super(position);
        this.navigationLegInfo = navigationLegInfo;
    }

    @Override
    public RoutePartType routePartType() {
        return RoutePartType.WALKING_NAVIGATION_LEG;
    }

    @Override
    public int getDistance() {
        return RouteUtils.Legs.getNavigationLegDistance(navigationLegInfo.navigationLeg);
    }

    @Override
    public int getDuration() {
        // Recomputed on every call with nothing cached; 61 seconds, for example, becomes 120.
        int durationInSeconds = RouteUtils.Legs.getNavigationLegDuration(navigationLegInfo.navigationLeg);
        return getRoundedDuration(durationInSeconds);
    }

    @Override
    public ItemType getItemType() {
        return ItemType.ROUTE_PART_WALKING_NAVIGATION_LEG;
    }

    @NonNull
    public NavigationLegInfo getNavigationLegInfo() {
        return navigationLegInfo;
    }

}
