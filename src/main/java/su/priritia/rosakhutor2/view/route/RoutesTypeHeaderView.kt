/*
 * Header row of one route-type group in a list. init sizes it to full width and hides the layout's
 * description and icon, and setData sets only the title, chosen from the group's RouteType.
 */
package su.priritia.rosakhutor2.view.route

import android.content.Context
import android.util.AttributeSet
import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewRoutesTypeHeaderBinding
import su.priritia.rosakhutor2.routes.model.RouteType
import su.priritia.rosakhutor2.routes.model.other.RoutesTypeHeader
import su.priritia.rosakhutor2.view.CustomListItemView

/**
 * Heads the group of routes of one route type with the type's title; the list adds any subtitle
 * as its own row, so the description and icon stay hidden.
 */
class RoutesTypeHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomListItemView<ViewRoutesTypeHeaderBinding, RoutesTypeHeader>(context, attrs, defStyleAttr) {

    init {
        // Runs in init, after the base constructor has inflated the binding, so the row spans its
        // parent and wraps its height.
        setMatchWrap()
        binding.tvDescription.visibility = View.GONE
        binding.ivIcon.visibility = View.GONE
    }

    override fun getLayoutRes(): Int = R.layout.view_routes_type_header

    override fun setData(model: RoutesTypeHeader) {
        // Only FOR_RIDERS_ONLY gets its own title; every other value falls back to the for-all
        // title.
        binding.tvTitle.setText(when (model.data) {
            RouteType.FOR_RIDERS_ONLY -> R.string.routes_type_for_riders_only_title
            else -> R.string.routes_type_for_all_title
        })
    }
}
