/*
 * Step row for a walk inside a zone: the title names the lift checkpoint when there is one, and
 * the description joins duration and distance as formatted by RoutePartStyle.
 */
package su.priritia.rosakhutor2.view.route.parts

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewNavigationZoneRoutePartBinding
import su.priritia.rosakhutor2.routes.model.routeparts.NavigationZoneRoutePart
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.route.RoutePartStyle

/**
 * A walk inside a zone, up to the lift it leads to when there is one: its time and length.
 */
class NavigationZoneRoutePartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewNavigationZoneRoutePartBinding, NavigationZoneRoutePart>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_navigation_zone_route_part

    override fun setData(model: NavigationZoneRoutePart) {
        // With a lift checkpoint the title names it, left blank if the checkpoint has no name;
        // without one the row shows the same plain walk text as a navigation leg.
        binding.tvTitle.text = model.liftCheckPoint?.let { resources.getString(R.string.route_instruction_walk_to_lift, it.name.orEmpty()) } ?: resources.getString(R.string.route_instruction_walk)
        // Same description as the navigation leg row, e.g. 90 s and 1250 m give the minutes text
        // for 2 and the km text for 1.25.
        binding.tvDescription.text = RoutePartStyle.minutes(resources, model.duration) + ", " + RoutePartStyle.distance(resources, model.distance)
        RoutePartStyle.setIcon(binding.ivIcon, model.movingMode, null)
    }
}
