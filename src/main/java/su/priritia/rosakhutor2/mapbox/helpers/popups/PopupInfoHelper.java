/*
 * Contract for how a map popup is drawn: its background bitmap and key, its icon and text offsets,
 * and its text color and size.
 */
package su.priritia.rosakhutor2.mapbox.helpers.popups;

import android.graphics.Bitmap;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;

public interface PopupInfoHelper {

    @NonNull
    Bitmap getBackgroundIcon();

    @NonNull
    String getBackgroundIconKey();

    @NonNull
    Float[] getIconOffset();

    /**
     * This should return color like Color.parseColor("#ffffff")
     */
    @ColorInt
    int getTextColor();

    float getTextSize();

    @NonNull
    Float[] getTextOffset();
}
