/*
 * Mutable holder of a route type and an ordered list of part descriptions. The one-argument
 * constructor starts with its own empty ArrayList. The two-argument constructor and setParts keep
 * the given list itself, so later addPart calls write into the caller's list, which must then be
 * mutable.
 */
package su.priritia.rosakhutor2.routes.model.building;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.routes.model.RouteType;
import su.priritia.rosakhutor2.routes.model.building.parts.RoutePartInfo;

public class RouteBuildingInfo implements RouteInfo{
    private @NonNull RouteType routeType;
    private @NonNull List<RoutePartInfo> routePartInfos;

    public RouteBuildingInfo(@NonNull RouteType routeType) {
        this.routeType = routeType;
        this.routePartInfos = new ArrayList<>();
    }

    public RouteBuildingInfo(@NonNull RouteType routeType, @NonNull List<RoutePartInfo> routePartInfos) {
        this.routeType = routeType;
        this.routePartInfos = routePartInfos;
    }

    public void setParts(@NonNull List<RoutePartInfo> routePartInfos) {
        this.routePartInfos = routePartInfos;
    }

    public void addPart(@NonNull RoutePartInfo routePartInfo) {
        this.routePartInfos.add(routePartInfo);
    }

    @Override
    public @NonNull RouteType getRouteType() {
        return routeType;
    }

    @Override
    public @NonNull List<RoutePartInfo> routePartInfos() {
        // Returns the internal list, not a copy, so any edit by a caller changes this object too.
        return routePartInfos;
    }
}
