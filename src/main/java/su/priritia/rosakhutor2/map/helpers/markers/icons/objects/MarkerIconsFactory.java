/*
 * Base class for object marker factories. It holds the raw bitmaps keyed by integer type id and
 * the shared `MarkersConfig`. It lazily scales the clap and pin source bitmaps once and caches
 * them in fields that subclasses draw from.
 */
package su.priritia.rosakhutor2.map.helpers.markers.icons.objects;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.util.Map;

import su.priritia.rosakhutor2.map.helpers.markers.icons.MarkerIconInfo;
import su.priritia.rosakhutor2.patterns.SimpleFactory;

public abstract class MarkerIconsFactory implements SimpleFactory<MarkerIconInfo, Bitmap> {

    @NonNull
    protected Map<Integer, Bitmap> rawBitmapsMap;
    @NonNull
    protected MarkersConfig markersConfig;
    protected Bitmap scaledClapIcon;
    protected Bitmap scaledPinIcon;


    public MarkerIconsFactory(@NonNull Map<Integer, Bitmap> rawBitmapsMap, @NonNull MarkersConfig markersConfig) {
        this.rawBitmapsMap = rawBitmapsMap;
        this.markersConfig = markersConfig;
    }


    /**
     * The clap bitmap is scaled to an iconSize square on first call and cached. Later changes to
     * iconSize are not reflected, and recycling the returned bitmap would break later icons that
     * use it.
     */
    public Bitmap getScaledClapIcon() {
        if (scaledClapIcon == null) {
            scaledClapIcon = Bitmap.createScaledBitmap(markersConfig.clapIconBitmap, markersConfig.iconSize,
                    markersConfig.iconSize, true
            );
        }
        return scaledClapIcon;
    }


    /**
     * The pin bitmap is scaled to pinWidth by pinHeight once and then reused by every pin icon, so
     * callers draw from it but must not recycle it.
     */
    public Bitmap getScaledPinIcon() {
        if (scaledPinIcon == null) {
            scaledPinIcon = Bitmap.createScaledBitmap(markersConfig.pinIconBitmap, markersConfig.pinWidth,
                    markersConfig.pinHeight, true
            );
        }
        return scaledPinIcon;
    }
}
