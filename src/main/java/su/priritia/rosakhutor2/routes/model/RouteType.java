/*
 * Route category stored by both built routes and route-building info.
 */
package su.priritia.rosakhutor2.routes.model;

public enum RouteType {
    FOR_ALL,
    FOR_RIDERS_ONLY
}
