/*
 * Finds which navigation area contains a map point. Areas are built lazily from the zones in the
 * navigation live data, one NavigationZoneArea per zone, and kept for reuse. Until both the lifts
 * and the navigation data have values, no areas are reported.
 */
package su.priritia.rosakhutor2.routes.helpers;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.mapbox.MapBoxUtils;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.routes.NavigationData;
import su.priritia.rosakhutor2.network.model.routes.NavigationZone;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationArea;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationZoneArea;

public class MainPointsNavigationAreasHelper implements PointsNavigationAreasHelper {

    @NonNull
    private MutableLiveData<List<Lift>> liftsLiveData;
    @NonNull
    private MutableLiveData<NavigationData> navigationDataLiveData;

    /**
     * This stays null until a query finds both live data values present; it is then built once and
     * reused.
     */
    private List<NavigationArea> navigationAreas;

    public MainPointsNavigationAreasHelper(@NonNull MutableLiveData<List<Lift>> liftsLiveData, @NonNull MutableLiveData<NavigationData> navigationDataLiveData) {
        this.liftsLiveData = liftsLiveData;
        this.navigationDataLiveData = navigationDataLiveData;
    }

    @Override
    @Nullable
    public NavigationArea getNavigationAreaForPoint(@NonNull LatLngPoint point) {
        // Areas are tested in list order, so where areas overlap, the first one that contains the
        // point wins; null means no area contains it.
        for (NavigationArea navigationArea : getAllNavigationAreas()) {
            if (MapBoxUtils.isPointInArea(point, navigationArea.getPoints())) {
                return navigationArea;
            }
        }
        return null;
    }

    @Override
    @NonNull
    public List<NavigationArea> getAllNavigationAreas() {
        // A fresh empty list is returned and nothing is cached, so a later call made after both
        // values arrive still builds the areas.
        if(liftsLiveData.getValue() == null || navigationDataLiveData.getValue() == null) {
            return new ArrayList<>();
        }
        if (navigationAreas == null) {
            initNavigationAreas(navigationDataLiveData.getValue());
        }
        return navigationAreas;
    }

    private void initNavigationAreas(@NonNull NavigationData navigationData) {
        navigationAreas = new ArrayList<>();
        // With no zones the cached list stays empty and is not rebuilt later.
        if (navigationData.zones == null) {
            return;
        }

        for (NavigationZone navigationZone : navigationData.zones) {
            navigationAreas.add(new NavigationZoneArea(navigationZone, liftsLiveData, navigationDataLiveData));
        }
    }
}
