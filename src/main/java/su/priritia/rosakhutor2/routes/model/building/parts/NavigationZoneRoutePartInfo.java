/*
 * Walking route part through a navigation zone. It carries start and end coordinates from the base
 * class together with the NavigationArea crossed. Callers read the area back through
 * getNavigationArea, and the part reports WALKING_NAVIGATION_ZONE.
 */
package su.priritia.rosakhutor2.routes.model.building.parts;

import android.support.annotation.NonNull;

import androidx.annotation.Nullable;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.routes.model.RoutePartType;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationArea;

public class NavigationZoneRoutePartInfo extends BaseWalkingRoutePartInfo {

    @NonNull private NavigationArea navigationArea;

    public NavigationZoneRoutePartInfo(@NonNull LatLngPoint startPoint,
                                       @NonNull LatLngPoint endPoint,
                                       @NonNull NavigationArea navigationArea) {
        super(startPoint, endPoint);

        this.navigationArea = navigationArea;
    }

    @Override
    @NonNull
    public RoutePartType routePartType() {
        return RoutePartType.WALKING_NAVIGATION_ZONE;
    }

    /**
     * Only the two endpoints are compared; navigationArea is ignored. Two zone parts with equal
     * start and end coordinates are therefore equal even when their areas differ.
     */
    @Override
    public boolean equals(@Nullable Object obj) {

        return (obj instanceof NavigationZoneRoutePartInfo)
                && areCoordinatesEquals(((NavigationZoneRoutePartInfo) obj));
    }

    @NonNull
    public NavigationArea getNavigationArea() {
        return navigationArea;
    }
}
