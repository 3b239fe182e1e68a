/*
 * A compact, wrap-sized card for a nearby entertainment. Its content behavior fills the image,
 * name and time from the wrapped item, and the view draws no info line.
 */
package su.priritia.rosakhutor2.view.entertainments

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewClosestEntertainmentItemBinding
import su.priritia.rosakhutor2.model.content.ContentItemWrapper
import su.priritia.rosakhutor2.uibehaviors.content.ContentItemInfoBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

class ClosestEntertainmentItemView @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0
): CustomListItemView<ViewClosestEntertainmentItemBinding, ContentItemWrapper>(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int = R.layout.view_closest_entertainment_item

    /**
     * Must be set before setData, or binding does nothing.
     */
    var contentItemInfoBehavior: ContentItemInfoBehavior? = null

    init {
        setWrapWrap()
    }

    override fun setData(model: ContentItemWrapper) {
        // Passes null in the info view slot, so the behavior gets only image, name and time views
        // to fill for this card.
        contentItemInfoBehavior?.setContentItemInfo(model.data, binding.ivImage, binding.tvName, binding.tvTimeInfo, null)
    }
}
