/*
 * Shows one ComplexRoute as a list row. setData converts the route's duration to minutes and shows
 * it with a clock-time span, passes the route to routeLineView, and then rebuilds the part chips
 * in flowLayoutRouteParts.
 */
package su.priritia.rosakhutor2.view.route

import android.content.Context
import android.util.AttributeSet
import java.text.SimpleDateFormat
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewRouteBinding
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.routes.RouteUtils
import su.priritia.rosakhutor2.routes.model.ComplexRoute
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart
import su.priritia.rosakhutor2.view.CustomListItemView

class RouteView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?= null,
        defStyleAttr: Int = 0
): CustomListItemView<ViewRouteBinding, ComplexRoute>(context, attrs, defStyleAttr){

    /**
     * Formats with the device's default locale and time zone; each view has its own instance.
     */
    val timeFormat = SimpleDateFormat("HH:mm")

    override fun getLayoutRes(): Int {
        return R.layout.view_route
    }

    init {
        this.setMatchWrap()
    }

    override fun setData(route: ComplexRoute) {
        // route.duration is converted to whole minutes by DateTimeUtils before it is shown.
        setTime(
                DateTimeUtils
                    .getRoundedMinutesFromSeconds(
                            route.duration
                    )
        )
        binding.routeLineView.setRoute(route)

        setParts(
                RouteUtils.Adapters.createBasePartsInfoForRoute(route))
    }

    private fun setTime(totalDurationInMinutes: Int) {
        // TODO think about strings
        binding.tvDuration.text = resources.getQuantityString(
                R.plurals.minutes,
                totalDurationInMinutes,
                totalDurationInMinutes
        )

        val currentTimeMillis = System.currentTimeMillis()
        // The span starts at the current time, e.g. 45 minutes at 10:20 gives "10:20 - 11:05";
        // toLong keeps the millisecond product in Long arithmetic.
        binding.tvTime.text = String.format(
                "%s - %s",
                timeFormat.format(currentTimeMillis),
                timeFormat.format(totalDurationInMinutes.toLong() * 60 * 1000 + currentTimeMillis)
        )
    }

    private fun setParts(parts: List<RoutePart>) {
        // Clearing first keeps a reused row from collecting parts from earlier routes.
        binding.flowLayoutRouteParts.removeAllViews()

        parts.forEach { addRoutePart(it) }


    }

    private fun addRoutePart(part: RoutePart) {
        // Each part gets its own SimpleRoutePartView, added in list order.
        val partView = SimpleRoutePartView(context)
        partView.setData(part)
        binding.flowLayoutRouteParts.addView(partView)

    }

}
