/*
 * Renders one Tag choice in the place-type filter as its title text.
 */
package su.priritia.rosakhutor2.view.mapobjects.resortobjects.filter

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.network.model.Tag
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceItemView

class FilterResortObjectSubTypeView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0)
	: FilterSingleChoiceItemView<Tag>(context, attrs, defStyleAttr) {

	/**
	 * A null variant stands for the all-place-types choice; a tag whose name is null yields an
	 * empty title rather than failing.
	 */
	override fun getTitleForVariant(variant: Tag?): String {
		if (variant == null) {
			return resources.getString(R.string.filter_all_place_types)
		}
		return variant.name ?: ""
	}
}
