/*
 * Builds walking-area route parts by asking the directions service for a route between the part's
 * start and end points, and caches each built part by its coordinate pair. On subscription the
 * cache is checked first. A hit emits at once; a miss creates a NavigationRoute, sends the request
 * and, once a usable route comes back, stores the part and emits it. Null bodies and answers
 * without usable routes are reported to the inner emitter as WALKING_PART_NOT_CREATED, and
 * transport failures as their own throwable. Cache reads and writes go through synchronized
 * methods because the map is shared by every subscription to every Observable this builder
 * returns.
 */
package su.priritia.rosakhutor2.routes.building.parts;

import android.support.annotation.NonNull;
import android.util.Log;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute;

import io.reactivex.Emitter;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.network.emitters.SimpleEmitter;
import su.priritia.rosakhutor2.routes.building.mapbox.NavigationRouteCreator;
import su.priritia.rosakhutor2.routes.exceptions.BuildRouteException;
import su.priritia.rosakhutor2.routes.exceptions.RouteExceptionCode;
import su.priritia.rosakhutor2.routes.model.RoutePartType;
import su.priritia.rosakhutor2.routes.model.building.parts.RoutePartInfo;
import su.priritia.rosakhutor2.routes.model.building.parts.WalkingAreaRoutePartInfo;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.WalkingAreaRoutePart;

public class WalkingAreaRoutePartBuilder implements RoutePartBuilder {

    private static final String TAG = WalkingAreaRoutePartBuilder.class.toString();

    /**
     * Cache keyed by getRouteKey. Entries are only added, never removed, so it holds one part per
     * distinct start and end pair for the builder's lifetime.
     */
    @NonNull
    private Map<String, RoutePart> directionsRouteMap = new HashMap<>();

    @NonNull
    private NavigationRouteCreator navigationRouteCreator;

    public WalkingAreaRoutePartBuilder(@NonNull NavigationRouteCreator navigationRouteCreator) {
        this.navigationRouteCreator = navigationRouteCreator;
    }

    @Override
    public Observable<RoutePart> buildRoutePart(int index, @NonNull RoutePartInfo routePartInfo) {
        return Observable.create(emitter -> {
            if (routePartInfo.routePartType() != RoutePartType.WALKING_AREA) {
                callWalkingError(emitter);
                return;
            }

            WalkingAreaRoutePartInfo walkingAreaRoutePartInfo = (WalkingAreaRoutePartInfo) routePartInfo;

            RoutePart routePart = getRoutePart(walkingAreaRoutePartInfo.startPoint,
                    walkingAreaRoutePartInfo.endPoint);
            // A cache hit reuses the stored part's directions at the current index.
            if (routePart != null) {
                emitter.onNext(new WalkingAreaRoutePart(index,
                        walkingAreaRoutePartInfo.startPoint,
                        walkingAreaRoutePartInfo.endPoint,
                        ((WalkingAreaRoutePart) routePart).getDirectionsRoute()));
                emitter.onComplete();
            } else {
                // On a miss, the outer emitter is completed only from the onNext override below,
                // after a route has arrived.
                NavigationRoute navigationRoute = getNavigationRoute(walkingAreaRoutePartInfo.startPoint,
                        walkingAreaRoutePartInfo.endPoint);
                findRoute(index,
                        walkingAreaRoutePartInfo,
                        navigationRoute,
                        new SimpleEmitter<RoutePart>() {
                            // Only onNext is overridden here: a found part is cached under the
                            // same key the lookup used, then forwarded, and the outer stream is
                            // completed. A part fetched for one index is stored with that index,
                            // which is why a later cache hit rebuilds it with the caller's index.
                            @Override
                            public void onNext(RoutePart routePart) {
                                saveRoutePart(walkingAreaRoutePartInfo.startPoint,
                                        walkingAreaRoutePartInfo.endPoint,
                                        routePart);
                                emitter.onNext(routePart);
                                emitter.onComplete();
                            }
                        });
            }
        });
    }

    /**
     * getRoute takes a Retrofit callback, so this method returns before the answer arrives, and
     * the emitter is driven later from that callback.
     */
    private static void findRoute(int index,
                                  @NonNull WalkingAreaRoutePartInfo walkingAreaRoutePartInfo,
                                  NavigationRoute navigationRoute,
                                  Emitter<RoutePart> emitter) {
        navigationRoute.getRoute(new Callback<DirectionsResponse>() {
            @Override
            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                Log.d(TAG, "find onResponse");
                // Retrofit gives a null body for an unsuccessful HTTP status, which
                // handleDirectionsResponse turns into a walking error rather than passing the null
                // on.
                handleDirectionsResponse(index, walkingAreaRoutePartInfo, response.body(), emitter);
            }

            @Override
            public void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
                Log.d(TAG, "find onFailure");
                emitter.onError(throwable);
            }
        });
    }

    private static void handleDirectionsResponse(int index,
                                                 @NonNull WalkingAreaRoutePartInfo routePartInfo,
                                                 DirectionsResponse directionsResponse, Emitter<RoutePart> emitter) {
        Log.d(TAG, "handleDirectionsResponse");

        if (directionsResponse == null) {
            callWalkingError(emitter);
            return;
        }

        Log.d(TAG, "handleDirectionsResponse directionsResponse != null");

        // Routes without legs are dropped and the first remaining one is used. For example, with
        // three routes of which the first has no legs, the second becomes the part.
        List<DirectionsRoute> directionsRouteList = TransformUtils
                .getFilteredList(directionsResponse.routes(),
                        directionsRoute -> directionsRoute.legs() != null && directionsRoute.legs().size() > 0);

        // An answer with no routes, or with only legless ones, counts as not found.
        if (directionsRouteList.size() == 0) {
            callWalkingError(emitter);
            return;
        }

        emitter.onNext(new WalkingAreaRoutePart(index,
                routePartInfo.startPoint,
                routePartInfo.endPoint,
                directionsRouteList.get(0)));
        emitter.onComplete();
    }

    private static void callWalkingError(Emitter<RoutePart> emitter) {
        emitter.onError(new BuildRouteException(RouteExceptionCode.WALKING_PART_NOT_CREATED));
    }

    private synchronized NavigationRoute getNavigationRoute(@NonNull LatLngPoint startPoint, @NonNull LatLngPoint endPoint) {
        Log.d(TAG, String.format("getNavigationRoute : %s", getRouteKey(startPoint, endPoint)));

        return navigationRouteCreator.createNavigationRoute(startPoint, endPoint);
    }

    /**
     * Returns null when the pair has not been fetched yet.
     */
    private synchronized RoutePart getRoutePart(@NonNull LatLngPoint startPoint, @NonNull LatLngPoint endPoint) {
        return directionsRouteMap.get(getRouteKey(startPoint, endPoint));
    }

    private synchronized void saveRoutePart(@NonNull LatLngPoint startPoint, @NonNull LatLngPoint endPoint,
                                            RoutePart routePart) {
        directionsRouteMap.put(getRouteKey(startPoint, endPoint), routePart);
    }

    /**
     * The key depends on direction: start 43.6,40.3 and end 43.7,40.2 give
     * "[43.6,40.3]->[43.7,40.2]", while the reverse trip is a separate entry. Coordinates must
     * match exactly as formatted to hit the cache.
     */
    private static String getRouteKey(@NonNull LatLngPoint startPoint, @NonNull LatLngPoint endPoint) {
        return String.format("[%s,%s]->[%s,%s]",
                startPoint.latitude(), startPoint.longitude(),
                endPoint.latitude(), endPoint.longitude());
    }
}
