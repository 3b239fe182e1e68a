/*
 * Renders one track-difficulty row in the single-choice filter. Both the row's title and its image
 * come from HardcodeUtils.Tracks lookups keyed by the row's TrackLevel variant. The rest of the
 * binding is left to the base item view.
 */
package su.priritia.rosakhutor2.view.mapobjects.tracks

import android.content.Context
import android.util.AttributeSet
import android.view.View

import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.model.filter.FilterSingleChoiceVariantItem
import su.priritia.rosakhutor2.model.mapobjects.TrackLevel
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceItemView

class FilterTrackLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FilterSingleChoiceItemView<TrackLevel>(context, attrs, defStyleAttr) {

    override fun getTitleForVariant(variant: TrackLevel?): String {
        return resources.getString(HardcodeUtils.Tracks.getSingleChoiceFilterTitleForTrackLevel(variant))
    }

    override fun setData(model: FilterSingleChoiceVariantItem<TrackLevel>) {
        // The base binding runs first, and the level image is then applied on top of it.
        super.setData(model)
        setTrackLevelImage(model.variant)
    }

    private fun setTrackLevelImage(variant: TrackLevel?) {
        // Visibility is set on every bind, so the image appears whatever state a reused view was
        // left in.
        binding.ivImage.visibility = View.VISIBLE
        binding.ivImage.setImageResource(HardcodeUtils.Tracks.getTrackLevelFilterImageRes(variant))
    }
}
