/*
 * A gallery image list row that wraps a string value, with an optional drawable placeholder
 * resource.
 */
package su.priritia.rosakhutor2.model.mapobjects;

import android.support.annotation.DrawableRes;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.patterns.Wrapper;

public class GalleryItem extends Wrapper<String> implements ListItem {

    /**
     * Zero means no placeholder, which is exactly what withPlaceholder tests; the one-argument
     * constructor leaves it at zero.
     */
    @DrawableRes
    public int placeHolderImageResId;

    public GalleryItem(String data) {
        super(data);
    }

    public GalleryItem(String data, int placeHolderImageResId) {
        super(data);
        this.placeHolderImageResId = placeHolderImageResId;
    }

    /**
     * Passing 0 turns the placeholder off again.
     */
    public void setPlaceHolderImageResId(int placeHolderImageResId) {
        this.placeHolderImageResId = placeHolderImageResId;
    }

    public boolean withPlaceholder() {
        return placeHolderImageResId != 0;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.GALLERY_IMAGE;
    }

}
