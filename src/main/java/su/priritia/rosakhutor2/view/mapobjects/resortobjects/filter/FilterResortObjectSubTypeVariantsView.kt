/*
 * Builds the single-choice filter block for Tag values, with rows made as
 * FilterResortObjectSubTypeView items and a heading that callers may replace through titleResId.
 */
package su.priritia.rosakhutor2.view.mapobjects.resortobjects.filter

import android.content.Context
import android.support.annotation.StringRes
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.network.model.Tag
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceItemView
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceVariantsView

class FilterResortObjectSubTypeVariantsView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0) : FilterSingleChoiceVariantsView<Tag>(context, attrs, defStyleAttr) {

	/**
	 * Zero means no custom heading, so getTitleForVariants falls back to the place-type title; set
	 * a string resource id before the heading is read to override it.
	 */
	@StringRes
	var titleResId: Int = 0

	override fun getTitleForVariants(): Int {
		if (titleResId == 0) {
			return R.string.filter_place_type_title
		}
		return titleResId
	}

	override fun generateAdapter() = object : VariantsAdapter<Tag>() {
		// When the context is null no row view is created.
		override fun getCustomView(context: Context?, viewType: Int): FilterSingleChoiceItemView<Tag>? = context?.let { FilterResortObjectSubTypeView(it) }
	}
}
