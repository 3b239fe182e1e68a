/*
 * Step row for a lift part: the lift name goes into the instruction string, the duration into the
 * description through RoutePartStyle, and the icon comes from the part's mode and lift.
 */
package su.priritia.rosakhutor2.view.route.parts

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewLiftRoutePartBinding
import su.priritia.rosakhutor2.routes.model.routeparts.LiftRoutePart
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.route.RoutePartStyle

/**
 * A ride on a lift: its name and time.
 */
class LiftRoutePartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewLiftRoutePartBinding, LiftRoutePart>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_lift_route_part

    override fun setData(model: LiftRoutePart) {
        // orEmpty keeps a missing name from being formatted as the text null inside the
        // instruction; the string is then shown with an empty gap.
        binding.tvTitle.text = resources.getString(R.string.route_instruction_lift, model.liftName.orEmpty())
        binding.tvDescription.text = RoutePartStyle.minutes(resources, model.duration)
        // If model.lift is null, setIcon falls back to the walking icon, still tinted by the mode.
        RoutePartStyle.setIcon(binding.ivIcon, model.movingMode, model.lift)
    }
}
