/*
 * Base for providers that turn a MarkerIconInfo into a Bitmap through a SimpleFactory, and that
 * build icon keys of the form prefix_hash, such as lift_954274. Subclasses supply a default color
 * string, which the constructor parses and passes to the color converter kept for subclasses.
 */
package su.priritia.rosakhutor2.map.helpers.markers.icons;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.helpers.converters.colors.StringToIntARGBColorConverter;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.patterns.SimpleFactory;
import su.priritia.rosakhutor2.patterns.SimpleProvider;

public abstract class MarkerIconsProvider extends SimpleProvider<MarkerIconInfo, Bitmap> {

    protected StringToIntARGBColorConverter stringToIntARGBColorConverter;

    public MarkerIconsProvider(@NonNull SimpleFactory<MarkerIconInfo, Bitmap> factory) {
        super(factory);
        // getDefaultColor runs inside the base constructor, before a subclass's own fields are
        // set, so it must not depend on them.
        stringToIntARGBColorConverter = new StringToIntARGBColorConverter(Utils.Colors.parseColor(getDefaultColor()));
    }

    protected String getIconKeyFromMarkerIconInfo(String prefixForKey, MarkerIconInfo markerIconInfo) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefixForKey)
        .append("_")
        .append(markerIconInfo.hashCode());
        return builder.toString();
    }

    protected abstract String getDefaultColor();
}
