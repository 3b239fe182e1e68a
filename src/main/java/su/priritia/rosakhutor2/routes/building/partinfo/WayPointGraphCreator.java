package su.priritia.rosakhutor2.routes.building.partinfo;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.model.mapobjects.LiftDirection;
import su.priritia.rosakhutor2.model.mapobjects.LiftUsageType;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.patterns.Creator;
import su.priritia.rosakhutor2.routes.RouteUtils;
import su.priritia.rosakhutor2.routes.dijkstra.DestinationWayPoint;
import su.priritia.rosakhutor2.routes.dijkstra.Graph;
import su.priritia.rosakhutor2.routes.dijkstra.OriginWayPoint;
import su.priritia.rosakhutor2.routes.dijkstra.WayPoint;
import su.priritia.rosakhutor2.routes.helpers.PointsNavigationAreasHelper;
import su.priritia.rosakhutor2.routes.model.navigation.LiftStationInfo;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationArea;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationLegInfo;

/**
 * Build graph nodes and edges from way points
 */

public class WayPointGraphCreator implements Creator<Graph<WayPoint>> {

    /**
     * Walking speed in distance units per second; duration is distance times DISTANCE_MULTIPLIER
     * divided by this value.
     */
    private static final float WALKING_SPEED = 1.3f;
    /**
     * Doubles straight-line distance before dividing by speed, so 100 units of distance gives
     * (int)(2 * 100 / 1.3) = 153 seconds.
     */
    private static final float DISTANCE_MULTIPLIER = 2f;

    /**
     * False by default, so only lifts whose usage type is ON_FOOT get lift edges until
     * setWithRidersLifts(true) is called.
     */
    private boolean withRidersLifts = false;

    private Graph<WayPoint> graph;

    @NonNull
    private PointsNavigationAreasHelper pointsNavigationAreasHelper;

    @NonNull
    private OriginWayPoint originWayPoint;

    @NonNull
    private DestinationWayPoint destinationWayPoint;

    private List<LiftStationInfo> liftStationWayPoints;
    private List<NavigationLegInfo> navigationLegWayPoints;

    public WayPointGraphCreator(
            @NonNull PointsNavigationAreasHelper pointsNavigationAreasHelper,
            @NonNull OriginWayPoint originWayPoint,
            @NonNull DestinationWayPoint destinationWayPoint) {
        this.pointsNavigationAreasHelper = pointsNavigationAreasHelper;
        this.originWayPoint = originWayPoint;
        this.destinationWayPoint = destinationWayPoint;
        // Station and leg lists are collected once here; areas added to the helper after
        // construction are not seen by setLiftEdges or setLegsEdges.
        fillWayPoints(pointsNavigationAreasHelper.getAllNavigationAreas());
    }

    /**
     * Must be called before create() to affect lift edges, since the flag is read only while edges
     * are built.
     */
    public void setWithRidersLifts(boolean withRidersLifts) {
        this.withRidersLifts = withRidersLifts;
    }

    /**
     * Create way point graph with edges.
     * - Nodes are way points: lift stations, navigation legs, origin, destination
     * - Edges are walking edges inside areas, lift edges and navigation leg edges.
     *
     * - Edge weights below 1 become 1. WayPointGraphCreator.addEdgeToGraph() controls it.
     *
     * @return Graph<WayPoint>
     */
    @Override
    public Graph<WayPoint> create() {
        // A new graph per call, so create() can be repeated without keeping edges from an earlier
        // graph.
        graph = new Graph<>();

        setWalkingEdges();
        setLiftEdges();
        setLegsEdges();

        return graph;
    }

    /**
     * Create list of lifts and navigation legs ways points info from zones
     *
     * @param navigationAreas - List<NavigationArea>
     */
    private void fillWayPoints(@NonNull List<NavigationArea> navigationAreas) {
        // Lists are rebuilt from scratch; a station or leg that appears in several areas is added
        // once per area.
        liftStationWayPoints = new ArrayList<>();
        navigationLegWayPoints = new ArrayList<>();
        for (NavigationArea navigationArea : navigationAreas) {
            liftStationWayPoints.addAll(navigationArea.getLiftStations());
            navigationLegWayPoints.addAll(navigationArea.getNavigationLegs());
        }
    }

