/*
 * A square image tile for an entertainment in a feed. setData loads only the item's picture, using
 * an icon chosen for the entertainments resort-object tag. setSize lets the caller make the image
 * card a square of a given side.
 */
package su.priritia.rosakhutor2.view.entertainments

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.hardcode.HardcodeConsts
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewEntertainmentInFeedBinding
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.helpers.utils.ImageUtils
import su.priritia.rosakhutor2.model.content.ContentItemWrapper
import su.priritia.rosakhutor2.view.CustomListItemView

class EntertainmentInFeedView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0
): CustomListItemView<ViewEntertainmentInFeedBinding, ContentItemWrapper>(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int = R.layout.view_entertainment_in_feed

    init {
        setWrapWrap()
    }

    override fun setData(model: ContentItemWrapper) {
        val data = model.data
        // Name, time and other fields of the data are not shown here; the third argument is
        // derived from the entertainments tag constant.
        ImageUtils.loadImage(data.image, binding.ivImage, HardcodeUtils.Tags.getTagClapLargeIcon(HardcodeConsts.Tags.RESORT_OBJECTS_ENTERTAINMENTS))
    }

    /**
     * Sets the width and height of cvImage to the same value; for example, size 240 gives a 240 by
     * 240 card. Reassigning the params makes the view request a new layout.
     */
    fun setSize(size: Int) {
        val params = binding.cvImage.layoutParams
        params.width = size
        params.height = size
        binding.cvImage.layoutParams = params
    }
}
