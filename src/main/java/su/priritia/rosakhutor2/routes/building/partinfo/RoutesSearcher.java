/*
 * Contract for finding candidate routes between two points, each returned as a RouteInfo; the
 * result may be null.
 */
package su.priritia.rosakhutor2.routes.building.partinfo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.routes.model.building.RouteInfo;

public interface RoutesSearcher {
    @Nullable
    List<RouteInfo> searchPossibleRoutes(@NonNull LatLngPoint point1, @NonNull LatLngPoint point2);
}