    /**
     * Calculate walking edges.
     * - Between lift stations and navigation legs in the same area.
     * - Between origin, destination and way points in the same area.
     */
    private void setWalkingEdges() {
        List<WayPoint> allWayPointsFromArea;
        for (NavigationArea navigationArea : pointsNavigationAreasHelper.getAllNavigationAreas()) {
            allWayPointsFromArea = getAllWayPointsFromArea(navigationArea);
            setWalkingEdgesBetweenWayPoints(allWayPointsFromArea);
        }
        // Origin and destination are linked only to way points of the single area that contains
        // them; with no area they get no edges.
        setWalkingEdgesFromPointToLiftStationsInNavigationArea(originWayPoint);
        setWalkingEdgesFromPointToLiftStationsInNavigationArea(destinationWayPoint);
    }

    private void setLegsEdges() {
        // Each unordered pair of legs is visited once; the size() - 1 bound gives no iterations
        // for an empty or single-item list.
        for (int i = 0; i < navigationLegWayPoints.size() - 1; i++) {
            NavigationLegInfo navigationLegInfo = navigationLegWayPoints.get(i);
            addNavigationLegEdgesToGraph(navigationLegInfo, navigationLegWayPoints.subList(i + 1, navigationLegWayPoints.size()));
        }
    }

    private void addNavigationLegEdgesToGraph(NavigationLegInfo navigationLegInfo1, List<NavigationLegInfo> otherWayPoints) {
        for (NavigationLegInfo navigationLegInfo2 : otherWayPoints) {
            checkNavigationLegEdgesToGraph(navigationLegInfo1, navigationLegInfo2);
        }
    }

    // Edges between zones navigation legs
    private void checkNavigationLegEdgesToGraph(NavigationLegInfo navigationLegInfo1, NavigationLegInfo navigationLegInfo2) {
        // Legs join only when their navigationLeg objects are equal, which links the same leg seen
        // from different areas.
        if (navigationLegInfo1.navigationLeg.equals(navigationLegInfo2.navigationLeg)) {
            addNavigationLegEdgesToGraph(navigationLegInfo1, navigationLegInfo2);
        }
    }

    private void addNavigationLegEdgesToGraph(NavigationLegInfo navigationLegInfo1, NavigationLegInfo navigationLegInfo2) {
        // Duration comes from the first leg only; both are equal legs, so either side gives the
        // same value.
        int duration = RouteUtils.Legs.getNavigationLegDuration(navigationLegInfo1.navigationLeg);
        addEdgeToGraph(navigationLegInfo1, navigationLegInfo2, duration);
        addEdgeToGraph(navigationLegInfo2, navigationLegInfo1, duration);
    }

    /**
     * Build way point edges for area lifts stations
     */
    private void setLiftEdges() {
        // Each unordered pair of stations is visited once; empty or single-item lists give no
        // iterations.
        for (int i = 0; i < liftStationWayPoints.size() - 1; i++) {
            LiftStationInfo liftStationInfo = liftStationWayPoints.get(i);
            addLiftEdgesToGraph(liftStationInfo,
                    liftStationWayPoints.subList(i + 1, liftStationWayPoints.size()));
        }
    }

    private void addLiftEdgesToGraph(LiftStationInfo liftStationInfo1, List<LiftStationInfo> otherWayPoints) {
        for (LiftStationInfo liftStationInfo2 : otherWayPoints) {
            checkLiftEdgesToGraph(liftStationInfo1, liftStationInfo2);
        }
    }

    // Edges between zones lift stations
    private void checkLiftEdgesToGraph(LiftStationInfo liftStationInfo1,
                                               LiftStationInfo liftStationInfo2) {
        // Reference comparison: stations pair up only when they hold the very same Lift instance.
        if (liftStationInfo1.lift != liftStationInfo2.lift) {
            return;
        }

        if (!withRidersLifts && LiftUsageType.getFromString(liftStationInfo1.lift.getUsageType()) != LiftUsageType.ON_FOOT) {
            return;
        }

        // If neither or both stations are flagged upper, the pair order decides which one is
        // treated as lower.
        LiftStationInfo lowerStationInfo = liftStationInfo2.isUpperStation ? liftStationInfo1 : liftStationInfo2;
        LiftStationInfo upperStationInfo = liftStationInfo2.isUpperStation ? liftStationInfo2 : liftStationInfo1;

        // Direction is read from the lower station's lift; both stations share that lift after the
        // identity check above.
        LiftDirection liftDirection = LiftDirection.getFromString(lowerStationInfo.lift.getDirection());
        addLiftEdgesToGraph(lowerStationInfo, upperStationInfo, liftDirection);
    }

