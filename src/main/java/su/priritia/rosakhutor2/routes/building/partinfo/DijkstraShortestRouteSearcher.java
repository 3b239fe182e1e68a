/*
 * Runs Dijkstra over a way-point graph from a fixed origin to a fixed destination. It then finds
 * alternate routes by re-running the search with each intermediate way point of the shortest route
 * excluded, and turns every distinct vertex path into a list of RoutePartInfos. Each pair of
 * consecutive vertices becomes one part: a lift ride when both are stations of the same lift,
 * otherwise a walking part chosen by the navigation areas the two points lie in. The graph is
 * changed on each run, since the exclusion is set on it before dijkstra and the path is read back
 * from it afterwards.
 */
package su.priritia.rosakhutor2.routes.building.partinfo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.routes.dijkstra.DestinationWayPoint;
import su.priritia.rosakhutor2.routes.dijkstra.Graph;
import su.priritia.rosakhutor2.routes.dijkstra.OriginWayPoint;
import su.priritia.rosakhutor2.routes.dijkstra.Vertex;
import su.priritia.rosakhutor2.routes.dijkstra.WayPoint;
import su.priritia.rosakhutor2.routes.dijkstra.WayPointType;
import su.priritia.rosakhutor2.routes.exceptions.BuildRouteException;
import su.priritia.rosakhutor2.routes.exceptions.RouteExceptionCode;
import su.priritia.rosakhutor2.routes.helpers.PointsNavigationAreasHelper;
import su.priritia.rosakhutor2.routes.model.building.parts.LiftRoutePartInfo;
import su.priritia.rosakhutor2.routes.model.building.parts.NavigationLegRoutePartInfo;
import su.priritia.rosakhutor2.routes.model.building.parts.NavigationZoneRoutePartInfo;
import su.priritia.rosakhutor2.routes.model.building.parts.RoutePartInfo;
import su.priritia.rosakhutor2.routes.model.building.parts.WalkingAreaRoutePartInfo;
import su.priritia.rosakhutor2.routes.model.navigation.LiftStationInfo;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationArea;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationAreaType;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationLegInfo;

public class DijkstraShortestRouteSearcher {
    private static final String TAG = DijkstraShortestRouteSearcher.class.toString();
    private @NonNull OriginWayPoint originWayPoint;
    private @NonNull DestinationWayPoint destinationWayPoint;
    private @NonNull PointsNavigationAreasHelper pointsNavigationAreasHelper;

    public DijkstraShortestRouteSearcher(@NonNull OriginWayPoint originWayPoint, @NonNull DestinationWayPoint destinationWayPoint,
                                         @NonNull PointsNavigationAreasHelper pointsNavigationAreasHelper) {
        this.originWayPoint = originWayPoint;
        this.destinationWayPoint = destinationWayPoint;
        this.pointsNavigationAreasHelper = pointsNavigationAreasHelper;
    }

    public @NonNull List<List<RoutePartInfo>> getPossibleRoutes(@NonNull Graph<WayPoint> graph) {
        List<Vertex<WayPoint>> shortestVerticesRoute = getVerticesRoute(graph, null);
        // A missing path, or one with fewer than two vertices, has no edge to turn into a part, so
        // the result is an empty list, never null.
        if (shortestVerticesRoute != null && shortestVerticesRoute.size() >= 2) {
            List<List<Vertex<WayPoint>>> verticesRoutes = new ArrayList<>();
            verticesRoutes.add(shortestVerticesRoute);
            // Alternates are derived only from the shortest route, not from each other. A direct
            // origin-to-destination path of two vertices has no intermediates and yields one
            // route.
            checkAlternateRoutes(graph, verticesRoutes, shortestVerticesRoute);
            return createPossibleRoutesFromVertices(verticesRoutes);
        }
        else {
            return new ArrayList<>();
        }
    }

    private List<List<RoutePartInfo>> createPossibleRoutesFromVertices(List<List<Vertex<WayPoint>>> verticesRoutes) {
        List<List<RoutePartInfo>> possibleRoutes = new ArrayList<>();
        for (List<Vertex<WayPoint>> verticesRoute : verticesRoutes) {
            List<RoutePartInfo> possibleRoute = createRouteFromVertices(verticesRoute);
            possibleRoutes.add(possibleRoute);
        }
        return possibleRoutes;
    }

    // Alternates are found by excluding each intermediate way point of the current route in turn
    private void checkAlternateRoutes(@NonNull Graph<WayPoint> graph, @NonNull List<List<Vertex<WayPoint>>> verticesRoutes,
                                      @NonNull List<Vertex<WayPoint>> currentRoute) {
        List<WayPoint> currentRouteVertices = new ArrayList<>();
        // Indexes 1 to size-2 skip the origin and destination. Example: the path O,A,B,D reruns
        // the search once without A and once without B, giving at most three routes.
        for (int i = 1; i < currentRoute.size()-1; i++) {
            currentRouteVertices.add(currentRoute.get(i).item);
        }
        for (WayPoint wayPoint : currentRouteVertices) {
            checkAlternateRoutes(graph, verticesRoutes, wayPoint);
        }
    }

