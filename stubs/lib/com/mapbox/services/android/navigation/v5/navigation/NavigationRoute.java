package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.RouteLeg;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for the Mapbox Navigation SDK's NavigationRoute (the SDK needs a native library that is
 * not served, and the Directions service can't be reached here). It plays the directions server for
 * walking: the answer is the straight line between the two points, with its length and the time a
 * walker needs for it.
 */
public class NavigationRoute {

    /** Metres a walker covers in a second. */
    private static final double WALKING_SPEED = 1.4;
    private static final int PRECISION = 6;

    private final Point origin;
    private final Point destination;

    private NavigationRoute(Point origin, Point destination) {
        this.origin = origin;
        this.destination = destination;
    }

    /**
     * The context is ignored in this stub.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    /**
     * Answers at once through the callback, as the service's answer would arrive.
     */
    public void getRoute(Callback<DirectionsResponse> callback) {
        double distance = TurfMeasurement.distance(origin, destination, TurfConstants.UNIT_METERS);
        double duration = distance / WALKING_SPEED;
        // The steps are left empty, so a route from this stub has no turn instructions, unlike one
        // from the Directions service.
        RouteLeg leg = RouteLeg.builder()
                .distance(distance)
                .duration(duration)
                .steps(Collections.emptyList())
                .build();
        DirectionsRoute route = DirectionsRoute.builder()
                .distance(distance)
                .duration(duration)
                .geometry(LineString.fromLngLats(Arrays.asList(origin, destination)).toPolyline(PRECISION))
                .legs(new ArrayList<>(Collections.singletonList(leg)))
                .build();
        DirectionsResponse response = DirectionsResponse.builder()
                .code("Ok")
                .routes(new ArrayList<>(Collections.singletonList(route)))
                .build();
        // The Call passed to the callback is null here, while the SDK passes the Retrofit call of
        // the request it enqueued.
        callback.onResponse(null, Response.success(response));
    }

    public static class Builder {

        private Point origin;
        private Point destination;

        public Builder accessToken(String accessToken) {
            // The token, profile and alternatives flag are ignored in this stub, which always
            // answers with one straight walking route, while the SDK sends them with the
            // directions request.
            return this;
        }

        public Builder profile(String profile) {
            return this;
        }

        public Builder alternatives(Boolean alternatives) {
            return this;
        }

        public Builder origin(Point origin) {
            this.origin = origin;
            return this;
        }

        public Builder destination(Point destination) {
            this.destination = destination;
            return this;
        }

        public NavigationRoute build() {
            return new NavigationRoute(origin, destination);
        }
    }
}
