/*
 * Shows one choice of a single-choice filter as a list row. setData puts the variant's title into
 * tvTitle, and the adapter calls setIsSelectedState on each bind to style that same text view as
 * checked or not. Subclasses supply only the title text for a variant, which may be null.
 */
package su.priritia.rosakhutor2.view.mapobjects.filter

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewFilterSingleChoiceItemBinding
import su.priritia.rosakhutor2.model.filter.FilterSingleChoiceVariantItem
import su.priritia.rosakhutor2.uibehaviors.common.ShowTextViewIsCheckedStateBehavior
import su.priritia.rosakhutor2.uibehaviors.filter.SingleChoiceFilterTextViewBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

abstract class FilterSingleChoiceItemView<T> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomListItemView<ViewFilterSingleChoiceItemBinding, FilterSingleChoiceVariantItem<T>>(context, attrs, defStyleAttr) {

    private val showTextViewIsCheckedStateBehavior: ShowTextViewIsCheckedStateBehavior

    init {
        setMatchWrap()
        // The checked styling is always done by SingleChoiceFilterTextViewBehavior, and
        // setIsSelectedState only forwards the flag to it.
        showTextViewIsCheckedStateBehavior = SingleChoiceFilterTextViewBehavior()
    }

    override fun setData(model: FilterSingleChoiceVariantItem<T>) {
        binding.tvTitle.setText(getTitleForVariant(model.variant))
    }

    fun setIsSelectedState(isSelected: Boolean) {
        showTextViewIsCheckedStateBehavior.setTextViewState(binding.tvTitle, isSelected)
    }

    override fun getLayoutRes() = R.layout.view_filter_single_choice_item

    protected abstract fun getTitleForVariant(variant: T?): String
}