    private void addLiftEdgesToGraph(LiftStationInfo lowerStationInfo, LiftStationInfo upperStationInfo, LiftDirection liftDirection) {
        // UP or BOTH adds a ride from lower to upper; DOWN or BOTH adds the reverse, so a one-way
        // lift gives a one-way edge.
        if (liftDirection == LiftDirection.BOTH || liftDirection == LiftDirection.UP) {
            addEdgeToGraph(lowerStationInfo, upperStationInfo, getDurationForLift(lowerStationInfo.lift, true));
        }
        if (liftDirection == LiftDirection.BOTH || liftDirection == LiftDirection.DOWN) {
            addEdgeToGraph(upperStationInfo, lowerStationInfo, getDurationForLift(lowerStationInfo.lift, false));
        }
    }

    /**
     * Build edges from origin or destination to way points (lift stations, navigation legs)
     * @param wayPoint - origin or destination way points
     */
    private void setWalkingEdgesFromPointToLiftStationsInNavigationArea(@NonNull WayPoint wayPoint) {
        NavigationArea navigationArea = pointsNavigationAreasHelper.getNavigationAreaForPoint(wayPoint
                .getLatLngPoint());
        if (navigationArea == null) {
            return;
        }

        List<WayPoint> wayPointList = getAllWayPointsFromArea(navigationArea);
        setWalkingEdgesBetweenWayPointAndOtherPoints(wayPoint, wayPointList);
    }

    private void setWalkingEdgesBetweenWayPoints(@NonNull List<WayPoint> wayPointList) {
        // Fewer than two way points means no pairs to join.
        if (wayPointList.size() < 2) {
            return;
        }

        for (int i = 0; i < wayPointList.size() - 1; i++) {
            WayPoint wayPoint = wayPointList.get(i);
            // Pairs each point with the points after it; the callee adds edges both ways, so every
            // pair gets two directed edges.
            setWalkingEdgesBetweenWayPointAndOtherPoints(wayPoint, wayPointList.subList(i + 1, wayPointList.size()));
        }
    }

    private List<WayPoint> getAllWayPointsFromArea(@NonNull NavigationArea navigationArea) {
        List<WayPoint> wayPointList = new ArrayList<>();
        wayPointList.addAll(navigationArea.getLiftStations());
        wayPointList.addAll(navigationArea.getNavigationLegs());
        return wayPointList;
    }

    /**
     * Add walking edge between source way point and list of another way points
     * @param sourcePoint - source way point
     * @param wayPointList - other way points
     */
    private <T extends WayPoint> void setWalkingEdgesBetweenWayPointAndOtherPoints(@NonNull WayPoint sourcePoint,
                                                                                   @NonNull List<T> wayPointList) {
        for (T wayPoint : wayPointList) {
            // The same duration is used in both directions; walking ignores slope.
            int duration = getWalkingDurationBetweenPoints(sourcePoint.getLatLngPoint(), wayPoint.getLatLngPoint());
            addEdgeToGraph(sourcePoint, wayPoint, duration);
            addEdgeToGraph(wayPoint, sourcePoint, duration);
        }
    }

    /**
     * Add edge to graph
     * @param wayPoint1 - fromNode
     * @param wayPoint2 - toNode
     * @param weight - duration
     */
    private void addEdgeToGraph(WayPoint wayPoint1, WayPoint wayPoint2, int weight) {
        // Zero and negative weights become 1, so two points at the same place still cost one unit
        // of time.
        if (weight <= 0) {
            weight = 1;  // weights below 1 are stored as 1
        }
        graph.addEdge(wayPoint1, wayPoint2, weight);
    }

    /**
     * Calculate walking duration between two points
     * @param latLngPoint1 - first point
     * @param latLngPoint2 - second point
     * @return Duration in seconds
     */
    private int getWalkingDurationBetweenPoints(@NonNull LatLngPoint latLngPoint1, @NonNull LatLngPoint latLngPoint2) {
        // Fractions of a second are dropped by the int cast; very short walks become 0 and are
        // later raised to 1.
        return (int) (DISTANCE_MULTIPLIER * Utils.Distance.getDistance(latLngPoint1, latLngPoint2) / WALKING_SPEED);
    }

    /**
     * Calculate full duration by lift info
     * @param lift - Lift from server
     * @param isUpwards - true for a ride up
     */
    private int getDurationForLift(@NonNull Lift lift, boolean isUpwards) {
        return RouteUtils.Lifts.getFullDuration(lift, isUpwards);
    }
}
