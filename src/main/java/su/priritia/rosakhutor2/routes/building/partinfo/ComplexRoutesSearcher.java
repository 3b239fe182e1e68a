/*
 * Finds routes that cross navigation areas. It wraps the two points as origin and destination way
 * points, builds a way-point graph and runs a Dijkstra search over it twice: first as built, then
 * with rider lifts enabled. Routes from the first pass are tagged FOR_ALL. Routes from the second
 * pass that match none from the first are tagged FOR_RIDERS_ONLY. The result is never null; it is
 * empty when neither pass finds a route.
 */
package su.priritia.rosakhutor2.routes.building.partinfo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.routes.dijkstra.DestinationWayPoint;
import su.priritia.rosakhutor2.routes.dijkstra.OriginWayPoint;
import su.priritia.rosakhutor2.routes.helpers.PointsNavigationAreasHelper;
import su.priritia.rosakhutor2.routes.model.RouteType;
import su.priritia.rosakhutor2.routes.model.building.RouteBuildingInfo;
import su.priritia.rosakhutor2.routes.model.building.RouteInfo;
import su.priritia.rosakhutor2.routes.model.building.parts.RoutePartInfo;

public class ComplexRoutesSearcher implements RoutesSearcher {

    private @NonNull PointsNavigationAreasHelper pointsNavigationAreasHelper;

    public ComplexRoutesSearcher(@NonNull PointsNavigationAreasHelper pointsNavigationAreasHelper) {
        this.pointsNavigationAreasHelper = pointsNavigationAreasHelper;
    }

    @Nullable
    @Override
    public List<RouteInfo> searchPossibleRoutes(@NonNull LatLngPoint originPoint, @NonNull LatLngPoint destinationPoint) {
        OriginWayPoint originWayPoint = new OriginWayPoint(originPoint);
        DestinationWayPoint destinationWayPoint = new DestinationWayPoint(destinationPoint);
        return getShortestRouteUsingDijkstra(originWayPoint, destinationWayPoint);
    }

    private List<RouteInfo> getShortestRouteUsingDijkstra(@NonNull OriginWayPoint originWayPoint,
                                                          @NonNull DestinationWayPoint destinationWayPoint) {
        // A fresh graph creator is made per search, so the rider-lifts flag set below never
        // carries over into the next search.
        WayPointGraphCreator wayPointGraphCreator = new WayPointGraphCreator(pointsNavigationAreasHelper, originWayPoint,
                destinationWayPoint);
        DijkstraShortestRouteSearcher dijkstraShortestRouteSearcher = new DijkstraShortestRouteSearcher(originWayPoint,
                destinationWayPoint, pointsNavigationAreasHelper);
        return getShortestRouteUsingDijkstra(dijkstraShortestRouteSearcher, wayPointGraphCreator);
    }

    // Routes without riders-only lifts come first; riders-only variants are added only if they differ
    private List<RouteInfo> getShortestRouteUsingDijkstra(@NonNull DijkstraShortestRouteSearcher dijkstraShortestRouteSearcher,
                                                    @NonNull WayPointGraphCreator wayPointGraphCreator) {
        // Each inner list is one route as consecutive RoutePartInfos, with the shortest route
        // first and its alternates after it.
        List<List<RoutePartInfo>> routes = dijkstraShortestRouteSearcher.getPossibleRoutes(wayPointGraphCreator.create());
        List<RouteInfo> routeBuildingInfos = new ArrayList<>();
        for (List<RoutePartInfo> routePartInfos : routes) {
            routeBuildingInfos.add(new RouteBuildingInfo(RouteType.FOR_ALL, routePartInfos));
        }
        // The flag must be set before create() is called again, so that the second graph includes
        // rider lifts.
        wayPointGraphCreator.setWithRidersLifts(true);
        List<List<RoutePartInfo>> routesWithRiderLifts = dijkstraShortestRouteSearcher.getPossibleRoutes(wayPointGraphCreator.create());
        for (List<RoutePartInfo> routePartInfos : routesWithRiderLifts) {
            // Example: the first pass gives [A,B] and the second gives [A,B] and [A,C]. Only [A,C]
            // is added, as FOR_RIDERS_ONLY.
            if (!isRouteExisting(routes, routePartInfos)) {
                routeBuildingInfos.add(new RouteBuildingInfo(RouteType.FOR_RIDERS_ONLY, routePartInfos));
            }
        }

        return routeBuildingInfos;
    }

    private boolean isRouteExisting(@NonNull List<List<RoutePartInfo>> routes, @NonNull List<RoutePartInfo> checkedRoute) {
        for (List<RoutePartInfo> route : routes) {
            if (areRoutesEquals(route, checkedRoute)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes are equal only when they have the same length and pairwise equal parts in the same
     * order, so [A,B] and [B,A] differ.
     */
    private boolean areRoutesEquals(@NonNull List<RoutePartInfo> route1, @NonNull List<RoutePartInfo> route2) {
        if (route1.size() != route2.size()) return false;
        for (int i = 0; i < route1.size(); i++) {
            if (!route1.get(i).equals(route2.get(i))) {
                return false;
            }
        }
        return true;
    }
}
