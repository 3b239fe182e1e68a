/*
 * Contract for producing a navigation library route request between an origin and a destination
 * point.
 */
package su.priritia.rosakhutor2.routes.building.mapbox;

import android.support.annotation.NonNull;

import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute;

import su.priritia.rosakhutor2.common.LatLngPoint;

public interface NavigationRouteCreator {
    NavigationRoute createNavigationRoute(@NonNull LatLngPoint originPoint, @NonNull LatLngPoint destinationPoint);
}
