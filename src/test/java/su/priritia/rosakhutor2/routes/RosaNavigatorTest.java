/*
 * Builds a RosaNavigator from the same searchers, areas helper and route builder the app uses, fed
 * from JSON fixtures, and checks which parts a found route has. Each route test calls search,
 * which wraps the destination in a ResortObject, then blocks for the first emitted list of routes
 * or reads the error through a TestObserver. The lifts LiveData is shared by the areas helper and
 * the part builder, so both see the same single lift. One test checks Graph's Dijkstra search on
 * its own.
 */
package su.priritia.rosakhutor2.routes;

import static org.junit.Assert.assertEquals;
import static java.util.Arrays.asList;

import android.arch.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.network.model.GeoPoint;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.routes.NavigationData;
import su.priritia.rosakhutor2.routes.building.MainComplexRouteBuilder;
import su.priritia.rosakhutor2.routes.building.mapbox.MainNavigationRouteCreator;
import su.priritia.rosakhutor2.routes.building.partinfo.ComplexRoutesSearcher;
import su.priritia.rosakhutor2.routes.building.partinfo.DirectRoutesSearcher;
import su.priritia.rosakhutor2.routes.building.partinfo.MainRoutesSearcher;
import su.priritia.rosakhutor2.routes.building.parts.CommonRoutePartBuilder;
import su.priritia.rosakhutor2.routes.dijkstra.Graph;
import su.priritia.rosakhutor2.routes.exceptions.BuildRouteException;
import su.priritia.rosakhutor2.routes.exceptions.RouteExceptionCode;
import su.priritia.rosakhutor2.routes.helpers.MainPointsNavigationAreasHelper;
import su.priritia.rosakhutor2.routes.model.ComplexRoute;
import su.priritia.rosakhutor2.routes.model.routeparts.LiftRoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.WalkingAreaRoutePart;

/**
 * Two walking zones, A below and B above, joined by lift 5 that starts in A and ends in B.
 */
@RunWith(RobolectricTestRunner.class)
public class RosaNavigatorTest {

    /**
     * Gson parses these single-quoted strings because its fromJson reads leniently. Zone A spans
     * latitude 43.600 to 43.610 and zone B 43.620 to 43.630, both over longitude 40.300 to 40.310,
     * leaving a band from 43.610 to 43.620 that lies in no zone; each zone is tied to an areas
     * item by id.
     */
    private static final String NAVIGATION_DATA = "{'vertex': ["
            + "{'id': 'A', 'items': [{'type': 'areas', 'id': 1}], 'points': ["
            + "{'lat': 43.600, 'lng': 40.300}, {'lat': 43.600, 'lng': 40.310}, {'lat': 43.610, 'lng': 40.310}, {'lat': 43.610, 'lng': 40.300}]},"
            + "{'id': 'B', 'items': [{'type': 'areas', 'id': 2}], 'points': ["
            + "{'lat': 43.620, 'lng': 40.300}, {'lat': 43.620, 'lng': 40.310}, {'lat': 43.630, 'lng': 40.310}, {'lat': 43.630, 'lng': 40.300}]}]}";
    /**
     * The lift line runs from the middle of A at 43.605 to the middle of B at 43.625, along
     * longitude 40.305, with a travel time of 300.
     */
    private static final String LIFTS = "[{'id': 5, 'name': 'Lift 5', 'state': 'open', 'travel_time': 300,"
            + " 'line': [{'lat': 43.605, 'lng': 40.305}, {'lat': 43.625, 'lng': 40.305}]}]";

    private final Gson gson = new Gson();
    private Navigator navigator;

    /** Wired as NavigatorCreator wires it, over the application context instead of the activity. */
    @Before
    public void createNavigator() {
        MutableLiveData<List<Lift>> lifts = new MutableLiveData<>();
        lifts.setValue(asList(gson.fromJson(LIFTS, Lift[].class)));
        MutableLiveData<NavigationData> navigationData = new MutableLiveData<>();
        navigationData.setValue(gson.fromJson(NAVIGATION_DATA, NavigationData.class));

        MainPointsNavigationAreasHelper areas = new MainPointsNavigationAreasHelper(lifts, navigationData);
        MainRoutesSearcher searcher = new MainRoutesSearcher(areas, new DirectRoutesSearcher(areas), new ComplexRoutesSearcher(areas));
        CommonRoutePartBuilder partBuilder = new CommonRoutePartBuilder(lifts, new MainNavigationRouteCreator(RuntimeEnvironment.getApplication()));
        navigator = new RosaNavigator(searcher, areas, new MainComplexRouteBuilder(partBuilder));
    }

