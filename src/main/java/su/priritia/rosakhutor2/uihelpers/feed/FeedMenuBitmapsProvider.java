/*
 * Serves menu item bitmaps through SimpleProvider, backed by a FeedMenuBitmapsFactory. Its icon
 * map methods cast the stored factory back to that type, which holds because the constructor only
 * accepts that type.
 */
package su.priritia.rosakhutor2.uihelpers.feed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.util.Map;

import su.priritia.rosakhutor2.model.feed.MenuItemWrapper;
import su.priritia.rosakhutor2.patterns.SimpleProvider;

public class FeedMenuBitmapsProvider extends SimpleProvider<MenuItemWrapper, Bitmap> {

    public FeedMenuBitmapsProvider(@NonNull FeedMenuBitmapsFactory factory) {
        super(factory);
    }

    public void setTagsIcon1Map(Map<Integer, Bitmap> tagsIcon1Map) {
        ((FeedMenuBitmapsFactory) factory).setTagsIcon1Map(tagsIcon1Map);
    }

    public boolean hasTagsIconsMap() {
        // True once any map, even an empty one, has been set.
        return ((FeedMenuBitmapsFactory) factory).getTagsIcon1Map() != null;
    }

    @Override
    protected String getObjectHashKey(MenuItemWrapper menuItemWrapper) {
        // Only the tags id forms the key; the item's color and position do not enter it.
        return Integer.toString(menuItemWrapper.data.getTagsId());
    }

}
