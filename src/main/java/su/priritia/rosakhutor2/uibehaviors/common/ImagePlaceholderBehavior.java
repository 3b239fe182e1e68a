/*
 * Declares a lookup from an item, possibly null, to a drawable resource id used as its placeholder
 * image.
 */
package su.priritia.rosakhutor2.uibehaviors.common;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

public interface ImagePlaceholderBehavior<T> {
    @DrawableRes int getPlaceholderForItem(@Nullable T item);
}
