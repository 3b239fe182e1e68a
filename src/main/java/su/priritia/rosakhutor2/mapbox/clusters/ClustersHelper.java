/*
 * Shows a list of points on a loaded map Style as clustered circles with count labels.
 * updateClusters turns the points into features and creates or refreshes the shared clustered
 * GeoJSON source. It then makes sure there is one circle layer per tier plus one text layer.
 * Layers are created only when their id is absent, so repeated calls just replace the source data.
 * The tier list must be in descending count order, as MapBoxUtils.createClusterLayerInfos builds
 * it, because each tier's upper bound is read from the tier before it.
 */
package su.priritia.rosakhutor2.mapbox.clusters;

import android.support.annotation.NonNull;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.mapbox.MapBoxConsts;
import su.priritia.rosakhutor2.mapbox.MapBoxUtils;

public class ClustersHelper {

    @NonNull
    private List<ClusterLayerInfo> clusterLayers;

    public ClustersHelper(@NonNull List<ClusterLayerInfo> clusterLayers) {
        this.clusterLayers = clusterLayers;
    }

    public void updateClusters(final Style loadedMapStyle,
                               List<LatLngPoint> points) {

        List<Feature> features = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            features.add(MapBoxUtils.createClusterFeatureFromLatLngPoint(points.get(i)));
        }
        // The first call adds the source with clustering options; later calls only swap its data,
        // so the existing layers keep rendering from it.
        GeoJsonSource source = (GeoJsonSource) loadedMapStyle.getSource(MapBoxConsts.Clusters.CLUSTERS_SOURCE_ID);
        if (source == null) {
            loadedMapStyle.addSource(
                    new GeoJsonSource(
                            MapBoxConsts.Clusters.CLUSTERS_SOURCE_ID,
                            FeatureCollection.fromFeatures(features),
                            MapBoxUtils.createClusteredGeoJsonOptions()));
        }

        else {
            source.setGeoJson(FeatureCollection.fromFeatures(features));
        }

        // Tiers are added in list order and each is skipped if it already exists, so calling this
        // repeatedly does not duplicate layers.
        for (int i = 0; i < clusterLayers.size(); i++) {
            addClusterLevelLayer(loadedMapStyle, i, clusterLayers);
        }

        // Added after the circle layers so it sits above them. Each addLayer goes on top of the
        // layers already in the style.
        addClusterTextLayer(loadedMapStyle);
    }

    private void addClusterLevelLayer(Style loadedMapStyle,
                                      int layerLevel,
                                      List<ClusterLayerInfo> clusterLayers) {
        String layerId = MapBoxConsts.Clusters.CLUSTER_LAYER_ID_PREFIX + (layerLevel);
        CircleLayer circleLayer = (CircleLayer) loadedMapStyle.getLayer(layerId);
        // An existing layer is left untouched, so changes to a tier's color or radius after the
        // first call do not reach the map.
        if (circleLayer != null) {
            return;
        }
        circleLayer = new CircleLayer(layerId, MapBoxConsts.Clusters.CLUSTERS_SOURCE_ID);
        circleLayer.setProperties(
                PropertyFactory.circleColor(clusterLayers.get(layerLevel).color),
                PropertyFactory.circleRadius(clusterLayers.get(layerLevel).circleRadius)
        );
        // Reads point_count as a number for the range comparisons. The has() check in each filter
        // keeps unclustered points, which lack this property, out of every tier.
        Expression pointCount = Expression.toNumber(Expression.get(MapBoxConsts.Clusters.POINT_COUNT_EXPRESSION));

        // The highest tier has no upper bound: with the default tiers, index 0 takes every cluster
        // of 150 points or more.
        if (layerLevel == 0) {
            circleLayer.setFilter(
                    Expression.all(
                            Expression.has(MapBoxConsts.Clusters.POINT_COUNT_EXPRESSION),
                            Expression.gte(pointCount,
                                    Expression.literal(clusterLayers.get(layerLevel).count)
                            )
                    )
            );
        }

        else {
            // For example, tier index 2 (count 75) filters for 75 ≤ point_count < 100, where 100
            // is index 1's count. This keeps the tiers from overlapping.
            circleLayer.setFilter(
                    Expression.all(
                            Expression.has(MapBoxConsts.Clusters.POINT_COUNT_EXPRESSION),
                            Expression.gte(pointCount,
                                    Expression.literal(clusterLayers.get(layerLevel).count)
                            ),
                            Expression.lt(pointCount,
                                    Expression.literal(clusterLayers.get(layerLevel - 1).count)
                            )
                    )
            );
        }
        loadedMapStyle.addLayer(circleLayer);
    }

    private void addClusterTextLayer(Style loadedMapStyle) {

        // The count layer is created once and then reused, like the circle layers.
        SymbolLayer count = (SymbolLayer) loadedMapStyle.getLayer(MapBoxConsts.Clusters.COUNT_LAYER_ID);
        if (count != null) {
            return;
        }

        SymbolLayer countLayer = new SymbolLayer(MapBoxConsts.Clusters.COUNT_LAYER_ID, MapBoxConsts.Clusters.CLUSTERS_SOURCE_ID);
        // The label shows point_count as text. Ignoring placement and allowing overlap keep every
        // label visible even when it collides with other symbols.
        countLayer.withProperties(
                PropertyFactory.textField(Expression.concat(Expression.get(MapBoxConsts.Clusters.POINT_COUNT_EXPRESSION))),
                PropertyFactory.textSize(MapBoxConsts.Clusters.CLUSTER_TEXT_SIZE),
                PropertyFactory.textColor(MapBoxConsts.Clusters.CLUSTERS_TEXT_COLOR),
                PropertyFactory.textIgnorePlacement(true),
                PropertyFactory.textAllowOverlap(true)
        );
        loadedMapStyle.addLayer(countLayer);
    }
}
