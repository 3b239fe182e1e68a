/*
 * Single-choice list of AddPhotoType values whose adapter creates an AddPhotoTypeView for every
 * row.
 */
package su.priritia.rosakhutor2.view.support

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.model.support.AddPhotoType
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceVariantsView

class ChooseAddPhotoVariantsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FilterSingleChoiceVariantsView<AddPhotoType>(context, attrs, defStyleAttr) {
	override fun generateAdapter(): VariantsAdapter<AddPhotoType> = object : VariantsAdapter<AddPhotoType>() {
		// viewType is ignored; a null context yields a null view instead of a new item.
		override fun getCustomView(context: Context?, viewType: Int) = context?.run { AddPhotoTypeView(this) }

	}

	/**
	 * The header title uses R.string.empty.
	 */
	override fun getTitleForVariants() = R.string.empty

}
