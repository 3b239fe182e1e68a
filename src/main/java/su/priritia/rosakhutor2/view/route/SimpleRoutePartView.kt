/*
 * Compact chip for one RoutePart. setData checks whether the part is a lift, lets RoutePartStyle
 * set the icon and format the duration, then shows either one line or two.
 */
package su.priritia.rosakhutor2.view.route

import android.content.Context
import android.util.AttributeSet
import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewSimpleRoutePartBinding
import su.priritia.rosakhutor2.routes.model.routeparts.LiftRoutePart
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart
import su.priritia.rosakhutor2.view.CustomDataView

/**
 * Chip for one part of a route in a route row: the part's icon in its mode colour, then a lift's
 * name and time, or a walk's time alone.
 */
class SimpleRoutePartView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomDataView<ViewSimpleRoutePartBinding, RoutePart>(context, attrs, defStyleAttr) {

    init {
        // Wraps both ways, so each chip is only as big as its icon and text.
        setWrapWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_simple_route_part

    override fun setData(model: RoutePart) {
        // as? yields null for any part that is not a lift, so such parts get the walking icon and
        // no name.
        val lift = (model as? LiftRoutePart)?.lift
        RoutePartStyle.setIcon(binding.ivIcon, model.movingMode, lift)
        val time = RoutePartStyle.minutes(resources, model.duration)
        // A named lift shows its name over the time; anything else shows the time alone.
        val name = lift?.name
        binding.tvTitle.text = name ?: time
        binding.tvDescription.text = time
        // Written in the single-line case too, so a chip that showed a lift before does not keep
        // its second line.
        binding.tvDescription.visibility = if (name != null) View.VISIBLE else View.GONE
    }
}
