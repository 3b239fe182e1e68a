/*
 * A full-width action row for vertical lists that hands the views from its binding to
 * BaseActionView. BaseActionView.setData then fills the image, name, time and info views through
 * the content behavior.
 */
package su.priritia.rosakhutor2.view.entertainments

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewActionInVerticalListItemBinding

class ActionInVerticalListItemView @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0
): BaseActionView<ViewActionInVerticalListItemBinding>(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int = R.layout.view_action_in_vertical_list_item

    /**
     * The base-class sizing helper runs once, at construction, before any data is bound.
     */
    init {
        setMatchWrap()
    }

    /**
     * Each getter returns the matching view from this layout's binding, so BaseActionView.setData
     * can fill it without knowing the layout.
     */
    override fun getIvImage(): ImageView {
        return binding.ivImage
    }

    override fun getTvName(): TextView {
        return binding.tvName
    }

    override fun getTvTimeInfo(): TextView {
        return binding.tvTimeInfo
    }

    override fun getTvInfo(): TextView {
        return binding.tvInfo
    }
}
