/*
 * Renders one Area choice in the single-choice filter as its title text.
 */
package su.priritia.rosakhutor2.view.mapobjects.resortobjects.filter

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.network.model.Area
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceItemView

class FilterResortObjectAreaView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0) : FilterSingleChoiceItemView<Area>(context, attrs, defStyleAttr) {

	/**
	 * A null variant is the catch-all choice and shows the all-areas string; an area whose name is
	 * null shows an empty title instead of failing.
	 */
	override fun getTitleForVariant(variant: Area?): String {
		if (variant == null) {
			return resources.getString(R.string.all_resort_areas)
		}
		return variant.name ?: ""
	}
}
