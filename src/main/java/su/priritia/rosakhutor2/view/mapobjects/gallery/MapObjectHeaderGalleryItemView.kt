/*
 * Shows one gallery entry as an image inside a list row. The base list view inflates the layout
 * returned by getLayoutRes, and setData loads the entry's image source into that layout's image
 * view.
 */
package su.priritia.rosakhutor2.view.mapobjects.gallery

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewMapObjectHeaderGalleryItemBinding
import su.priritia.rosakhutor2.helpers.utils.ImageUtils
import su.priritia.rosakhutor2.model.mapobjects.GalleryItem
import su.priritia.rosakhutor2.view.CustomListItemView

class MapObjectHeaderGalleryItemView @JvmOverloads constructor(context: Context,
                                                               attrs: AttributeSet? = null,
                                                               defStyleAttr: Int = 0) :
        CustomListItemView<ViewMapObjectHeaderGalleryItemBinding, GalleryItem>(context, attrs, defStyleAttr) {
    override fun getLayoutRes(): Int
        = R.layout.view_map_object_header_gallery_item

    override fun setData(model: GalleryItem) {
        // The entry's own placeholder resource id is passed to the loader together with its data,
        // so each entry can supply a different placeholder.
        ImageUtils.loadImage(model.data, binding.ivImage, model.placeHolderImageResId)
    }

}
