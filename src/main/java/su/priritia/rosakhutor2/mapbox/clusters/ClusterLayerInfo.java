/*
 * Holds one cluster tier: the lowest point_count it covers, plus the circle color and radius
 * ClustersHelper draws it with.
 */
package su.priritia.rosakhutor2.mapbox.clusters;

import androidx.annotation.ColorInt;

public class ClusterLayerInfo {

    public int count;

    @ColorInt
    public int color;

    public float circleRadius;

    public ClusterLayerInfo(int count, int color, float circleRadius) {
        this.count = count;
        this.color = color;
        this.circleRadius = circleRadius;
    }
}
