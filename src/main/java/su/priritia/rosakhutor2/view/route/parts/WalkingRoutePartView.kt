/*
 * Renders one walking route part as a list row: a fixed walk title, a description built from the
 * part's duration and distance, and an icon chosen by its own moving mode.
 */
package su.priritia.rosakhutor2.view.route.parts

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewWalkingRoutePartBinding
import su.priritia.rosakhutor2.routes.model.routeparts.WalkingAreaRoutePart
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.route.RoutePartStyle

/**
 * A walk across a walking area of the resort: its time and length.
 */
class WalkingRoutePartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewWalkingRoutePartBinding, WalkingAreaRoutePart>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_walking_route_part

    override fun setData(model: WalkingAreaRoutePart) {
        binding.tvTitle.text = resources.getString(R.string.route_instruction_walk)
        // RoutePartStyle formats each value with the view's resources, and the two are joined by a
        // comma, minutes first and distance second.
        binding.tvDescription.text = RoutePartStyle.minutes(resources, model.duration) + ", " + RoutePartStyle.distance(resources, model.distance)
        RoutePartStyle.setIcon(binding.ivIcon, model.movingMode, null)
    }
}
