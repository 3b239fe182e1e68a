/*
 * Describes a marker icon's look (id, shape, color and opacity) and is built through a builder
 * that defaults shape to ROUND and opacity to FILL. Its hashCode folds in all four fields and goes
 * into icon keys built by MarkerIconsProvider.
 */
package su.priritia.rosakhutor2.map.helpers.markers.icons;

import androidx.annotation.ColorInt;

public class MarkerIconInfo {
    public int id;
    public IconShape iconShape;
    @ColorInt
    public int color;
    public IconOpacity opacity;

    private static int HASH_DEF_MULTIPLIER = 31;

    @Override
    public int hashCode() {
        int hash = 1;
        hash = hash * HASH_DEF_MULTIPLIER + id;
        // Each enum counts as 1 or 2, and a null counts as 2, like PIN or HALF. For example, id 1,
        // ROUND, color 0 and FILL give 32, 993, 30783, then 954274; larger colors wrap around in
        // int arithmetic.
        hash = hash * HASH_DEF_MULTIPLIER + (iconShape == IconShape.ROUND ? 1 : 2);
        hash = hash * HASH_DEF_MULTIPLIER + color;
        hash = hash * HASH_DEF_MULTIPLIER + (opacity == IconOpacity.FILL ? 1 : 2);
        return hash;
    }

    public static class Builder {
        private MarkerIconInfo markerIconInfo = new MarkerIconInfo();

        public Builder(int id) {
            markerIconInfo.id = id;
        }

        public Builder shape(IconShape iconShape) {
            markerIconInfo.iconShape = iconShape;
            return this;
        }

        public Builder color(@ColorInt int color) {
            markerIconInfo.color = color;
            return this;
        }

        public Builder opacity(IconOpacity opacity) {
            markerIconInfo.opacity = opacity;
            return this;
        }

        /**
         * Returns the same instance each time, so builder calls made after build also change
         * objects already built.
         */
        public MarkerIconInfo build() {
            if (markerIconInfo.iconShape == null) {
                markerIconInfo.iconShape = IconShape.ROUND;
            }
            if (markerIconInfo.opacity == null) {
                markerIconInfo.opacity = IconOpacity.FILL;
            }
            return markerIconInfo;
        }
    }
}
