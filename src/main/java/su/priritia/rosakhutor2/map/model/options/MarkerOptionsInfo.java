/*
 * Plain parameters for drawing one marker: its rotation, position, anchor, and an icon given by
 * key and optionally by a ready bitmap.
 */
package su.priritia.rosakhutor2.map.model.options;

import android.graphics.Bitmap;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.helpers.markers.AnchorType;

public class MarkerOptionsInfo {
    /**
     * Boxed Float, so unlike a primitive float it may be null.
     */
    public Float angle;
    public LatLngPoint point;
    public AnchorType anchorType;
    public String bitmapIconKey;
    public Bitmap bitmap;

    public MarkerOptionsInfo(Float angle,
                             LatLngPoint point,
                             AnchorType anchorType,
                             String bitmapIconKey) {
        this.angle = angle;
        this.point = point;
        this.anchorType = anchorType;
        this.bitmapIconKey = bitmapIconKey;
    }

    /**
     * Same as the four-argument constructor but also sets bitmap, which the other constructor
     * leaves null.
     */
    public MarkerOptionsInfo(Float angle,
                             LatLngPoint point,
                             AnchorType anchorType,
                             String bitmapIconKey,
                             Bitmap bitmap) {
        this.angle = angle;
        this.point = point;
        this.anchorType = anchorType;
        this.bitmapIconKey = bitmapIconKey;
        this.bitmap = bitmap;
    }
}
