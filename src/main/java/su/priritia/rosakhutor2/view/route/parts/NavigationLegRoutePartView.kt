/*
 * Step row for a walking leg: a fixed walk instruction as the title, and the duration and
 * distance, both formatted by RoutePartStyle, as the description.
 */
package su.priritia.rosakhutor2.view.route.parts

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewNavigationLegRoutePartBinding
import su.priritia.rosakhutor2.routes.model.routeparts.NavigationLegRoutePart
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.route.RoutePartStyle

/**
 * A walk along a path between two zones: its time and length.
 */
class NavigationLegRoutePartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewNavigationLegRoutePartBinding, NavigationLegRoutePart>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_navigation_leg_route_part

    override fun setData(model: NavigationLegRoutePart) {
        binding.tvTitle.text = resources.getString(R.string.route_instruction_walk)
        // Example: 150 s and 850 m give the minutes text for 3 and the metres text for 850, joined
        // by a comma and a space.
        binding.tvDescription.text = RoutePartStyle.minutes(resources, model.duration) + ", " + RoutePartStyle.distance(resources, model.distance)
        // A null lift always selects the walking icon; the tint still follows the part's mode.
        RoutePartStyle.setIcon(binding.ivIcon, model.movingMode, null)
    }
}
