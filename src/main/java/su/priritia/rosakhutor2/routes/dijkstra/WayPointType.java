/*
 * These are the kinds a WayPoint reports as its type.
 */
package su.priritia.rosakhutor2.routes.dijkstra;

public enum WayPointType {
    ORIGIN, DESTINATION, LIFT_STATION, LEG_END_POINT
}
