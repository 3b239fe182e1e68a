/*
 * Shows one event row from a wrapped content item. The image, name, time, info and type tag are
 * all filled by an externally assigned EventInfoBehavior.
 */
package su.priritia.rosakhutor2.view.entertainments

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewEventItemBinding
import su.priritia.rosakhutor2.model.content.ContentItemWrapper
import su.priritia.rosakhutor2.uibehaviors.content.EventInfoBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

@SuppressLint("ViewConstructor")
class EventItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewEventItemBinding, ContentItemWrapper>(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before setData. While it is null, setData leaves every bound view
     * untouched.
     */
    var eventInfoBehavior: EventInfoBehavior? = null

    init{
        setMatchWrap()
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_event_item
    }

    override fun setData(model: ContentItemWrapper) {
        eventInfoBehavior?.setContentItemInfo(model.data, binding.ivImage, binding.tvName, binding.tvTimeInfo, binding.tvInfo)
        eventInfoBehavior?.setTagName(model.data.tagsId, binding.tvType)
    }

    /**
     * Reads the existing layoutParams, so the view must already have params, for example after
     * being added to a parent. Reassigning them makes the new width take effect.
     */
    fun setWidth(width: Int) {
        val layoutParams = layoutParams
        layoutParams.width = width
        setLayoutParams(layoutParams)
    }
}
