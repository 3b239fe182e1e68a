/*
 * Static helpers that connect the app's LatLngPoint model to Mapbox geometry and style types.
 * Track paths are split into newline-separated encoded polylines and decoded into GeoPoint lists.
 * The helpers also build GeoJsonOptions for the clustered, group, grouped-object and lift sources,
 * and compute a zoom-dependent camera latitude offset. The cluster tier list and the circle layer
 * ids share one index order, which ClustersHelper relies on when it builds layer "cluster-i" from
 * tier i.
 */
package su.priritia.rosakhutor2.mapbox;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.turf.TurfJoins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.mapbox.clusters.ClusterLayerInfo;
import su.priritia.rosakhutor2.network.model.GeoPoint;
import su.priritia.rosakhutor2.network.model.Track;

public class MapBoxUtils {

    /**
     * Each newline-separated part of the path is an encoded polyline segment; a path with no
     * newline becomes a single segment, giving one point list per segment.
     */
    public static List<List<LatLngPoint>> getLinesFromTrack(Track track) {
        List<String> segments = new ArrayList<>();
        if (!track.path.contains("\n")) {
            segments.add(track.path);
        }
        else {
            segments = Arrays.asList(track.path.split("\n"));
        }
        return getLinesFromEncodedSegments(segments);
    }

    @Nullable
    public static LatLngPoint getTrackNorthPoint(Track track) {
        List<List<LatLngPoint>> linesFromTrack = getLinesFromTrack(track);
        // Decodes every segment of the track and passes them all to Utils.Distance; as annotated,
        // the result may be null.
        return Utils.Distance.getNorthPointFromSegments(linesFromTrack);
    }

    private static List<List<LatLngPoint>> getLinesFromEncodedSegments(List<String> segments) {
        List<List<LatLngPoint>> lines = new ArrayList<>();
        for (String segment : segments) {
            lines.add(getPointsFromEncodedPath(segment));
        }
        return lines;
    }

    private static List<LatLngPoint> getPointsFromEncodedPath(String path) {
        // Decoded Points come back in longitude/latitude form and are re-wrapped as GeoPoint in
        // latitude/longitude order.
        List<Point> rawPoints = PolylineUtils.decode(path, MapBoxConsts.Main.DECODE_PATH_ALGORITHM_PRECISION);
        List<LatLngPoint> points = new ArrayList<>();
        // A null decode result yields an empty list, so callers always get a list back.
        if (rawPoints == null) {
            return points;
        }
        for (Point rawPoint : rawPoints) {
            points.add(new GeoPoint(rawPoint.latitude(), rawPoint.longitude()));
        }
        return points;
    }

    public static List<LatLng> getLatLngFromPoints(Iterable<LatLngPoint> points) {
        List<LatLng> latLngs = new ArrayList<>();
        for (LatLngPoint point : points) {
            latLngs.add(new LatLng(point.latitude(), point.longitude()));
        }
        return latLngs;
    }

    /**
     * Only this source has clustering turned on. Nearby points within radius 31 merge into one
     * feature, up to zoom 14.
     */
    public static GeoJsonOptions createClusteredGeoJsonOptions() {
        return new GeoJsonOptions()
                .withCluster(true)
                .withTolerance(MapBoxConsts.Clusters.OPTIONS_TOLERANCE)
                .withClusterRadius(MapBoxConsts.Clusters.CLUSTER_RADIUS)
                .withClusterMaxZoom(MapBoxConsts.Clusters.CLUSTER_MAX_ZOOM);
    }

    /**
     * Gives a visibility window from zoom 15 to 17 and leaves clustering at its default.
     */
    public static GeoJsonOptions createGroupsGeoJsonOptions() {
        return new GeoJsonOptions()
                .withMinZoom(MapBoxConsts.Clusters.GROUP_MIN_ZOOM)
                .withMaxZoom(MapBoxConsts.Clusters.GROUP_MAX_ZOOM);
    }

    public static GeoJsonOptions createGroupedObjectsGeoJsonOptions() {
        return new GeoJsonOptions()
                .withCluster(false)
                .withMinZoom(MapBoxConsts.Clusters.GROUPED_MIN_ZOOM);
    }

