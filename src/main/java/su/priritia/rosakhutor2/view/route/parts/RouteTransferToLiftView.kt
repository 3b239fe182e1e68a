/*
 * Renders one TransferToLift as a list row: the title names the lift that follows, the description
 * is cleared, and the icon follows how the part before was travelled.
 */
package su.priritia.rosakhutor2.view.route.parts

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewRouteTransferToLiftBinding
import su.priritia.rosakhutor2.routes.model.other.TransferToLift
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.route.RoutePartStyle

/**
 * The change from the part before onto the lift that follows it.
 */
class RouteTransferToLiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewRouteTransferToLiftBinding, TransferToLift>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_route_transfer_to_lift

    override fun setData(model: TransferToLift) {
        // orEmpty() turns a missing lift name into an empty string, so the formatted title never
        // shows the word null.
        binding.tvTitle.text = resources.getString(R.string.route_instruction_walk_to_lift, model.liftRoutePart.liftName.orEmpty())
        binding.tvDescription.text = null
        RoutePartStyle.setIcon(binding.ivIcon, model.previousPart.movingMode, null)
    }
}
