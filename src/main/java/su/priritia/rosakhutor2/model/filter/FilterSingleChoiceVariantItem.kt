/*
 * Wraps each filter value in a list item and builds a single-choice container from them. An
 * optional null variant goes first, and the variant equal to the current selection starts checked.
 */
package su.priritia.rosakhutor2.model.filter

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.SingleChoiceVariantsContainer

class FilterSingleChoiceVariantItem<T>(
    var variant: T? = null
) : ListItem {

    override fun getItemType() = ItemType.FILTER_SINGLE_CHOICE_ITEM

    companion object {
        fun <T> generateSingleChoiceContainer(
            variants: List<T>,
            withNullVariant: Boolean,
            selectedItem: T?) : SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<T>> {
            // The flag is true when a null variant is offered or something is already selected.
            val ret = SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<T>>(
                withNullVariant || selectedItem != null
            )

            val filteredVariants = mutableListOf<FilterSingleChoiceVariantItem<T>>()
            if (withNullVariant) {
                filteredVariants.add(FilterSingleChoiceVariantItem(null))
            }
            for (item in variants) {
                filteredVariants.add(FilterSingleChoiceVariantItem(item))
            }
            ret.variants = filteredVariants

            // The loop checks only the first variant equal to the selection (==). If none matches,
            // nothing is checked. For [A, B] with a null variant and B selected, the items are
            // [null, A, B] and B is checked.
            if (selectedItem != null) {
                for (variantItem in ret.variants) {
                    if (variantItem.variant == selectedItem) {
                        ret.setChecked(variantItem)
                        break
                    }
                }
            }
            return ret
        }
    }
}
