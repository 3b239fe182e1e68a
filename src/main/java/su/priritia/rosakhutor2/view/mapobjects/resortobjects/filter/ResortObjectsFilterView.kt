/*
 * Specialises the shared content filter view for ResortObject items filtered by
 * ResortObjectsFilterData, supplying only the heading for its tags filter.
 */
package su.priritia.rosakhutor2.view.mapobjects.resortobjects.filter

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.model.filter.ResortObjectsFilterData
import su.priritia.rosakhutor2.network.model.ResortObject
import su.priritia.rosakhutor2.view.content.BaseContentItemsFilterView

class ResortObjectsFilterView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : BaseContentItemsFilterView<ResortObject, ResortObjectsFilterData>(context, attrs, defStyleAttr) {
	/**
	 * This is the same place-type heading that FilterResortObjectSubTypeVariantsView falls back to
	 * when its titleResId is zero.
	 */
	override fun getTagsFilterTitleResId(): Int {
		return R.string.filter_place_type_title
	}
}
