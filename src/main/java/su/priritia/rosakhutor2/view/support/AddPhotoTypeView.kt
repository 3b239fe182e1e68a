/*
 * Single-choice item for an AddPhotoType, titled by asking HardcodeUtils.SupportHc for a string
 * resource id for the variant, which may be null, and resolving that id through resources.
 */
package su.priritia.rosakhutor2.view.support

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.model.support.AddPhotoType
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceItemView

class AddPhotoTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FilterSingleChoiceItemView<AddPhotoType>(context, attrs, defStyleAttr) {

	override fun getTitleForVariant(variant: AddPhotoType?) = resources.getString(HardcodeUtils.SupportHc.getTextForAddType(variant))
}
