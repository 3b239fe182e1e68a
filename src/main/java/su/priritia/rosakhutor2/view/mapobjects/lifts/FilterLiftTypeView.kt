/*
 * Provides the row view for one lift type in the single-choice filter. Its label is a string
 * resource that HardcodeUtils.LiftHc picks for the given type.
 */
package su.priritia.rosakhutor2.view.mapobjects.lifts

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceItemView

class FilterLiftTypeView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) :
        FilterSingleChoiceItemView<Lift.Type>(context, attrs, defStyleAttr) {

    override fun getTitleForVariant(variant: Lift.Type?): String {
        // A null variant is passed straight to the lookup, so the title for the null case comes
        // from that lookup.
        return resources.getString(HardcodeUtils.LiftHc.getSingleChoiceFilterTitleForLiftType(variant))
    }

}
