/*
 * Binds one ComplexRoute into a header and a scrolling list of step rows. setData sets the title
 * and total time, flattens the route into list items and hands them to partsAdapter, which builds
 * a row view for each item type inside the instruction container. onMeasure caps the view's height
 * at half of what setScreenHeight gave, so the list scrolls instead of growing; until a positive
 * height is given there is no cap.
 */
package su.priritia.rosakhutor2.view.route.parts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.SimpleViewGroupAdapter
import su.priritia.rosakhutor2.databinding.ViewRouteInstructionBinding
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.routes.model.ComplexRoute
import su.priritia.rosakhutor2.routes.model.other.RouteDestination
import su.priritia.rosakhutor2.routes.model.other.TransferToLift
import su.priritia.rosakhutor2.routes.model.routeparts.LiftRoutePart
import su.priritia.rosakhutor2.view.CustomDataView
import su.priritia.rosakhutor2.view.CustomListItemView

/**
 * Step list of one route, shown over the route map: the destination and total time, a close
 * button, then one row per route part, the change onto each lift, and the destination.
 */
class RouteInstructionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomDataView<ViewRouteInstructionBinding, ComplexRoute>(context, attrs, defStyleAttr) {

    private var screenHeight = 0

    override fun getLayoutRes(): Int = R.layout.view_route_instruction

    /**
     * The view takes at most half of this height and scrolls its rows, so the map stays visible.
     */
    fun setScreenHeight(height: Int) {
        screenHeight = height
        // requestLayout so the new cap applies on the next measure.
        requestLayout()
    }

    fun setCloseClickListener(listener: View.OnClickListener) {
        binding.btClose.setOnClickListener(listener)
    }

    override fun setData(model: ComplexRoute) {
        // The destination title may be null, hence the generic route string below.
        val destination: String? = MapObjectsUtils.getTitleFromMapObject(model.destinationObject)
        binding.tvTitle.text = destination ?: resources.getString(R.string.route)
        val minutes = DateTimeUtils.getRoundedMinutesFromSeconds(model.duration)
        // The count both picks the plural form and fills the format argument, e.g. 125 s rounds to
        // 2 and gives the plural text for 2.
        binding.tvDescription.text = resources.getQuantityString(R.plurals.minutes, minutes, minutes)

        // Back to the top, so a new route does not open scrolled to where the last one was.
        binding.nsvInstructions.scrollTo(0, 0)
        // Each lift is preceded by the change onto it; the route ends at its destination.
        val items = ArrayList<ListItem>()
        for (part in model.routeParts) {
            val previous = part.previousPart
            // A lift that is the first part has no previous part and gets no transfer row.
            // Example: walk, lift, walk, lift gives walk, transfer, lift, walk, transfer, lift,
            // then the destination.
            if (part is LiftRoutePart && previous != null) {
                items.add(TransferToLift(previous, part))
            }
            items.add(part)
        }
        // Always last, even for a route with no parts.
        items.add(RouteDestination(model.destinationObject))
        partsAdapter.setItems(items)
    }

    /**
     * Declared after setData but initialised during construction, after the base constructor, so
     * binding.llInstructions already exists here.
     */
    private val partsAdapter = object : SimpleViewGroupAdapter<ListItem>(binding.llInstructions) {
        // Any item type without a case here gets null rather than a row view.
        override fun createCustomView(context: Context, type: ItemType?): CustomListItemView<*, *>? = when (type) {
            ItemType.ROUTE_PART_WALKING_AREA -> WalkingRoutePartView(context)
            ItemType.ROUTE_PART_WALKING_NAVIGATION_LEG -> NavigationLegRoutePartView(context)
            ItemType.ROUTE_PART_WALKING_NAVIGATION_ZONE -> NavigationZoneRoutePartView(context)
            ItemType.ROUTE_PART_LIFT -> LiftRoutePartView(context)
            ItemType.ROUTE_TRANSFER_TO_LIFT -> RouteTransferToLiftView(context)
            ItemType.ROUTE_DESTINATION -> RouteDestinationView(context)
            else -> null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: screenHeight 1800 caps at 900; a parent offering 1200, or no limit at all,
        // becomes AT_MOST 900, while an offer of 700 is passed on unchanged.
        val maxHeight = screenHeight / 2
        // maxHeight 0 means no positive screen height has been set yet, so the parent's spec is
        // left alone.
        val limited = maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightMeasureSpec) > maxHeight)
        super.onMeasure(widthMeasureSpec,
                if (limited) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec)
    }
}
