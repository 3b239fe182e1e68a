/*
 * Picasso transformation that recolors each loaded bitmap to one color through ImageUtils and
 * returns the result, while key() keeps results for different colors apart in the cache.
 */
package su.priritia.rosakhutor2.helpers.ui;

import android.graphics.Bitmap;
import android.support.annotation.ColorInt;

import com.squareup.picasso.Transformation;

import su.priritia.rosakhutor2.helpers.utils.ImageUtils;

public class ChangeImageColorsTransformation implements Transformation {
    @ColorInt
    private int color;

    public ChangeImageColorsTransformation(@ColorInt int color) {
        this.color = color;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap transformedBitmap = ImageUtils.getBitmapWithChangedColor(source, color);
        // Picasso expects a transformation that returns a new bitmap to recycle the source it was
        // given.
        source.recycle();

        return transformedBitmap;
    }

    @Override
    public String key() {
        // The key includes the color, so two instances with different colors get separate
        // cache entries.
        return "ChangeImageColors(" + color + ")";
    }

}
