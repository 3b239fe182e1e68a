/*
 * Picks the search strategy for two points. It returns null when either point lies outside every
 * navigation area, uses the direct searcher when both lie in the same area, and uses the complex
 * searcher otherwise. Its result is whatever the chosen searcher returns.
 */
package su.priritia.rosakhutor2.routes.building.partinfo;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.routes.helpers.PointsNavigationAreasHelper;
import su.priritia.rosakhutor2.routes.model.building.RouteInfo;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationArea;

public class MainRoutesSearcher implements RoutesSearcher {

    private @NonNull PointsNavigationAreasHelper pointsNavigationAreasHelper;
    private @NonNull RoutesSearcher directRoutesSearcher;
    private @NonNull RoutesSearcher complexRoutesSearcher;

    public MainRoutesSearcher(@NonNull PointsNavigationAreasHelper pointsNavigationAreasHelper,
                              @NonNull RoutesSearcher directRoutesSearcher,
                              @NonNull RoutesSearcher complexRoutesSearcher) {
        this.pointsNavigationAreasHelper = pointsNavigationAreasHelper;
        this.directRoutesSearcher = directRoutesSearcher;
        this.complexRoutesSearcher = complexRoutesSearcher;
    }

    @Nullable
    @Override
    public List<RouteInfo> searchPossibleRoutes(@NonNull LatLngPoint originPoint, @NonNull LatLngPoint destinationPoint) {
        NavigationArea area1 = pointsNavigationAreasHelper.getNavigationAreaForPoint(originPoint);
        NavigationArea area2 = pointsNavigationAreasHelper.getNavigationAreaForPoint(destinationPoint);
        // Checking both points here means the complex searcher is reached only with two points
        // that each have an area.
        if (area1 == null || area2 == null) return null;
        // Areas are compared by reference, so only the same NavigationArea object goes to the
        // direct searcher, which looks up both areas again itself.
        if (area1 == area2) return directRoutesSearcher.searchPossibleRoutes(originPoint, destinationPoint);
        else return complexRoutesSearcher.searchPossibleRoutes(originPoint, destinationPoint);
    }
}
