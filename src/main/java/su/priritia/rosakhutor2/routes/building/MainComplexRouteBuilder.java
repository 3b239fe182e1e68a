/*
 * Builds a ComplexRoute from a RouteInfo. It asks the RoutePartBuilder for one Observable per
 * RoutePartInfo, merges them, and collects every emitted part into a list. That list goes, with
 * the endpoints and the route type, to MainComplexRouteCreator. The returned Observable emits one
 * route once all part Observables complete. An error from any part ends it with that error and no
 * route.
 */
package su.priritia.rosakhutor2.routes.building;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.routes.building.parts.RoutePartBuilder;
import su.priritia.rosakhutor2.routes.model.ComplexRoute;
import su.priritia.rosakhutor2.routes.model.building.RouteInfo;
import su.priritia.rosakhutor2.routes.model.building.parts.RoutePartInfo;
import su.priritia.rosakhutor2.routes.model.routeparts.BaseRoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;

public class MainComplexRouteBuilder implements ComplexRouteBuilder {


    private @NonNull RoutePartBuilder routePartBuilder;

    public MainComplexRouteBuilder( @NonNull RoutePartBuilder routePartBuilder) {
        this.routePartBuilder = routePartBuilder;
    }

    @Override
    public Observable<ComplexRoute> buildRoute(@NonNull final LatLngPoint originPoint,
                                               @NonNull final LatLngPoint destinationPoint,
                                               @NonNull final MapObject destinationObject,
                                               @NonNull final RouteInfo routeInfo) {
        // Each part is requested with its position in routePartInfos as the index.
        List<Observable<RoutePart>> routePartsObservables = new ArrayList<>();
        for (int i = 0; i < routeInfo.routePartInfos().size(); i++) {
            Observable<RoutePart> routePartObservable = createRoutePartObservable(i, routeInfo.routePartInfos().get(i));
            routePartsObservables.add(routePartObservable);
        }
        // merge subscribes to all part Observables and emits parts in completion order, not list
        // order, which is why the creator sorts them. With no RoutePartInfos the merge completes
        // at once and toList yields an empty list, giving a route with no parts.
        return Observable.merge(routePartsObservables)
                .toList()
                .map(new Function<List<RoutePart>, ComplexRoute>() {
                    @Override
                    public ComplexRoute apply(List<RoutePart> routeParts) throws Exception {
                        // Each RoutePart is cast to BaseRoutePart. A part of another type fails
                        // with ClassCastException, which reaches the subscriber as an error.
                        List<BaseRoutePart> baseRouteParts = TransformUtils.transformItems(routeParts, routePart -> (BaseRoutePart) routePart);
                        MainComplexRouteCreator mainComplexRouteCreator = new MainComplexRouteCreator(originPoint, destinationPoint, destinationObject,
                                routeInfo.getRouteType(), baseRouteParts);
                        return mainComplexRouteCreator.create();
                    }
                }).toObservable();
    }

    private synchronized Observable<RoutePart> createRoutePartObservable(int index, RoutePartInfo routePartInfo) {
        return routePartBuilder.buildRoutePart(index, routePartInfo);
    }
}
