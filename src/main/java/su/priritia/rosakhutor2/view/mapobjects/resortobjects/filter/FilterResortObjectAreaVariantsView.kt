/*
 * Builds the single-choice filter block for Area values: it extends the generic variants view,
 * supplies an adapter whose rows are FilterResortObjectAreaView items, and names the block's
 * heading string resource.
 */
package su.priritia.rosakhutor2.view.mapobjects.resortobjects.filter

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.network.model.Area
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceItemView
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceVariantsView

class FilterResortObjectAreaVariantsView @JvmOverloads constructor(context: Context,
                                                                   attrs: AttributeSet? = null,
                                                                   defStyleAttr: Int = 0) : FilterSingleChoiceVariantsView<Area>(context, attrs, defStyleAttr) {

    override fun generateAdapter() = object : VariantsAdapter<Area>() {
        // When the context is null no row view is created; otherwise each row is a new area item
        // view bound to that context.
        override fun getCustomView(context: Context?, viewType: Int): FilterSingleChoiceItemView<Area>? = context?.let { FilterResortObjectAreaView(it) }
    }

    override fun getTitleForVariants() = R.string.resort_areas

}
