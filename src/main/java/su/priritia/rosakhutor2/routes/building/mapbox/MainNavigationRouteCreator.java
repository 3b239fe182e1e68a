/*
 * Creates a walking-profile navigation route request between two LatLngPoints using the navigation
 * library's NavigationRoute builder, with alternative routes enabled.
 */
package su.priritia.rosakhutor2.routes.building.mapbox;

import android.content.Context;
import android.support.annotation.NonNull;

import com.mapbox.geojson.Point;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute;

import su.priritia.rosakhutor2.common.LatLngPoint;

public class MainNavigationRouteCreator implements NavigationRouteCreator {

    private static final String MAPBOX_ACCESS_TOKEN = "YOUR_MAPBOX_ACCESS_TOKEN";

    private @NonNull Context context;
    public MainNavigationRouteCreator(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public NavigationRoute createNavigationRoute(@NonNull LatLngPoint originPoint, @NonNull LatLngPoint destinationPoint) {
        NavigationRoute.Builder builder = NavigationRoute.builder(context)
                .accessToken(MAPBOX_ACCESS_TOKEN);
        builder.profile("walking");
        builder.alternatives(true);
        // Coordinates are converted through point(), which passes longitude first, as
        // Point.fromLngLat requires.
        builder.origin(point(originPoint)).destination(point(destinationPoint));
        // build() only produces the configured request. No directions call is made here, so the
        // caller must run it.
        NavigationRoute route = builder.build();
        return route;
    }

    private static @NonNull Point point(@NonNull LatLngPoint latLngPoint) {
        return Point.fromLngLat(latLngPoint.longitude(), latLngPoint.latitude());
    }
}
