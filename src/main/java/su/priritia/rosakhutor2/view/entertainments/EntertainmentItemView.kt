/*
 * A full-width entertainment row whose EventInfoBehavior fills the image, name, time and info
 * views. The same behavior then shows a tag name in a separate type view, using the item's tag
 * ids.
 */
package su.priritia.rosakhutor2.view.entertainments

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewEntertainmentItemBinding
import su.priritia.rosakhutor2.model.content.ContentItemWrapper
import su.priritia.rosakhutor2.uibehaviors.content.EventInfoBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

class EntertainmentItemView @JvmOverloads constructor(context: Context,
                                      attrs: AttributeSet? = null,
                                      defStyleAttr: Int = 0
): CustomListItemView<ViewEntertainmentItemBinding, ContentItemWrapper>(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int = R.layout.view_entertainment_item

    /**
     * Must be assigned before setData; while it is null, both calls in setData are skipped.
     */
    var eventInfoBehavior: EventInfoBehavior? = null

    init {
        setMatchWrap()
    }

    override fun setData(model: ContentItemWrapper) {
        eventInfoBehavior?.setContentItemInfo(model.data, binding.ivImage, binding.tvName, binding.tvTimeInfo, binding.tvInfo)
        // Runs after the main fields are filled and takes the item's tagsId list to choose the
        // text for tvType.
        eventInfoBehavior?.setTagName(model.data.tagsId, binding.tvType)
    }

}
