/*
 * Lookup of navigation areas: it returns every known area, or the one that contains a given point,
 * or null when no area does.
 */
package su.priritia.rosakhutor2.routes.helpers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationArea;

public interface PointsNavigationAreasHelper {
    @Nullable NavigationArea getNavigationAreaForPoint(@NonNull LatLngPoint point);

    @NonNull List<NavigationArea> getAllNavigationAreas();
}
