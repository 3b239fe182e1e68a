/*
 * Common contract for route parts, each reporting its RoutePartType.
 */
package su.priritia.rosakhutor2.routes.model.building.parts;

import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.routes.model.RoutePartType;

public interface RoutePartInfo {

    @NonNull
    RoutePartType routePartType();
}
