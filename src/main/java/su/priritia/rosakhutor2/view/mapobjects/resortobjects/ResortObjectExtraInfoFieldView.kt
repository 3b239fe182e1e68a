/*
 * Displays one titled field of extra information about a resort object. The title and the value
 * sit in separate text views, and taps go to an optional handler.
 */
package su.priritia.rosakhutor2.view.mapobjects.resortobjects

import android.content.Context
import android.support.annotation.ColorInt
import android.support.annotation.StringRes
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewResortObjectExtraInfoFieldBinding
import su.priritia.rosakhutor2.util.handler.BaseHandler
import su.priritia.rosakhutor2.view.CustomView

class ResortObjectExtraInfoFieldView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomView<ViewResortObjectExtraInfoFieldBinding>(context, attrs, defStyleAttr) {
    override fun getLayoutRes(): Int = R.layout.view_resort_object_extra_info_field

    var actionHandler: BaseHandler? = null

    init {
        setMatchWrap()

        // The listener is on the whole view, so a tap anywhere in the field triggers
        // actionHandler. A null handler makes the tap a no-op.
        setOnClickListener {
            actionHandler?.handle()
        }
    }

    fun setTitle(@StringRes titleResId: Int) {
        binding.tvFieldTitle.setText(titleResId)
    }

    fun setTitle(title: String?) {
        binding.tvFieldTitle.text = title
    }

    /**
     * Colours only the value text and leaves the title untouched.
     */
    fun setTextColor(@ColorInt color: Int) {
        binding.tvFieldValue.setTextColor(color)
    }

    fun setTextValue(value: String) {
        binding.tvFieldValue.text = value
    }
}
