/*
 * Single-choice list of IIdTitle values, titled R.string.type_of_appeal, whose rows are anonymous
 * FilterSingleChoiceItemView subclasses built inline instead of through a dedicated item class.
 * Each row shows the variant's own modelTitle.
 */
package su.priritia.rosakhutor2.view.support

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.model.IIdTitle
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceItemView
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceVariantsView

class ChooseFeedbackTypeVariantsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FilterSingleChoiceVariantsView<IIdTitle>(context, attrs, defStyleAttr) {
	override fun generateAdapter(): VariantsAdapter<IIdTitle> = object : VariantsAdapter<IIdTitle>() {
		// viewType is ignored, and a null context gives a null view.
		override fun getCustomView(context: Context?, viewType: Int) = context?.run {
			object : FilterSingleChoiceItemView<IIdTitle>(this) {
				/**
				 * The empty-string resource is used when either the variant or its modelTitle is
				 * null.
				 */
				override fun getTitleForVariant(variant: IIdTitle?) = variant?.modelTitle ?: resources.getString(R.string.empty)
			}
		}

	}

	override fun getTitleForVariants() = R.string.type_of_appeal

}