    /** Searches the way from origin to a resort object standing at destination. */
    private Observable<List<ComplexRoute>> search(GeoPoint origin, GeoPoint destination) {
        ResortObject destinationObject = new ResortObject();
        destinationObject.geo = asList(destination);
        return navigator.searchRoutes(origin, destination, destinationObject);
    }

    private static List<ItemType> partTypes(ComplexRoute route) {
        List<ItemType> types = new ArrayList<>();
        for (RoutePart part : route.getRouteParts()) {
            types.add(part.getItemType());
        }
        return types;
    }

    @Test
    public void walkInsideOneZoneIsOneWalkingPart() {
        // Both points lie inside A, since 43.601 and 43.609 fall between 43.600 and 43.610.
        GeoPoint origin = new GeoPoint(43.601, 40.301);
        GeoPoint destination = new GeoPoint(43.609, 40.309);

        List<ComplexRoute> routes = search(origin, destination).blockingFirst();

        assertEquals(1, routes.size());
        assertEquals(asList(ItemType.ROUTE_PART_WALKING_AREA), partTypes(routes.get(0)));
        WalkingAreaRoutePart walk = (WalkingAreaRoutePart) routes.get(0).getRouteParts().get(0);
        // A delta of 0 demands that the walk start exactly at the origin's latitude and end
        // exactly at the destination's.
        assertEquals(origin.lat, walk.getStartPoint().latitude(), 0);
        assertEquals(destination.lat, walk.getEndPoint().latitude(), 0);
    }

    @Test
    public void tripToAnotherZoneRidesTheLiftBetweenWalks() {
        // The origin is in A and the destination at 43.629 is in B, so the route has to ride lift
        // 5, the only lift.
        List<ComplexRoute> routes = search(new GeoPoint(43.601, 40.301), new GeoPoint(43.629, 40.309)).blockingFirst();

        assertEquals(1, routes.size());
        ComplexRoute route = routes.get(0);
        assertEquals(asList(ItemType.ROUTE_PART_WALKING_AREA, ItemType.ROUTE_PART_LIFT, ItemType.ROUTE_PART_WALKING_AREA),
                partTypes(route));
        assertEquals(5, ((LiftRoutePart) route.getRouteParts().get(1)).getLift().getId());
    }

    /** A walk built for an earlier route takes its own place in the next route that goes the same way. */
    @Test
    public void walkBuiltBeforeTakesItsPlaceInTheNextRoute() {
        GeoPoint destination = new GeoPoint(43.629, 40.309);
        // This first search starts at the lift's upper end, so it builds a walk in B over the same
        // stretch as the last walk of the route searched next.
        search(new GeoPoint(43.625, 40.305), destination).blockingFirst();

        ComplexRoute route = search(new GeoPoint(43.601, 40.301), destination).blockingFirst().get(0);

        assertEquals(asList(ItemType.ROUTE_PART_WALKING_AREA, ItemType.ROUTE_PART_LIFT, ItemType.ROUTE_PART_WALKING_AREA),
                partTypes(route));
    }

    /** Way points the same time away are each searched on, so what lies behind either of them is reached. */
    @Test
    public void wayPointsEquallyFarAreEachSearchedOn() {
        // Two branches of equal cost 60 each lead one step further, so both must be expanded to
        // reach the vertices behind them.
        Graph<String> graph = new Graph<>();
        graph.addEdge("origin", "left", 60);
        graph.addEdge("origin", "right", 60);
        graph.addEdge("left", "behind left", 60);
        graph.addEdge("right", "behind right", 60);

        graph.dijkstra("origin");

        // Three vertices per path: origin, left or right, and the vertex behind it.
        assertEquals(3, graph.getShortestPathToVertex("behind left").size());
        assertEquals(3, graph.getShortestPathToVertex("behind right").size());
    }

    @Test
    public void originOutsideAllZonesFails() {
        // Latitude 43.615 lies in the band between A and B, so the origin is in no zone and the
        // observable ends with an error instead of routes.
        Throwable error = search(new GeoPoint(43.615, 40.305), new GeoPoint(43.609, 40.309)).test().errors().get(0);

        assertEquals(RouteExceptionCode.ORIGIN_OUTSIDE_NAVIGATION_AREAS, ((BuildRouteException) error).getRouteExceptionCode());
    }
}
