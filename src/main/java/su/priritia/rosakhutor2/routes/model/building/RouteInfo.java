/*
 * Contract exposing a route type and its ordered part descriptions, implemented by
 * RouteBuildingInfo.
 */
package su.priritia.rosakhutor2.routes.model.building;

import androidx.annotation.NonNull;

import java.util.List;

import su.priritia.rosakhutor2.routes.model.RouteType;
import su.priritia.rosakhutor2.routes.model.building.parts.RoutePartInfo;

public interface RouteInfo {
    @NonNull
    RouteType getRouteType();

    @NonNull
    List<RoutePartInfo> routePartInfos();
}
