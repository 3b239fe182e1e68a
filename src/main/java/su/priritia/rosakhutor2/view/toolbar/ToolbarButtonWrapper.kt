/*
 * A toolbar button cell that inflates view_button_wrapper and passes the icon and click listener
 * on to the inner buttonWrapper view. Toolbar creates one per addRightButton call.
 */
package su.priritia.rosakhutor2.view.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewButtonWrapperBinding
import su.priritia.rosakhutor2.view.CustomView

class ToolbarButtonWrapper @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomView<ViewButtonWrapperBinding>(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int = R.layout.view_button_wrapper

    /**
     * JvmOverloads lets Java callers omit the argument, which passes null and clears the listener.
     */
    @JvmOverloads
    fun setListener(l: OnClickListener? = null) {
        binding.buttonWrapper.setOnClickListener(l)
    }

    fun setIcon(drawable: Drawable) {
        binding.buttonWrapper.setIcon(drawable)
    }

    /**
     * Resolves the resource id to a Drawable, then delegates like the Drawable overload.
     */
    fun setIcon(@DrawableRes icon: Int) {
        binding.buttonWrapper.setIcon(resources.getDrawable(icon))
    }
}
