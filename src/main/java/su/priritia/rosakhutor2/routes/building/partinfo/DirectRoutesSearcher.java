/*
 * Handles origin and destination that lie in the same navigation area. It returns one FOR_ALL
 * route made of a single part joining the two points directly, or null when the points do not
 * share an area.
 */
package su.priritia.rosakhutor2.routes.building.partinfo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.routes.helpers.PointsNavigationAreasHelper;
import su.priritia.rosakhutor2.routes.model.RouteType;
import su.priritia.rosakhutor2.routes.model.building.RouteBuildingInfo;
import su.priritia.rosakhutor2.routes.model.building.RouteInfo;
import su.priritia.rosakhutor2.routes.model.building.parts.NavigationZoneRoutePartInfo;
import su.priritia.rosakhutor2.routes.model.building.parts.WalkingAreaRoutePartInfo;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationArea;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationAreaType;

public class DirectRoutesSearcher implements RoutesSearcher {

    private @NonNull PointsNavigationAreasHelper pointsNavigationAreasHelper;

    public DirectRoutesSearcher(@NonNull PointsNavigationAreasHelper pointsNavigationAreasHelper) {
        this.pointsNavigationAreasHelper = pointsNavigationAreasHelper;
    }

    @Nullable
    @Override
    public List<RouteInfo> searchPossibleRoutes(@NonNull LatLngPoint originPoint, @NonNull LatLngPoint destinationPoint) {
        NavigationArea area1 = pointsNavigationAreasHelper.getNavigationAreaForPoint(originPoint);
        NavigationArea area2 = pointsNavigationAreasHelper.getNavigationAreaForPoint(destinationPoint);
        // An origin outside every area gives null even if the destination lies in an area. Areas
        // are compared by reference, so only the same NavigationArea object counts as shared.
        if (area1 != null) {
            if (area1 == area2) {
                return createDirectRoute(originPoint, destinationPoint, area1);
            }
            else {
                return null;
            }
        }
        else {
            return null;
        }
    }

    private List<RouteInfo> createDirectRoute(@NonNull LatLngPoint originPoint, @NonNull LatLngPoint destinationPoint, @NonNull NavigationArea navigationArea) {
        // The route info starts empty and receives exactly one part below.
        RouteBuildingInfo routeBuildingInfo = new RouteBuildingInfo(RouteType.FOR_ALL);
        // A walking area gets a WalkingAreaRoutePartInfo. Every other area type, such as a
        // navigation zone, gets a NavigationZoneRoutePartInfo carrying the area.
        if (navigationArea.navigationAreaType() == NavigationAreaType.WALKING_AREA) {
            WalkingAreaRoutePartInfo
                    walkingPartObject = new WalkingAreaRoutePartInfo(originPoint, destinationPoint);
            routeBuildingInfo.addPart(walkingPartObject);
        }
        else {
            NavigationZoneRoutePartInfo
                    zonePartInfo = new NavigationZoneRoutePartInfo(originPoint, destinationPoint, navigationArea);
            routeBuildingInfo.addPart(zonePartInfo);
        }
        // The result is always a one-element list.
        List<RouteInfo> routes = new ArrayList<>();
        routes.add(routeBuildingInfo);
        return routes;
    }
}
