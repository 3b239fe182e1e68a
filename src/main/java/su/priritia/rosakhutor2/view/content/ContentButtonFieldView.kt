/*
 * A form field that shows an info item's title on a tappable button and routes click listeners to
 * that button. It plugs into BaseContentFieldView by supplying a layout and a state update.
 */
package su.priritia.rosakhutor2.view.content

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewContentButtonFieldBinding
import su.priritia.rosakhutor2.network.model.content.InfoFieldItem

class ContentButtonFieldView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0
): BaseContentFieldView<ViewContentButtonFieldBinding>(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int = R.layout.view_content_button_field

    /**
     * Clicks are attached to the inner tvButton and not to this view, so a listener set here fires
     * only on taps on the button.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.tvButton.setOnClickListener(l)
    }

    override fun updateState(model: InfoFieldItem?) {
        // The !! means a null model throws a NullPointerException instead of leaving the button
        // blank.
        binding.tvButton.text = model!!.title
    }

    override fun isFieldClickable(): Boolean {
        return true
    }
}