    public static GeoJsonOptions createLiftMarkersGeoJsonOptions() {
        return new GeoJsonOptions()
                .withCluster(false)
                .withMinZoom(MapBoxConsts.Clusters.LIFT_MARKERS_MIN_ZOOM);
    }

    /**
     * Tiers are added from the highest threshold (150) down to the lowest (0). ClustersHelper
     * takes tier i-1's count as tier i's upper bound, so index 0 covers 150 and up and index 6
     * covers 0 to 19.
     */
    public static List<ClusterLayerInfo> createClusterLayerInfos() {
        List<ClusterLayerInfo> clusterLayers = new ArrayList<>();
        clusterLayers.add(
                new ClusterLayerInfo(
                        MapBoxConsts.ClusterLayers.LAYER_7_COUNT,
                        MapBoxConsts.Clusters.CLUSTERS_CIRCLE_COLOR,
                        MapBoxConsts.ClusterLayers.LAYER_7_CIRCLE_RADIUS
                )
        );
        clusterLayers.add(
                new ClusterLayerInfo(
                        MapBoxConsts.ClusterLayers.LAYER_6_COUNT,
                        MapBoxConsts.Clusters.CLUSTERS_CIRCLE_COLOR,
                        MapBoxConsts.ClusterLayers.LAYER_6_CIRCLE_RADIUS
                )
        );
        clusterLayers.add(
                new ClusterLayerInfo(
                        MapBoxConsts.ClusterLayers.LAYER_5_COUNT,
                        MapBoxConsts.Clusters.CLUSTERS_CIRCLE_COLOR,
                        MapBoxConsts.ClusterLayers.LAYER_5_CIRCLE_RADIUS
                )
        );
        clusterLayers.add(
                new ClusterLayerInfo(
                        MapBoxConsts.ClusterLayers.LAYER_4_COUNT,
                        MapBoxConsts.Clusters.CLUSTERS_CIRCLE_COLOR,
                        MapBoxConsts.ClusterLayers.LAYER_4_CIRCLE_RADIUS
                )
        );
        clusterLayers.add(
                new ClusterLayerInfo(
                        MapBoxConsts.ClusterLayers.LAYER_3_COUNT,
                        MapBoxConsts.Clusters.CLUSTERS_CIRCLE_COLOR,
                        MapBoxConsts.ClusterLayers.LAYER_3_CIRCLE_RADIUS
                )
        );
        clusterLayers.add(
                new ClusterLayerInfo(
                        MapBoxConsts.ClusterLayers.LAYER_2_COUNT,
                        MapBoxConsts.Clusters.CLUSTERS_CIRCLE_COLOR,
                        MapBoxConsts.ClusterLayers.LAYER_2_CIRCLE_RADIUS
                )
        );
        clusterLayers.add(
                new ClusterLayerInfo(
                        MapBoxConsts.ClusterLayers.LAYER_1_COUNT,
                        MapBoxConsts.Clusters.CLUSTERS_CIRCLE_COLOR,
                        MapBoxConsts.ClusterLayers.LAYER_1_CIRCLE_RADIUS
                )
        );
        return clusterLayers;
    }

    /**
     * Produces "cluster-0" to "cluster-6", the same ids ClustersHelper gives its circle layers,
     * for example for querying rendered cluster circles.
     */
    public static String[] getCircleClusterLayersIds() {
        String[] layerIds = new String[MapBoxConsts.ClusterLayers.LAYERS_SIZE];
        for (int i = 0; i < MapBoxConsts.ClusterLayers.LAYERS_SIZE; i++) {
            layerIds[i] = MapBoxConsts.Clusters.CLUSTER_LAYER_ID_PREFIX + i;
        }
        return layerIds;
    }


