/*
 * Holds the fixed values for the map code, grouped into nested classes by concern: zoom
 * thresholds, line and symbol settings, polyline decoding, point clustering and its size tiers,
 * popup layout and camera shifting. MapBoxUtils and ClustersHelper read these values to build
 * GeoJSON source options, layer ids, layer filters and the camera latitude offset. Several groups
 * must agree with one another: the cluster zoom limits with the group ranges, and the tier count
 * with the number of tiers actually built.
 */
package su.priritia.rosakhutor2.mapbox;

import android.graphics.Color;
import android.support.annotation.ColorInt;

public class MapBoxConsts {

    public static class Opacity {
        public static final float FILL = 1.0f;
        public static final float HALF = 0.5f;
        public static final float TRANSPARENT = 0.0f;
    }

    public static class ZoomLevels {
        public static final float DEFAULT = 12;

        public static final float BASE_CLUSTERS = 15.1f;

        public static final float RESORT_OBJECTS = 15.5f;
        public static final float RESORT_OBJECTS_GROUP = 16.8f;
        public static final float RESORT_OBJECTS_GROUPED = 18.1f;

        public static final float WEBCAMS = 15.9f;

        public static final float TRACKS = 13.2f;
        public static final float LIFTS = 14.5f;
    }

    public static class Lines {
        public static final float DEFAULT_WIDTH = 1f;
        public static final float CLICKABLE_WIDTH = 12f;
        public static final float WIDTH_MULTIPLIER = 2f;
    }

    /**
     * The sort keys rise from background (0.5) through default, selected and popup to popup text
     * (2.5), so their relative order, not their absolute values, is what matters.
     */
    public static class Symbols {
        public static final float SORT_KEY_DEFAULT = 1f;
        public static final float SORT_KEY_SELECTED = 1.5f;
        public static final float SORT_KEY_POPUP_INFO = 2f;
        public static final float SORT_KEY_POPUP_INFO_TEXT = 2.5f;
        public static final float SORT_KEY_BACKGROUND = 0.5f;
    }

    public static class Main {
        /**
         * Passed to PolylineUtils.decode, so encoded track paths must use coordinates scaled by
         * 10^5.
         */
        public static final int DECODE_PATH_ALGORITHM_PRECISION = 5;
    }

    public static class Clusters {

        /**
         * One id is shared by the GeoJSON source and by every circle and count layer that
         * ClustersHelper builds on it.
         */
        public static final String CLUSTERS_SOURCE_ID = "clusters_source_id";

        /**
         * Circle layer ids are this prefix plus a tier index from 0 to 6. Both ClustersHelper and
         * MapBoxUtils.getCircleClusterLayersIds build them this way, so the two must stay in step.
         */
        public static final String CLUSTER_LAYER_ID_PREFIX = "cluster-";

        @ColorInt
        public static final int CLUSTERS_CIRCLE_COLOR = Color.WHITE;

        @ColorInt
        public static final int CLUSTERS_TEXT_COLOR = Color.BLUE;

        public static final float CLUSTER_TEXT_SIZE = 12f;

        /**
         * This is the property Mapbox adds to clustered features. The tier filters and the count
         * label read it.
         */
        public static final String POINT_COUNT_EXPRESSION = "point_count";
        public static final String COUNT_LAYER_ID = "count";

        public static final float OPTIONS_TOLERANCE = 0.5f;

        /**
         * The radius and the max zoom go into createClusteredGeoJsonOptions; above zoom 14, points
         * are shown individually rather than merged.
         */
        public static final int CLUSTER_RADIUS = 31;

        public static final int CLUSTER_MAX_ZOOM = 14;

        /**
         * The group source spans zooms 15 to 17 and the grouped-object source starts at 17, so the
         * two meet at the same level.
         */
        public static final int GROUP_MIN_ZOOM = 15;

        public static final int GROUP_MAX_ZOOM = 17;

        public static final int GROUPED_MIN_ZOOM = 17;

        public static final int LIFT_MARKERS_MIN_ZOOM = 12;


    }

    public static class ClusterLayers {

        /**
         * This must equal the number of tiers that MapBoxUtils.createClusterLayerInfos adds,
         * because it sizes the id array.
         */
        public static final int LAYERS_SIZE = 7;

        /**
         * Each count is the lowest point_count of its tier. Tier 1's value of 0 catches everything
         * below tier 2's 20.
         */
        public static final int LAYER_1_COUNT = 0;
        public static final float LAYER_1_CIRCLE_RADIUS = 18;

        public static final int LAYER_2_COUNT = 20;
        public static final float LAYER_2_CIRCLE_RADIUS = 19.5f;

        public static final int LAYER_3_COUNT = 35;
        public static final float LAYER_3_CIRCLE_RADIUS = 20;

        public static final int LAYER_4_COUNT = 50;
        public static final float LAYER_4_CIRCLE_RADIUS = 21;

        public static final int LAYER_5_COUNT = 75;
        public static final float LAYER_5_CIRCLE_RADIUS = 22;

        public static final int LAYER_6_COUNT = 100;
        public static final float LAYER_6_CIRCLE_RADIUS = 24;

        public static final int LAYER_7_COUNT = 150;
        public static final float LAYER_7_CIRCLE_RADIUS = 25.5F;
    }

    public static class Popups {

        public static final String POPUP_BACKGROUND_ICON_KEY = "popup_background_icon_key";

        public static final float TEXT_TOP_OFFSET = 1.2f;
        public static final float ICON_TOP_OFFSET = 3f;

        public static final float TEXT_SIZE = 10;
    }

    public static class MapCamera {
        /**
         * getLatitudeShiftForZoom reads these: the shift starts at 0.0001 one step below zoom 20
         * and doubles for each further whole step down.
         */
        public static final float SHIFT_LATITUDE_CALCULATING_MULTIPLIER = 2f;

        public static final float MAX_ZOOM_LEVEL_WITHOUT_SHIFT_LATITUDE = 20f;

        public static final float SHIFT_LATITUDE_CALCULATING_ZOOM_STEP = 1f;

        public static final double FIRST_STEP_LATITUDE_SHIFT_VALUE = 0.0001d;

        public static final double BEARING = 180.0;

    }
}
