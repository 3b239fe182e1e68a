/*
 * Draws a ComplexRoute on a Mapbox map. It clears the map, adds one colored polyline per walking
 * or lift part, then draws lift endpoint markers on top of those lines, a destination marker, and
 * moves the camera to the origin. Parts in any other moving mode, such as DRIVING, add nothing.
 * Colors and icon bitmaps are loaded once in the constructor and reused on every draw, while
 * drawing goes through clearMap, addPolyline, addMarker and animateCameraToPosition inherited from
 * MapBoxMapWrapper.
 */
package su.priritia.rosakhutor2.routes.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.mapbox.geojson.LineString;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.map.helpers.markers.AnchorType;
import su.priritia.rosakhutor2.map.model.options.MarkerOptionsInfo;
import su.priritia.rosakhutor2.map.model.options.PolylineOptionsInfo;
import su.priritia.rosakhutor2.mapbox.wrappers.MapBoxMapWrapper;
import su.priritia.rosakhutor2.network.model.GeoPoint;
import su.priritia.rosakhutor2.routes.model.ComplexRoute;
import su.priritia.rosakhutor2.routes.model.MovingMode;
import su.priritia.rosakhutor2.routes.model.building.parts.NavigationZoneRoutePartInfo;
import su.priritia.rosakhutor2.routes.model.routeparts.BaseWalkingRoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.LiftRoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.NavigationLegRoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.NavigationZoneRoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.WalkingAreaRoutePart;

public class RouteMapBoxMapWrapper extends MapBoxMapWrapper implements RouteMapWrapper {
    /**
     * Icon keys passed to MarkerOptionsInfo together with the matching bitmap, one key per marker
     * kind.
     */
    private static final String ROUTE_DESTINATION_ICON_KEY = "ROUTE_DESTINATION_ICON_KEY";
    private static final String LIFT_WAY_POINT_ICON_KEY = "LIFT_WAY_POINT_ICON_KEY";

    @ColorInt private int walkingPartColor;
    @ColorInt private int liftPartColor;
    @ColorInt private int legPartColor;
    @ColorInt private int zonePartColor;

    /**
     * Decoded once in initIcons and shared by every marker of the same kind drawn by this wrapper.
     */
    private Bitmap liftWayPointIconBitmap;
    private Bitmap routeDestinationIconBitmap;

    /**
     * initIcons and initColors must finish before showRoute runs, because every add method reads
     * these fields.
     */
    public RouteMapBoxMapWrapper(Context context, MapboxMap mapboxMap, MapView mapView) {
        super(context, mapboxMap, mapView);
        initIcons(context);
        initColors(context);
    }