    // Negative latitude offset for the camera; the shift doubles with each zoom step below the max level.
    public static double getLatitudeShiftForZoom(double zoom) {
        // From zoom 20 upward the camera is not shifted.
        if (zoom >= MapBoxConsts.MapCamera.MAX_ZOOM_LEVEL_WITHOUT_SHIFT_LATITUDE) {
            return 0f;
        }
        double stepSum = 0;
        double stepCounter = 0;

        // Counts the whole steps below zoom 20. For example, zoom 17.5 passes the checks 19 > 17.5
        // and 18 > 17.5 but fails 17 > 17.5, leaving stepCounter at 2.
        while (
                MapBoxConsts.MapCamera.MAX_ZOOM_LEVEL_WITHOUT_SHIFT_LATITUDE - (stepCounter + MapBoxConsts.MapCamera.SHIFT_LATITUDE_CALCULATING_ZOOM_STEP) > zoom
                ) {

            stepCounter = stepCounter + MapBoxConsts.MapCamera.SHIFT_LATITUDE_CALCULATING_ZOOM_STEP;
        }

        // This is the shift at the lower whole zoom: 0.0001 * 2^2 = 0.0004 for zoom 17.5.
        double maxShift = MapBoxConsts.MapCamera.FIRST_STEP_LATITUDE_SHIFT_VALUE * Math.pow(
                MapBoxConsts.MapCamera.SHIFT_LATITUDE_CALCULATING_MULTIPLIER,
                stepCounter
        );

        // Half of maxShift, which equals the shift at the next whole zoom up and serves as the
        // lower bound of the interpolation.
        double sumStep = maxShift / (MapBoxConsts.MapCamera.SHIFT_LATITUDE_CALCULATING_MULTIPLIER + 0d);

        int wholePart = (int) zoom;

        // Only the fractional part of the zoom drives the interpolation, so whole zooms get
        // exactly the upper value and the shift falls towards the lower one as zoom rises.
        double percentFraction = zoom - wholePart;
        // For zoom 17.5: (0.0004 - 0.0002) * 0.5 = 0.0001, plus 0.0002 below gives 0.0003. Zoom 17
        // gives 0.0004 and zoom 18 gives 0.0002.
        stepSum = stepSum + (maxShift - sumStep) * (1d - percentFraction);

        stepSum += sumStep;

        // Negated so the camera target moves south by the computed amount.
        return stepSum * -1d;
    }

    /**
     * GeoJSON Points take longitude first, so the coordinate order is swapped here.
     */
    public static Feature createClusterFeatureFromLatLngPoint(@NonNull LatLngPoint point) {
        return Feature.fromGeometry(Point.fromLngLat(point.longitude(), point.latitude()));
    }

    /**
     * Returns null for a feature without geometry. Any geometry other than a Point fails the cast
     * below with a ClassCastException.
     */
    public static LatLngPoint createLatLngPointFromClusterFeature(@NonNull Feature point) {
        Geometry geometry = point.geometry();
        if (geometry == null) {
            return null;
        }
        Point p = (Point)geometry;
        return new GeoPoint(p.latitude(), p.longitude());
    }

    /**
     * Builds a polygon from the bounds on every call and asks Turf whether the click lies inside
     * it.
     */
    public static <T extends LatLngPoint> boolean isPointInArea(@NonNull LatLngPoint clickPoint, @NonNull List<T> bounds) {
        Point clickPointFeature = Point.fromLngLat(
                clickPoint.longitude(),
                clickPoint.latitude()
        );

        Polygon boundsPolygon = createPolygonFromPoints(bounds);

        return TurfJoins.inside(clickPointFeature, boundsPolygon);
    }

    /**
     * The points become the single outer ring in list order, with no holes, so callers must supply
     * them as a ring.
     */
    public static <T extends LatLngPoint> Polygon createPolygonFromPoints(@NonNull List<T> latLngPoints) {
        List<Point> boundsPoints = new ArrayList<>();
        for (T bound : latLngPoints) {
            boundsPoints.add(Point.fromLngLat(
                    bound.longitude(),
                    bound.latitude()
            ));
        }
        List<List<Point>> boundsPolygonLists = new ArrayList<>();
        boundsPolygonLists.add(boundsPoints);

        return Polygon.fromLngLats(boundsPolygonLists);
    }
}
