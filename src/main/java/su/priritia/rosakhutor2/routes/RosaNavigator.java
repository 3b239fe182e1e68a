/*
 * Implements route search as a cold observable that checks the request, asks a searcher for
 * candidate route variants and builds each variant into a complex route. The checks run in a fixed
 * order (origin area, destination object point, destination area, then at least one candidate) and
 * stop at the first failure with a BuildRouteException carrying the matching code. Built variants
 * are merged and collected, so the subscriber receives either one list followed by completion or a
 * single error. The three collaborators are injected once, and every call to them goes through a
 * method synchronized on this navigator.
 */
package su.priritia.rosakhutor2.routes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.observers.SimpleSingle;
import su.priritia.rosakhutor2.routes.building.ComplexRouteBuilder;
import su.priritia.rosakhutor2.routes.building.partinfo.RoutesSearcher;
import su.priritia.rosakhutor2.routes.exceptions.BuildRouteException;
import su.priritia.rosakhutor2.routes.exceptions.RouteExceptionCode;
import su.priritia.rosakhutor2.routes.helpers.PointsNavigationAreasHelper;
import su.priritia.rosakhutor2.routes.model.ComplexRoute;
import su.priritia.rosakhutor2.routes.model.building.RouteInfo;
import su.priritia.rosakhutor2.routes.model.navigation.NavigationArea;

public class RosaNavigator implements Navigator {
    /**
     * Помошник по работе с поисковиком маршрутов
     */
    @NonNull
    private RoutesSearcher routesSearcher;
    /**
     * Помошник по работе с полигонами точек
     */
    @NonNull
    private PointsNavigationAreasHelper pointsNavigationAreasHelper;
    /**
     * Билдер маршрутов
     */
    @NonNull
    private ComplexRouteBuilder complexRouteBuilder;

    public RosaNavigator(@NonNull RoutesSearcher routesSearcher, @NonNull PointsNavigationAreasHelper pointsNavigationAreasHelper, @NonNull ComplexRouteBuilder complexRouteBuilder) {
        this.routesSearcher = routesSearcher;
        this.pointsNavigationAreasHelper = pointsNavigationAreasHelper;
        this.complexRouteBuilder = complexRouteBuilder;
    }

    @Override
    public Observable<List<ComplexRoute>> searchRoutes(@NonNull final LatLngPoint originPoint, @NonNull final LatLngPoint destinationPoint, @NonNull final MapObject destinationMapObject) {
        // Nothing runs until subscription, and each new subscriber reruns the whole search and
        // build.
        return Observable.create(new ObservableOnSubscribe<List<ComplexRoute>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ComplexRoute>> emitter) throws Exception {

                /*Сначала проверяем, есть ли зоны, в которые попадают точки*/
                if (getNavigationArea(originPoint) == null) {
                    // Each error branch returns right after onError, so nothing more is emitted on
                    // a terminated emitter.
                    emitter.onError(new BuildRouteException(RouteExceptionCode.ORIGIN_OUTSIDE_NAVIGATION_AREAS));
                    return;
                }
                /*Здесь через getDefaultPointFromMapObject получаем точку конечного объекта*/
                LatLngPoint destinationDefaultPoint = MapObjectsUtils.getDefaultPointFromMapObject(destinationMapObject);
                // The destination area check uses the map object's default point, while the
                // destinationPoint argument is only passed on to the route builder.
                if (destinationDefaultPoint == null) {
                    emitter.onError(new BuildRouteException(RouteExceptionCode.MAP_OBJECT_WITHOUT_POINT));
                    return;
                }
                if (getNavigationArea(destinationDefaultPoint) == null) {
                    emitter.onError(new BuildRouteException(RouteExceptionCode.DESTINATION_OUTSIDE_NAVIGATION_AREAS));
                    return;
                }

                /*Затем из всех подходящих зон ищем возможные маршруты*/
                List<RouteInfo> possibleRouteInfos = searchPossibleRoutes(originPoint, destinationDefaultPoint);
                // A null result and an empty result are treated alike.
                if (possibleRouteInfos == null || possibleRouteInfos.size() == 0) {
                    emitter.onError(new BuildRouteException(RouteExceptionCode.ROUTES_NOT_FOUND));
                    return;
                }

                /*Для каждого найденного варианта строим маршрут*/
                List<Observable<ComplexRoute>> complexRouteObservables = new ArrayList<>();
                // The builder is called once per candidate, in the order the searcher returned
                // them.
                for (RouteInfo info : possibleRouteInfos) {
                    complexRouteObservables.add(createComplexRouteObservable(originPoint, destinationPoint, destinationMapObject, info));
                }

                // mergeDelayError lets every variant finish before any error is passed on, and
                // toList then gathers the merged stream into one list. Because toList fails on any
                // error, one failed variant yields an error rather than a partial list.
                Observable<ComplexRoute> routeObservable = Observable.mergeDelayError(complexRouteObservables);
                routeObservable.toList()
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Tying the inner subscription to the emitter means that disposing
                                // the outer subscription also disposes the route building.
                                emitter.setDisposable(disposable);
                            }
                        })
                        .subscribe(new SimpleSingle<List<ComplexRoute>>() {
                            @Override
                            public void onError(@NotNull Throwable e) {
                                super.onError(e);
                                emitter.onError(e);
                            }

                            @Override
                            protected void onDataLoaded(@NotNull List<ComplexRoute> data) {
                                // The whole list is emitted once and then the stream completes, so
                                // a subscriber gets exactly one onNext.
                                emitter.onNext(data);
                                emitter.onComplete();
                            }
                        });
            }
        });
    }

    /**
     * These private helpers are synchronized on this navigator, so concurrent subscriptions never
     * call the helper, searcher or builder through it at the same time. This one returns null when
     * the point lies in no navigation area.
     */
    @Nullable
    private synchronized NavigationArea getNavigationArea(@NonNull LatLngPoint latLngPoint) {
        return pointsNavigationAreasHelper.getNavigationAreaForPoint(latLngPoint);
    }

    /**
     * A null or empty return ends the search with ROUTES_NOT_FOUND.
     */
    @Nullable
    private synchronized List<RouteInfo> searchPossibleRoutes(@NonNull LatLngPoint originPoint, @NonNull LatLngPoint destinationPoint) {
        return routesSearcher.searchPossibleRoutes(originPoint, destinationPoint);
    }

    private synchronized Observable<ComplexRoute> createComplexRouteObservable(@NonNull LatLngPoint origin, @NonNull LatLngPoint destination, @NonNull MapObject destinationMapObject, RouteInfo info) {
        return complexRouteBuilder.buildRoute(origin, destination, destinationMapObject, info);
    }
}
