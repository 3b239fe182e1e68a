/*
 * Loads the background drawables and reads dimension resources, then assembles them into a ready
 * FeedMenuBitmapsFactory. Every background variant is decoded up front, once per call, into maps
 * keyed 0 to BACKGROUND_TYPES_COUNT - 1.
 */
package su.priritia.rosakhutor2.uihelpers.feed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

import java.util.HashMap;
import java.util.Map;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.helpers.utils.ImageUtils;

public class FeedMenuImagesUtils {

    /**
     * Sets both the number of background variants loaded and the modulus the factory applies to
     * positions; raising it also needs new switch cases below.
     */
    public static final int BACKGROUND_TYPES_COUNT = 4;

    public static FeedMenuBitmapsFactory createFeedMenuBitmapsFactory(Context context) {
        return new FeedMenuBitmapsFactory(
                createMenuImageConfig(context),
                createMainBackgroundsMap(context),
                createLinesBackgroundsMap(context)
        );
    }

    public static Map<Integer, Bitmap> createMainBackgroundsMap(Context context) {
        Map<Integer, Bitmap> map = new HashMap<>();

        for (int i = 0; i < BACKGROUND_TYPES_COUNT; i++) {
            map.put(i, ImageUtils.getBitmapFromResource(context, getMainBackground(i)));
        }

        return map;
    }

    public static Map<Integer, Bitmap> createLinesBackgroundsMap(Context context) {
        Map<Integer, Bitmap> map = new HashMap<>();

        for (int i = 0; i < BACKGROUND_TYPES_COUNT; i++) {
            map.put(i, ImageUtils.getBitmapFromResource(context, getLinesBackground(i)));
        }

        return map;
    }

    public static MenuImageConfig createMenuImageConfig(Context context) {
        MenuImageConfig config = new MenuImageConfig();
        // getDimensionPixelOffset converts the dimension to whole pixels by truncation.
        config.width = context.getResources().getDimensionPixelOffset(R.dimen.feed_menu_item_image_width);
        config.height = context.getResources().getDimensionPixelOffset(R.dimen.feed_menu_item_image_height);

        config.iconSize = context.getResources().getDimensionPixelOffset(R.dimen.feed_menu_item_icon_size);
        config.iconTopOffset = context.getResources().getDimensionPixelOffset(R.dimen.feed_menu_item_icon_top_offset);

        return config;
    }

    @DrawableRes
    private static int getLinesBackground(int position) {
        // Indices 0 to 2 map to the first three drawables.
        switch(position) {
            case 0:
                return R.drawable.ic_menu_item_bg_1_lines;

            case 1:
                return R.drawable.ic_menu_item_bg_2_lines;

            case 2:
                return R.drawable.ic_menu_item_bg_3_lines;

            case 3:
            // Case 3 and any out-of-range index both fall through to the fourth drawable.
            default:
                return R.drawable.ic_menu_item_bg_4_lines;
        }
    }

    @DrawableRes
    private static int getMainBackground(int position) {
        switch(position) {
            case 0:
                return R.drawable.ic_menu_item_bg_1_main;

            case 1:
                return R.drawable.ic_menu_item_bg_2_main;

            case 2:
                return R.drawable.ic_menu_item_bg_3_main;

            case 3:
            default:
                return R.drawable.ic_menu_item_bg_4_main;
        }
    }

}
