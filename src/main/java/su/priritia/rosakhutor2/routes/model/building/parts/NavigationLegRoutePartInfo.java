/*
 * Route part for walking along a navigation leg. It wraps one NavigationLegInfo, which holds the
 * leg and which of its ends is meant. Its type is always WALKING_NAVIGATION_LEG.
 */
package su.priritia.rosakhutor2.routes.model.building.parts;

import android.support.annotation.NonNull;

import androidx.annotation.Nullable;

import su.priritia.rosakhutor2.routes.model.RoutePartType;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationLegInfo;

public class NavigationLegRoutePartInfo implements RoutePartInfo {

    @NonNull
    private NavigationLegInfo navigationLegInfo;

    public NavigationLegRoutePartInfo(@NonNull NavigationLegInfo navigationLegInfo) {
        this.navigationLegInfo = navigationLegInfo;
    }

    @Override
    @NonNull
    public RoutePartType routePartType() {
        return RoutePartType.WALKING_NAVIGATION_LEG;
    }

    /**
     * Delegates to NavigationLegInfo.equals, so the same leg entered from opposite ends gives
     * unequal parts.
     */
    @Override
    public boolean equals(@Nullable Object obj) {

        return obj instanceof NavigationLegRoutePartInfo
                && this.navigationLegInfo.equals(((NavigationLegRoutePartInfo) obj).navigationLegInfo);
    }

    @NonNull
    public NavigationLegInfo getNavigationLegInfo() {
        return navigationLegInfo;
    }
}
