/*
 * Shows one action of a resort object as an icon plus a title, with text, colour and icon set from
 * resource ids. Clicks are forwarded to whatever handler is assigned to actionHandler.
 */
package su.priritia.rosakhutor2.view.mapobjects.resortobjects

import android.content.Context
import android.support.annotation.ColorInt
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewResortObjectActionItemBinding
import su.priritia.rosakhutor2.util.handler.BaseHandler
import su.priritia.rosakhutor2.view.CustomView

class ResortObjectActionItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomView<ViewResortObjectActionItemBinding>(context, attrs, defStyleAttr) {
    override fun getLayoutRes(): Int = R.layout.view_resort_object_action_item

    /**
     * Read at click time, so it can be assigned or replaced after construction. While it is null,
     * clicks do nothing.
     */
    var actionHandler: BaseHandler? = null

    init {
        setMatchWrap()

        // Only the vgBackground child gets the listener, not the view itself, so the clickable
        // area is limited to that background group.
        binding.vgBackground.setOnClickListener {
            actionHandler?.handle()
        }
    }

    fun setText(@StringRes titleResId: Int) {
        binding.tvActionTitle.setText(titleResId)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.tvActionTitle.setTextColor(color)
    }

    fun setIcon(@DrawableRes drawableResId: Int) {
        binding.ivActionImage.setImageResource(drawableResId)
    }
}