    private void initIcons(Context context) {
        liftWayPointIconBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_route_waypoint_lift);
        routeDestinationIconBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_marker_route_destination);
    }

    private void initColors(Context context) {
        walkingPartColor = context.getResources().getColor(R.color.route_mode_walking);
        liftPartColor = context.getResources().getColor(R.color.route_mode_lift);
        legPartColor = context.getResources().getColor(R.color.route_mode_leg);
        zonePartColor = context.getResources().getColor(R.color.route_mode_zone);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void showRoute(@NonNull ComplexRoute route) {
        // Removes whatever was drawn before, so calling showRoute again replaces the old route
        // instead of stacking on it.
        clearMap();
        for (RoutePart part : route.getRouteParts()) {
            if (part.getMovingMode() == MovingMode.WALKING) {
                // The cast relies on every WALKING part being a BaseWalkingRoutePart; a part of
                // another class with this mode throws ClassCastException.
                addWalkingPart((BaseWalkingRoutePart) part);
            } else if (part.getMovingMode() == MovingMode.LIFT) {
                addLiftPart((LiftRoutePart) part);
            }
        }

        // маркеры подъёмников рисуются поверх всех линий маршрута
        for (RoutePart part : route.getRouteParts()) {
            if (part.getMovingMode() == MovingMode.LIFT) {
                addLiftWayPoints((LiftRoutePart) part);
            }
        }

        // The marker goes at the default point of the destination object; when that point is null,
        // addRouteDestination draws no marker.
        addRouteDestination(MapObjectsUtils.getDefaultPointFromMapObject(route.getDestinationObject()));

        // The camera centers on the route origin, not the destination, at zoom 12.
        animateCameraToPosition(
                route.getOriginPoint().latitude(),
                route.getOriginPoint().longitude(),
                12.0F
        );
    }

    private void addWalkingPart(@NonNull BaseWalkingRoutePart walkingRoutePart) {
        // Any type without a case here, such as LIFT, draws nothing. Each cast relies on the
        // reported type matching the part's class.
        switch (walkingRoutePart.routePartType()) {
            case WALKING_AREA:
                addWalkingAreaRoutePart((WalkingAreaRoutePart)walkingRoutePart);
                break;
            case WALKING_NAVIGATION_LEG:
                addNavigationLegRoutePart((NavigationLegRoutePart)walkingRoutePart);
                break;
            case WALKING_NAVIGATION_ZONE:
                addNavigationZoneRoutePart((NavigationZoneRoutePart)walkingRoutePart);
                break;
        }
    }

    private void addWalkingAreaRoutePart(@NonNull WalkingAreaRoutePart walkingAreaRoutePart) {
        // геометрия маршрута закодирована polyline с точностью 6 знаков
        LineString lineString = LineString.fromPolyline(walkingAreaRoutePart.getDirectionsRoute().geometry(), 6);
        // Turns each decoded Mapbox point into a GeoPoint, passing latitude first and then
        // longitude.
        List<LatLngPoint> geoPointList = TransformUtils.transformItems(lineString.coordinates(), point -> new GeoPoint(point.latitude(), point.longitude()));
        // The part's own start and end are added around the decoded geometry so the line joins its
        // neighbours exactly, e.g. 3 decoded coordinates become a 5-point line.
        geoPointList.add(0, walkingAreaRoutePart.getStartPoint());
        geoPointList.add(walkingAreaRoutePart.getEndPoint());

        // Every part uses the same two numeric style values; only the color tells the part kinds
        // apart.
        addPolyline(new PolylineOptionsInfo(
                geoPointList,
                walkingPartColor,
                1.0F,
                2.0F)
        );
    }

    private void addNavigationLegRoutePart(@NonNull NavigationLegRoutePart navigationLegRoutePart) {
        // A leg with no point list is skipped entirely and leaves a gap in the drawn route.
        if (navigationLegRoutePart.getNavigationLegInfo().navigationLeg.points == null)
            return;

        // Copied into a new list so the polyline options hold their own list rather than the
        // leg's.
        List<LatLngPoint> polyline = new ArrayList<>(navigationLegRoutePart.getNavigationLegInfo().navigationLeg.points);
        addPolyline(new PolylineOptionsInfo(
                polyline,
                legPartColor,
                1.0F,
                2.0F)
        );
    }

    /**
     * A zone part has no inner geometry, so it is drawn as a straight two-point segment from its
     * start to its end.
     */
    private void addNavigationZoneRoutePart(@NonNull NavigationZoneRoutePart navigationZoneRoutePart) {
        List<LatLngPoint> polyline = new ArrayList<>();
        NavigationZoneRoutePartInfo routePartInfo = navigationZoneRoutePart.getNavigationZoneRoutePartInfo();
        polyline.add(routePartInfo.startPoint);
        polyline.add(routePartInfo.endPoint);

        addPolyline(new PolylineOptionsInfo(
                polyline,
                zonePartColor,
                1.0F,
                2.0F)
        );
    }

    private void addLiftPart(@NonNull LiftRoutePart liftRoutePart) {
        List<LatLngPoint> geoPointList = new ArrayList<>(liftRoutePart.getLiftLine());
        addPolyline(new PolylineOptionsInfo(
                geoPointList,
                liftPartColor,
                1.0F,
                2.0F)
        );
    }

    /**
     * Only the first two points of the lift line get markers, so the line needs at least two
     * points or get throws IndexOutOfBoundsException, and any later points are left unmarked.
     */
    private void addLiftWayPoints(@NonNull LiftRoutePart liftRoutePart) {
        List<LatLngPoint> geoPointList = new ArrayList<>(liftRoutePart.getLiftLine());
        addLiftWayPoint(geoPointList.get(0));
        addLiftWayPoint(geoPointList.get(1));
    }

    private void addRouteDestination(@Nullable LatLngPoint geoPoint) {
        if (geoPoint == null)
            return;

        // Anchored at the icon's bottom center, unlike lift markers, which are anchored at their
        // center.
        addMarker(new MarkerOptionsInfo(
                0.0F,
                geoPoint,
                AnchorType.BOTTOM_CENTER,
                ROUTE_DESTINATION_ICON_KEY,
                routeDestinationIconBitmap)
        );
    }

    private void addLiftWayPoint(@NonNull LatLngPoint geoPoint) {
        addMarker(new MarkerOptionsInfo(
                0.0F,
                geoPoint,
                AnchorType.CENTER,
                LIFT_WAY_POINT_ICON_KEY,
                liftWayPointIconBitmap)
        );
    }
}