    private void checkAlternateRoutes(@NonNull Graph<WayPoint> graph,
                                      @NonNull List<List<Vertex<WayPoint>>> verticesRoutes,
                                      @NonNull WayPoint excludedVertex) {
        List<Vertex<WayPoint>> verticesRoute = getVerticesRoute(graph, excludedVertex);
        // A rerun that finds no path is dropped; any other path is added if it is not already
        // collected.
        if (verticesRoute != null) {
            if (!isExistingRoute(verticesRoutes, verticesRoute)) {
                verticesRoutes.add(verticesRoute);
            }
        }
    }

    private boolean isExistingRoute(@NonNull List<List<Vertex<WayPoint>>> verticesRoutes, @NonNull List<Vertex<WayPoint>> checkedRoute) {
        for (List<Vertex<WayPoint>> verticesRoute : verticesRoutes) {
            if (areVerticesRoutesEquals(verticesRoute, checkedRoute)) {
                return true;
            }
        }
        return false;
    }

    private boolean areVerticesRoutesEquals(@NonNull List<Vertex<WayPoint>> verticesRoute1, @NonNull List<Vertex<WayPoint>> checkedVerticesRoute2) {
        if (verticesRoute1.size() != checkedVerticesRoute2.size()) return false;
        for (int i = 0; i < verticesRoute1.size(); i++) {
            // Way points are compared by reference, not equals, so two paths match only if they
            // pass through the same WayPoint objects in the same order.
            if (verticesRoute1.get(i).item != checkedVerticesRoute2.get(i).item) {
                return false;
            }
        }
        return true;
    }

    public @Nullable List<Vertex<WayPoint>> getVerticesRoute(@NonNull Graph<WayPoint> graph, @Nullable WayPoint excludedWayPoint) {
        graph.excludeVertexFromPaths(excludedWayPoint);
        List<Vertex<WayPoint>> shortestVerticesPath;
        // dijkstra must run after the exclusion is set and before the path is read, since the path
        // comes from the state this run leaves on the graph.
        graph.dijkstra(originWayPoint);
        shortestVerticesPath = graph.getShortestPathToVertex(destinationWayPoint);
        return shortestVerticesPath;
    }

    private List<RoutePartInfo> createRouteFromVertices(List<Vertex<WayPoint>> verticesRoute) {
        List<RoutePartInfo> routeParts = new ArrayList<>();
        // A path of n vertices yields n-1 parts, one per consecutive pair.
        for (int i = 0; i < verticesRoute.size()-1; i++) {
            Vertex<WayPoint> source = verticesRoute.get(i);
            Vertex<WayPoint> dest = verticesRoute.get(i + 1);
            RoutePartInfo routePartInfo = createRoutePartInfoBetweenVertices(source, dest);
            routeParts.add(routePartInfo);
        }
        return routeParts;
    }

    private RoutePartInfo createRoutePartInfoBetweenVertices(Vertex<WayPoint> sourceVertex, Vertex<WayPoint> destVertex) {
        WayPoint sourcePoint = sourceVertex.item;
        WayPoint destPoint = destVertex.item;
        if (sourcePoint.wayPointType() == WayPointType.LIFT_STATION && destPoint.wayPointType() == WayPointType.LIFT_STATION) {
            LiftStationInfo sourceLiftStationInfo = (LiftStationInfo)sourcePoint;
            LiftStationInfo destLiftStationInfo = (LiftStationInfo)destPoint;
            // Two stations of the same lift make a lift ride, and the part is built from the
            // boarding station. Stations of different lifts are joined on foot.
            if (sourceLiftStationInfo.lift.getId() == destLiftStationInfo.lift.getId()) {
                return new LiftRoutePartInfo((LiftStationInfo)sourcePoint);
            }
            else {
                return createWalkingRoutePart(sourcePoint, destPoint);
            }
        }
        else {
            return createWalkingRoutePart(sourcePoint, destPoint);
        }
    }

    private RoutePartInfo createWalkingRoutePart(WayPoint point1, WayPoint point2) {
        NavigationArea area1 = pointsNavigationAreasHelper.getNavigationAreaForPoint(point1.getLatLngPoint());
        NavigationArea area2 = pointsNavigationAreasHelper.getNavigationAreaForPoint(point2.getLatLngPoint());
        // Either point lying outside every navigation area aborts the whole route build with
        // WALKING_PART_NOT_CREATED.
        if (area1 == null || area2 == null) throw new BuildRouteException(RouteExceptionCode.WALKING_PART_NOT_CREATED);
        // Areas are compared by reference. Both points in one walking area give a walking-area
        // part; both in one navigation zone give a zone part.
        if (area1 == area2 && area1.navigationAreaType() == NavigationAreaType.WALKING_AREA) {
            return new WalkingAreaRoutePartInfo(point1.getLatLngPoint(), point2.getLatLngPoint());
        }
        else if (area1 == area2 && area1.navigationAreaType() == NavigationAreaType.NAVIGATION_ZONE) {
            return new NavigationZoneRoutePartInfo(point1.getLatLngPoint(), point2.getLatLngPoint(), area1);
        }
        else
        {
            // Any other case, including points in different areas, becomes a navigation leg
            // described by the first point. That point must be a NavigationLegInfo or the cast
            // throws ClassCastException.
            return new NavigationLegRoutePartInfo((NavigationLegInfo) point1);
        }
    }
}
