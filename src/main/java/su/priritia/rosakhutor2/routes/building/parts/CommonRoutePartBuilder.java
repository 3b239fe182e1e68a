/*
 * Sends each route part description to the builder for its type and returns that builder's
 * Observable unchanged. The three builders are created once in the constructor and kept, so the
 * walking-area builder's cache of fetched directions lasts as long as this object and is shared by
 * every part built through it.
 */
package su.priritia.rosakhutor2.routes.building.parts;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.util.List;

import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.routes.building.mapbox.NavigationRouteCreator;
import su.priritia.rosakhutor2.routes.model.building.parts.RoutePartInfo;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;

public class CommonRoutePartBuilder implements RoutePartBuilder {

    @NonNull
    private LiftRoutePartBuilder liftRoutePartBuilder;
    @NonNull
    private WalkingAreaRoutePartBuilder walkingAreaRoutePartBuilder;
    @NonNull
    private SimpleWalkingRoutePartBuilder simpleWalkingRoutePartBuilder;

    public CommonRoutePartBuilder(@NonNull MutableLiveData<List<Lift>> liftsLiveData,
                                  @NonNull NavigationRouteCreator navigationRouteCreator) {
        this.liftRoutePartBuilder = new LiftRoutePartBuilder(liftsLiveData);
        this.walkingAreaRoutePartBuilder = new WalkingAreaRoutePartBuilder(navigationRouteCreator);
        this.simpleWalkingRoutePartBuilder = new SimpleWalkingRoutePartBuilder();
    }

    @Override
    public Observable<RoutePart> buildRoutePart(int index, @NonNull RoutePartInfo routePartInfo) {
        Observable<RoutePart> buildRoutePartObservable;
        // LIFT and WALKING_AREA have dedicated builders. Every other type, including the walking
        // zone and walking leg types, falls to the simple walking builder, which emits an error
        // for any type it does not handle.
        switch (routePartInfo.routePartType()) {
            case LIFT:
                buildRoutePartObservable = liftRoutePartBuilder.buildRoutePart(index, routePartInfo);
                break;
            case WALKING_AREA:
                buildRoutePartObservable = walkingAreaRoutePartBuilder.buildRoutePart(index, routePartInfo);
                break;
            default:
                buildRoutePartObservable = simpleWalkingRoutePartBuilder.buildRoutePart(index, routePartInfo);
        }
        return buildRoutePartObservable;
    }
}
