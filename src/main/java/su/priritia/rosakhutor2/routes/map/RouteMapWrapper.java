/*
 * Map wrapper contract that adds drawing a whole ComplexRoute.
 */
package su.priritia.rosakhutor2.routes.map;

import androidx.annotation.NonNull;

import su.priritia.rosakhutor2.map.wrappers.MapWrapper;
import su.priritia.rosakhutor2.routes.model.ComplexRoute;

public interface RouteMapWrapper extends MapWrapper {
    void showRoute(@NonNull ComplexRoute complexRoute);
}
