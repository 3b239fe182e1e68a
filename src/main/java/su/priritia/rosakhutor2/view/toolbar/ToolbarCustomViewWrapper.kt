/*
 * A clickable frame that centers one custom view for the Toolbar's left slot or right row. Views
 * and listeners are routed to the inflated frameRoot rather than to the wrapper itself.
 */
package su.priritia.rosakhutor2.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.jvm.JvmOverloads
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewToolbarCvWrapperBinding
import su.priritia.rosakhutor2.view.CustomView

class ToolbarCustomViewWrapper @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomView<ViewToolbarCvWrapperBinding>(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int {
        return R.layout.view_toolbar_cv_wrapper
    }

    /**
     * Any layout params the caller set on cv are replaced with centered WRAP_CONTENT ones, so the
     * view sizes to its content inside the frame.
     */
    fun addView(cv: CustomView<*>){
        cv.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        ).apply {
            gravity = Gravity.CENTER
        }
        binding.frameRoot.addView(cv)
    }

    /**
     * Super is not called, so only frameRoot holds the listener and taps anywhere on it trigger
     * it; null clears it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.frameRoot.setOnClickListener(l)
    }
}
