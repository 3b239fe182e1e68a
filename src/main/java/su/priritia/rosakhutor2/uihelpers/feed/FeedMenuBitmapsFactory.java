/*
 * Builds a composite image for a feed menu item. The item's tags id selects an icon bitmap from a
 * map that is injected after construction. The icon and two background layers are tinted with the
 * item's hex color, and the icon is scaled. All three are then drawn onto a fresh ARGB_8888 bitmap
 * whose sizes come from MenuImageConfig. The item's list position, taken modulo
 * BACKGROUND_TYPES_COUNT, picks which pair of backgrounds is used. Tinted intermediates are
 * recycled once drawn, and create returns null until the icon map is set and holds the item's tags
 * id.
 */
package su.priritia.rosakhutor2.uihelpers.feed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import java.util.Map;

import su.priritia.rosakhutor2.helpers.utils.ImageUtils;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.model.feed.MenuItemWrapper;
import su.priritia.rosakhutor2.patterns.SimpleFactory;

public class FeedMenuBitmapsFactory implements SimpleFactory<MenuItemWrapper, Bitmap> {

    private static final String TAG = FeedMenuBitmapsFactory.class.toString();

    /**
     * Icons keyed by tags id; stays null until setTagsIcon1Map is called.
     */
    private Map<Integer, Bitmap> tagsIcon1Map;

    private MenuImageConfig menuImageConfig;

    /**
     * Looked up with position modulo BACKGROUND_TYPES_COUNT, so each map needs keys 0 to 3 to
     * yield a bitmap for every position.
     */
    private Map<Integer, Bitmap> mainBackgroundsMap;
    private Map<Integer, Bitmap> linesBackgroundsMap;

    public FeedMenuBitmapsFactory(
            MenuImageConfig menuImageConfig,
            Map<Integer, Bitmap> mainBackgroundsMap,
            Map<Integer, Bitmap> linesBackgroundsMap
    ) {
        this.menuImageConfig = menuImageConfig;

        this.mainBackgroundsMap = mainBackgroundsMap;
        this.linesBackgroundsMap = linesBackgroundsMap;
    }

    @Override
    public Bitmap create(MenuItemWrapper menuItemWrapper) {
        int tags = menuItemWrapper.data.getTagsId();

        // All three checks must pass: the map is set, the key exists and its value is non-null;
        // any miss yields null instead of an image.
        if (tagsIcon1Map != null && tagsIcon1Map.containsKey(tags) && tagsIcon1Map.get(tags) != null) {
            return createMenuImage(tagsIcon1Map.get(tags), menuItemWrapper.data.getColor(), menuItemWrapper.positionInList);
        }

        return null;
    }

    public Bitmap createMenuImage(@NonNull Bitmap source, String colorString, int position) {
        // Position 6 gives 6 % 4 = 2, so both layers come from variant 2. The color string is
        // expected without a leading '#', which is prepended here.
        return createMenuImage(
                source,
                mainBackgroundsMap.get(position % FeedMenuImagesUtils.BACKGROUND_TYPES_COUNT),
                linesBackgroundsMap.get(position % FeedMenuImagesUtils.BACKGROUND_TYPES_COUNT),
                Utils.Colors.parseColor("#" + colorString)
        );
    }

    private Bitmap createMenuImage(@NonNull Bitmap source, Bitmap mainBackgroundBitmap, Bitmap linesBackgroundBitmap, int colorValue) {
        // color and scale icon:
        Bitmap coloredBitmap = getColoredBitmap(source, colorValue);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                coloredBitmap,
                menuImageConfig.iconSize,
                menuImageConfig.iconSize,
                true
        );
        // createScaledBitmap can hand back the same instance when the size already matches, so
        // recycling it then would destroy the bitmap still needed for drawing.
        if (scaledBitmap != coloredBitmap) {
            coloredBitmap.recycle();
        }

        // color main background:
        mainBackgroundBitmap = getColoredBitmap(mainBackgroundBitmap, colorValue);

        // color lines background:
        linesBackgroundBitmap = getColoredBitmap(linesBackgroundBitmap, colorValue);

        Bitmap result = createImage(scaledBitmap, mainBackgroundBitmap, linesBackgroundBitmap);

        // Safe to release here because the canvas has already drawn these pixels into result.
        mainBackgroundBitmap.recycle();
        linesBackgroundBitmap.recycle();
        scaledBitmap.recycle();

        return result;
    }

    private Bitmap createImage(Bitmap icon, Bitmap mainBackground, Bitmap linesBackground) {
        Bitmap bitmap = Bitmap.createBitmap(menuImageConfig.width, menuImageConfig.height, Bitmap.Config.ARGB_8888);

        Paint p = new Paint();
        p.setAntiAlias(true);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(mainBackground, 0, 0, p);
        canvas.drawBitmap(linesBackground, 0, 0, p);
        // Draw order matters: the main background goes first, then lines on top, then the icon.
        // The icon is centered horizontally; for example, width 200 and iconSize 80 give x = 60.
        // Its top edge sits at iconTopOffset.
        canvas.drawBitmap(icon, (menuImageConfig.width - menuImageConfig.iconSize) / 2, menuImageConfig.iconTopOffset, p);

        return bitmap;
    }

    private Bitmap getColoredBitmap(Bitmap source, int colorValue) {
        return ImageUtils.getBitmapWithChangedColor(source, colorValue);
    }

    public void setTagsIcon1Map(Map<Integer, Bitmap> tagsIcon1Map) {
        this.tagsIcon1Map = tagsIcon1Map;
    }

    public Map<Integer, Bitmap> getTagsIcon1Map() {
        return tagsIcon1Map;
    }

}
