/*
 * Builds a single-choice filter panel for lift types. It supplies the title string resource for
 * the variant list and an adapter whose rows are FilterLiftTypeView instances, which turn each
 * Lift.Type into a label.
 */
package su.priritia.rosakhutor2.view.mapobjects.lifts

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceItemView
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceVariantsView

class FilterLiftTypeVariantsView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) :
        FilterSingleChoiceVariantsView<Lift.Type>(context, attrs, defStyleAttr) {

    override fun getTitleForVariants() = R.string.lift_type_variants_title

    override fun generateAdapter(): VariantsAdapter<Lift.Type> {
        return object : VariantsAdapter<Lift.Type>() {
            override fun getCustomView(context: Context?, viewType: Int): FilterSingleChoiceItemView<Lift.Type>? {

                // A null context gives a null row. Otherwise each call creates a new
                // FilterLiftTypeView, whatever the viewType is.
                return context?.let { FilterLiftTypeView(it) }
            }
        }
    }

}
