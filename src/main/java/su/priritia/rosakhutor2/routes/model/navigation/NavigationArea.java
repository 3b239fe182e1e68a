/*
 * Contract for a routable area: its outline points and area kind, plus the lift stations and
 * navigation-leg ends that connect it to other areas.
 */
package su.priritia.rosakhutor2.routes.model.navigation;

import android.support.annotation.NonNull;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;

public interface NavigationArea {

    @NonNull
    List<LatLngPoint> getPoints();

    @NonNull
    NavigationAreaType navigationAreaType();


    @NonNull
    List<LiftStationInfo> getLiftStations();

    @NonNull
    List<NavigationLegInfo> getNavigationLegs();
}
