/*
 * Plain parameters for drawing one line: its points, color, opacity and width.
 */
package su.priritia.rosakhutor2.map.model.options;

import android.support.annotation.ColorInt;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;

public class PolylineOptionsInfo {
    public List<LatLngPoint> points;

    /**
     * Packed ARGB color int, as marked by ColorInt; alpha is held separately as a float.
     */
    @ColorInt
    public int color;
    public float alpha;
    public float width;

    public PolylineOptionsInfo(List<LatLngPoint> points, int color, float alpha, float width) {
        this.points = points;
        this.color = color;
        this.alpha = alpha;
        this.width = width;
    }
}
