/*
 * Wires a Navigator from its collaborators by hand. A points-to-areas helper is fed by the lift
 * and navigation LiveData, a route searcher is built on that helper, and a builder chain runs from
 * a navigation route creator bound to the activity up to a complex route builder. One helper
 * instance is shared by the searcher and the navigator, and one lift LiveData by the helper and
 * the part builder, so each pair works from the same source.
 */
package su.priritia.rosakhutor2.routes;

import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import java.util.List;

import su.priritia.rosakhutor2.activity.MainActivity;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.routes.NavigationData;
import su.priritia.rosakhutor2.routes.building.ComplexRouteBuilder;
import su.priritia.rosakhutor2.routes.building.MainComplexRouteBuilder;
import su.priritia.rosakhutor2.routes.building.mapbox.MainNavigationRouteCreator;
import su.priritia.rosakhutor2.routes.building.mapbox.NavigationRouteCreator;
import su.priritia.rosakhutor2.routes.building.partinfo.ComplexRoutesSearcher;
import su.priritia.rosakhutor2.routes.building.partinfo.DirectRoutesSearcher;
import su.priritia.rosakhutor2.routes.building.partinfo.MainRoutesSearcher;
import su.priritia.rosakhutor2.routes.building.partinfo.RoutesSearcher;
import su.priritia.rosakhutor2.routes.building.parts.CommonRoutePartBuilder;
import su.priritia.rosakhutor2.routes.building.parts.RoutePartBuilder;
import su.priritia.rosakhutor2.routes.helpers.MainPointsNavigationAreasHelper;
import su.priritia.rosakhutor2.routes.helpers.PointsNavigationAreasHelper;

public class NavigatorCreator {
  /**
   * Only public entry point. The helper must exist first because both the searcher and the
   * returned navigator take it, and the part builder must exist before the complex builder that
   * wraps it.
   */
  public static Navigator createNavigatorInstance(@NonNull MainActivity activity, @NonNull MutableLiveData<List<Lift>> liftsData, @NonNull MutableLiveData<NavigationData> navigationData) {
    //Создаём хелпер, ответственный за точки
    PointsNavigationAreasHelper pointsNavigationAreasHelper = createPointsNavigationAreasHelper(liftsData, navigationData);

    //Создаём поисковика маршрутов
    RoutesSearcher routesSearcher = createRoutesSearcher(pointsNavigationAreasHelper);

    //создаём билдер маршрутов
    RoutePartBuilder routePartBuilder = createRoutePartBuilder(liftsData, createNavigationRouteCreator(activity));
    ComplexRouteBuilder complexRouteBuilder = createComplexRouteBuilder(routePartBuilder);

    return createNavigator(routesSearcher, pointsNavigationAreasHelper, complexRouteBuilder);
  }

  private static Navigator createNavigator(@NonNull RoutesSearcher routesSearcher, @NonNull PointsNavigationAreasHelper pointsNavigationAreasHelper, @NonNull ComplexRouteBuilder complexRouteBuilder) {
    return new RosaNavigator(routesSearcher, pointsNavigationAreasHelper, complexRouteBuilder);
  }

  private static ComplexRouteBuilder createComplexRouteBuilder(@NonNull RoutePartBuilder routePartBuilder) {
    return new MainComplexRouteBuilder(routePartBuilder);
  }

  private static NavigationRouteCreator createNavigationRouteCreator(MainActivity activity) {
    return new MainNavigationRouteCreator(activity);
  }

  private static RoutePartBuilder createRoutePartBuilder(@NonNull MutableLiveData<List<Lift>> liftsData, @NonNull NavigationRouteCreator navigationRouteCreator) {
    return new CommonRoutePartBuilder(liftsData, navigationRouteCreator);
  }

  private static RoutesSearcher createRoutesSearcher(@NonNull PointsNavigationAreasHelper pointsNavigationAreasHelper) {
    RoutesSearcher directComplexRouteSearcher = new DirectRoutesSearcher(pointsNavigationAreasHelper);
    RoutesSearcher complexRouteSearcher = new ComplexRoutesSearcher(pointsNavigationAreasHelper);

    // The main searcher receives the shared helper plus both the direct and the complex searcher;
    // which one serves a query is decided inside it.
    return new MainRoutesSearcher(pointsNavigationAreasHelper, directComplexRouteSearcher, complexRouteSearcher);
  }

  private static PointsNavigationAreasHelper createPointsNavigationAreasHelper(@NonNull MutableLiveData<List<Lift>> liftsData, @NonNull MutableLiveData<NavigationData> navigationData) {
    // Both LiveData holders go to the helper, and the same lift holder also reaches the part
    // builder.
    return new MainPointsNavigationAreasHelper(liftsData, navigationData);
  }
}
