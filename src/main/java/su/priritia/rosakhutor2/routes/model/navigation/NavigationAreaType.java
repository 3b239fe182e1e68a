/*
 * Kinds of area. NavigationZoneArea picks one from its zone's walking-area flag.
 */
package su.priritia.rosakhutor2.routes.model.navigation;

public enum NavigationAreaType {

    WALKING_AREA,
    NAVIGATION_ZONE
}
