/*
 * Abstract base for SOS screen views on CustomView with binding type B, making each subclass wire
 * its own call-phone and close controls to listeners the caller supplies.
 */
package su.priritia.rosakhutor2.view.sos

import android.content.Context
import android.databinding.ViewDataBinding
import android.util.AttributeSet
import android.view.View

import su.priritia.rosakhutor2.view.CustomView

abstract class BaseSosView<B : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView<B>(context, attrs, defStyleAttr) {
    abstract fun setCallSOSPhoneClickListener(onClickListener: View.OnClickListener)

    abstract fun setCloseClickListener(onClickListener: View.OnClickListener)
}
