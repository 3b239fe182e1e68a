/*
 * Callback contract for asking that a route be built to the given map object.
 */
package su.priritia.rosakhutor2.common;

import su.priritia.rosakhutor2.network.model.MapObject;

public interface MakeRouteHandler {

    void makeRoute(MapObject destinationMapObject);

}
