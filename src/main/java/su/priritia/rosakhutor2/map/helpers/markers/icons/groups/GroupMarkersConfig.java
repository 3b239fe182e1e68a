/*
 * Holds the source bitmaps, colors and pixel sizes that `GroupIconsFactory` reads on each draw.
 * The constructor sets only the two bitmaps, so every color and size stays 0 until the caller
 * assigns it.
 */
package su.priritia.rosakhutor2.map.helpers.markers.icons.groups;

import android.graphics.Bitmap;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;

public class GroupMarkersConfig {
    @NonNull
    public Bitmap mainIconBitmap;
    @NonNull
    public Bitmap pinIconBitmap;
    @ColorInt
    public int mainColor;
    @ColorInt
    public int pinColor;
    /**
     * This is the width of the band at the right of mainWidth in which the count is centered.
     */
    public int textAreaWidth;
    public int textAreaHeight;
    public int textSize;
    public int mainWidth;
    public int mainHeight;
    public int pinWidth;
    public int pinHeight;

    public GroupMarkersConfig(@NonNull Bitmap mainIconBitmap, @NonNull Bitmap pinIconBitmap) {
        this.mainIconBitmap = mainIconBitmap;
        this.pinIconBitmap = pinIconBitmap;
    }
}
