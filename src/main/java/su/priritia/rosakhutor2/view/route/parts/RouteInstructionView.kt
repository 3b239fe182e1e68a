package su.priritia.rosakhutor2.view.route.parts

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewRouteInstructionBinding
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.routes.model.ComplexRoute
import su.priritia.rosakhutor2.routes.model.MovingMode
import su.priritia.rosakhutor2.routes.model.routeparts.BaseWalkingRoutePart
import su.priritia.rosakhutor2.routes.model.routeparts.LiftRoutePart
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart
import su.priritia.rosakhutor2.view.CustomDataView
import su.priritia.rosakhutor2.view.route.RoutePartStyle

/**
 * Step list of one route, shown over the route map: the destination and total time, a close
 * button, then one row per walk (consecutive walking parts joined) or lift ride, in route order.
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
        requestLayout()
    }

    fun setCloseClickListener(listener: View.OnClickListener) {
        binding.btClose.setOnClickListener(listener)
    }

    override fun setData(model: ComplexRoute) {
        val destination: String? = MapObjectsUtils.getTitleFromMapObject(model.destinationObject)
        binding.tvTitle.text = destination ?: resources.getString(R.string.route)
        val minutes = DateTimeUtils.getRoundedMinutesFromSeconds(model.duration)
        binding.tvDescription.text = resources.getQuantityString(R.plurals.minutes, minutes, minutes)

        binding.llInstructions.removeAllViews()
        binding.nsvInstructions.scrollTo(0, 0)
        // Walking parts are collected until a lift (or the end) says where the walk leads.
        val walk = ArrayList<RoutePart>()
        for (part in model.routeParts) {
            if (part !is LiftRoutePart) {
                walk.add(part)
                continue
            }
            val liftName = part.liftName.orEmpty()
            addWalkRow(walk, resources.getString(R.string.route_instruction_walk_to_lift, liftName))
            addRow(MovingMode.LIFT, part.lift, resources.getString(R.string.route_instruction_lift, liftName),
                    RoutePartStyle.minutes(resources, part.duration))
        }
        addWalkRow(walk, destination?.let { resources.getString(R.string.route_instruction_walk_to, it) }
                ?: resources.getString(R.string.route_instruction_walk))
    }

    /**
     * Adds one row for the collected walking parts and clears them; nothing when there are none.
     * A walk of no time and no distance (a change inside a lift zone) shows its title alone.
     */
    private fun addWalkRow(parts: MutableList<RoutePart>, title: String) {
        if (parts.isEmpty()) return
        val seconds = parts.sumBy { it.duration }
        val metres = parts.sumBy { (it as? BaseWalkingRoutePart)?.distance ?: 0 }
        parts.clear()
        val time = RoutePartStyle.minutes(resources, seconds)
        val description = when {
            metres > 0 -> "$time, ${RoutePartStyle.distance(resources, metres)}"
            seconds > 0 -> time
            else -> null
        }
        addRow(MovingMode.WALKING, null, title, description)
    }

    private fun addRow(mode: MovingMode, lift: Lift?, title: String, description: String?) {
        val padding = resources.getDimensionPixelSize(R.dimen.size_8)
        val iconSize = resources.getDimensionPixelSize(R.dimen.size_28)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(0, padding, 0, padding)
        }
        val icon = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        RoutePartStyle.setIcon(icon, mode, lift)
        row.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize).apply { marginEnd = padding * 2 })

        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        texts.addView(createText(title, R.color.main_text, 16f))
        description?.let { texts.addView(createText(it, R.color.gray_8a, 14f)) }
        row.addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        binding.llInstructions.addView(row)
    }

    private fun createText(text: String, colorRes: Int, sizeSp: Float) = TextView(context).apply {
        this.text = text
        setTextColor(ContextCompat.getColor(context, colorRes))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxHeight = screenHeight / 2
        val limited = maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightMeasureSpec) > maxHeight)
        super.onMeasure(widthMeasureSpec,
                if (limited) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec)
    }
}
