/*
 * Supplies the lift-specific parts of a map-objects filter view. These are the title of the
 * single-choice type selector, the label for each lift type, and the bottom sheet dialog in which
 * the user picks a type. The generic filter logic stays in MapObjectsFilterView, which calls these
 * overrides.
 */
package su.priritia.rosakhutor2.view.mapobjects.lifts

import android.content.Context
import android.support.design.widget.BottomSheetDialog
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.model.filter.MapObjectsFilterData
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogs
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.mapobjects.filter.MapObjectsFilterView

class LiftsFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MapObjectsFilterView<Lift, Lift.Type, MapObjectsFilterData<Lift, Lift.Type?>>(context, attrs, defStyleAttr) {
    override fun getSingleChoiceVariantsSelectorTitle(): Int = R.string.lift_type_variants_title

    /**
     * Maps the possibly null type to a string resource id through HardcodeUtils, then resolves
     * that id against this view's resources.
     */
    override fun getSingleChoiceVariantTitle(variant: Lift.Type?): String =
            resources.getString(HardcodeUtils.LiftHc.getSingleChoiceFilterTitleForLiftType(variant))

    /**
     * The current choice and the handler are passed through unchanged, and BottomSheetDialogs
     * builds the dialog itself.
     */
    override fun getSingleChoiceVariantsBottomSheetDialog(
            currentSingleChoiceVariant: Lift.Type?,
            variantHandler: DataHandler<Lift.Type>
    ): BottomSheetDialog = BottomSheetDialogs.Filter.getFilterLiftTypeVariantsDialog(context, currentSingleChoiceVariant, variantHandler)
}
