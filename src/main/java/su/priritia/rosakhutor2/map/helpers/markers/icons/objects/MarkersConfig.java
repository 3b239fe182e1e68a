/*
 * Holds the two source bitmaps and the pixel sizes for object markers. Only the bitmaps are set by
 * the constructor, so every size is 0 until assigned. `LiftIconsFactory` stacks pinHeight,
 * pinDistance and smallRoundSize for a pin icon's height, and largeRoundSize, roundsDistance and
 * smallRoundSize for a round icon's height.
 */
package su.priritia.rosakhutor2.map.helpers.markers.icons.objects;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

public class MarkersConfig {
    @NonNull
    public Bitmap clapIconBitmap;
    @NonNull
    public Bitmap pinIconBitmap;
    public int iconSize;
    public int pinHeight;
    public int pinWidth;
    public int pinIconTopOffset;
    public int pinDistance;
    public int largeRoundSize;
    public int smallRoundSize;
    public int smallRoundInnerSize;
    public int roundsDistance;




    public MarkersConfig(@NonNull Bitmap clapIconBitmap, @NonNull Bitmap pinIconBitmap) {
        this.clapIconBitmap = clapIconBitmap;
        this.pinIconBitmap = pinIconBitmap;
    }
}
