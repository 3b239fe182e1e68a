/*
 * An action card that supplies its binding's views to BaseActionView, which fills them in setData.
 * Unlike the vertical-list row, it also lets the caller fix its width at run time.
 */
package su.priritia.rosakhutor2.view.entertainments

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewActionItemBinding

class ActionItemView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0
): BaseActionView<ViewActionItemBinding>(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int = R.layout.view_action_item

    /**
     * The base-class sizing helper runs at construction; setWidth can later override the width it
     * set.
     */
    init {
        setMatchWrap()
    }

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

    /**
     * Reads the current layout params, which must already exist, changes only the width and
     * assigns them back. Assigning layoutParams is what makes the view request a new layout, so
     * the change takes effect.
     */
    fun setWidth(width: Int) {
        val params = layoutParams
        params.width = width
        layoutParams = params
    }
}
