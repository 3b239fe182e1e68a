/*
 * Holds a popup's background bitmap and the key it is registered under, plus text styling and
 * vertical offsets. These are public fields that callers set after construction, and any field
 * left unset reads as 0.
 */
package su.priritia.rosakhutor2.mapbox.helpers.popups;

import android.graphics.Bitmap;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;

public class MainPopupInfoHelper implements PopupInfoHelper {

    @NonNull
    public Bitmap popupBackgroundIcon;
    @NonNull
    public String popupBackgroundIconKey;

    public float iconTopOffset;
    public float textTopOffset;
    @ColorInt
    public int textColor;
    public float textSize;

    public MainPopupInfoHelper(@NonNull Bitmap popupBackgroundIcon, @NonNull String popupBackgroundIconKey) {
        this.popupBackgroundIcon = popupBackgroundIcon;
        this.popupBackgroundIconKey = popupBackgroundIconKey;
    }

    @NonNull
    @Override
    public Bitmap getBackgroundIcon() {
        return popupBackgroundIcon;
    }

    @NonNull
    @Override
    public String getBackgroundIconKey() {
        return popupBackgroundIconKey;
    }

    @NonNull
    @Override
    public Float[] getIconOffset() {
        // Returns a new {x, y} array on each call with x always 0, so popups shift only vertically
        // and callers may alter the array.
        return new Float[] {0f, iconTopOffset};
    }

    @ColorInt
    @Override
    public int getTextColor() {
        return textColor;
    }

    @Override
    public float getTextSize() {
        return textSize;
    }

    @NonNull
    @Override
    public Float[] getTextOffset() {
        // Same shape as getIconOffset, applied to the text.
        return new Float[] {0f, textTopOffset};
    }
}
