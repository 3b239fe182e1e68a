/*
 * Final row of the step list, added by RouteInstructionView after all parts; it shows the
 * destination object's title.
 */
package su.priritia.rosakhutor2.view.route.parts

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewRouteDestinationBinding
import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils
import su.priritia.rosakhutor2.routes.model.other.RouteDestination
import su.priritia.rosakhutor2.view.CustomListItemView

/**
 * The end of the route: the object it leads to.
 */
class RouteDestinationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewRouteDestinationBinding, RouteDestination>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_route_destination

    override fun setData(model: RouteDestination) {
        // Without a title the generic route string is used, the same fallback as the step list
        // header.
        binding.tvTitle.text = MapObjectsUtils.getTitleFromMapObject(model.mapObject) ?: resources.getString(R.string.route)
        // Cleared explicitly, so the row never shows a description.
        binding.tvDescription.text = null
    }
}
