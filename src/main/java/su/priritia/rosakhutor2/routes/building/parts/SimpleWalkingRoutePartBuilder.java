/*
 * Builds walking parts that need no network work, emitting one part synchronously on subscription
 * and then completing. Zone descriptions become a NavigationZoneRoutePart built from the whole
 * description, and leg descriptions become a NavigationLegRoutePart built from just their leg
 * info. Any other type, including WALKING_AREA and LIFT, ends with a WALKING_PART_NOT_CREATED
 * error.
 */
package su.priritia.rosakhutor2.routes.building.parts;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import su.priritia.rosakhutor2.routes.exceptions.BuildRouteException;
import su.priritia.rosakhutor2.routes.exceptions.RouteExceptionCode;
import su.priritia.rosakhutor2.routes.model.RoutePartType;
import su.priritia.rosakhutor2.routes.model.building.parts.NavigationLegRoutePartInfo;
import su.priritia.rosakhutor2.routes.model.building.parts.NavigationZoneRoutePartInfo;
import su.priritia.rosakhutor2.routes.model.building.parts.RoutePartInfo;
import su.priritia.rosakhutor2.routes.model.routeparts.NavigationLegRoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.NavigationZoneRoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;

public class SimpleWalkingRoutePartBuilder implements RoutePartBuilder {

    @Override
    public Observable<RoutePart> buildRoutePart(int index, @NonNull RoutePartInfo routePartInfo) {
        return Observable.create(emitter -> {
            // Each cast is reached only after its type check, so a description's routePartType
            // must match its concrete class; a mismatched pair would throw inside the emitter.
            if (routePartInfo.routePartType() == RoutePartType.WALKING_NAVIGATION_ZONE) {
                emitter.onNext(new NavigationZoneRoutePart(index, (NavigationZoneRoutePartInfo) routePartInfo));
                emitter.onComplete();
            } else if (routePartInfo.routePartType() == RoutePartType.WALKING_NAVIGATION_LEG) {
                emitter.onNext(new NavigationLegRoutePart(index,
                        ((NavigationLegRoutePartInfo) routePartInfo).getNavigationLegInfo()));
                emitter.onComplete();
            } else {
                emitter.onError(new BuildRouteException(RouteExceptionCode.WALKING_PART_NOT_CREATED));
            }
        });
    }
}
