/*
 * Shows gallery images, one MapObjectHeaderGalleryItemView per item. setImages turns image names
 * into GalleryItem objects and hands the list to BaseListItemsAdapter.setItems.
 */
package su.priritia.rosakhutor2.adapter.mapobjects;

import android.content.Context;
import android.support.annotation.Nullable;

import java.util.List;

import kotlin.jvm.functions.Function1;

import su.priritia.rosakhutor2.adapter.BaseListItemsAdapter;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.model.mapobjects.GalleryItem;
import su.priritia.rosakhutor2.view.mapobjects.gallery.MapObjectHeaderGalleryItemView;

public class GalleryItemsAdapter extends BaseListItemsAdapter<GalleryItem, MapObjectHeaderGalleryItemView> {

    /**
     * Ignores viewType and returns a new view for every call.
     */
    @Override
    protected MapObjectHeaderGalleryItemView getCustomView(Context context, int viewType) {
        return new MapObjectHeaderGalleryItemView(context);
    }

    public void setImages(@Nullable final String baseUrl, @Nullable final List<String> nameImageArray) {
        // A null name list returns early and keeps the current items; an empty list still reaches
        // setItems.
        if (null == nameImageArray)
            return;

        setItems(
                TransformUtils.transformItems(nameImageArray,
                        new Function1<String, GalleryItem>() {
                            @Override
                            public GalleryItem invoke(String value) {
                                // Without a base URL each name is used as it is.
                                if (baseUrl == null)
                                    return new GalleryItem(value);
                                // Plain concatenation with no separator inserted: base "a/" and
                                // name "b.jpg" give "a/b.jpg".
                                return new GalleryItem(baseUrl + value);
                            }
                        })
        );

    }

}
