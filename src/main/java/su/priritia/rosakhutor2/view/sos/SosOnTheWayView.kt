/*
 * SOS view for the stage after help is called. The call and close controls take
 * View.OnClickListener objects from the caller. The how-to icon and the cancel text pass taps to
 * optional lambda properties instead.
 */
package su.priritia.rosakhutor2.view.sos

import android.content.Context
import android.util.AttributeSet
import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewSosOnTheWayBinding

class SosOnTheWayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSosView<ViewSosOnTheWayBinding>(context, attrs, defStyleAttr) {
    /**
     * Both lambdas are read at tap time, so they can be set any time after construction, and a
     * null one makes the tap do nothing.
     */
    var howToListener: (() -> Unit)? = null
    var cancelSosListener: (() -> Unit)? = null

    override fun getLayoutRes() = R.layout.view_sos_on_the_way

    init {
        setListeners()
    }

    override fun setCallSOSPhoneClickListener(onClickListener: View.OnClickListener) {
        binding.tvSosCall.setOnClickListener(onClickListener)
    }

    override fun setCloseClickListener(onClickListener: View.OnClickListener) {
        binding.bClose.setOnClickListener(onClickListener)
    }

    private fun setListeners() {
        binding.ivHowTo.setOnClickListener {
            howToListener?.invoke()
        }

        binding.tvCancelSos.setOnClickListener {
            cancelSosListener?.invoke()
        }
    }
}
