/*
 * Kinds of route part; the map wrapper picks how to draw a walking part from these.
 */
package su.priritia.rosakhutor2.routes.model;

public enum RoutePartType {
    WALKING_AREA,
    WALKING_NAVIGATION_LEG,
    WALKING_NAVIGATION_ZONE,
    LIFT
}
