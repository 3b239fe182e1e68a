/*
 * Specialises the generic map-object filter for tracks, with TrackLevel as the single-choice
 * variant type and TracksFilterData as the filter data. It supplies each level's display title and
 * the bottom-sheet dialog for picking a level. It also supplies the selector title, which is the
 * same heading used by FilterTrackLevelVariantsView.
 */
package su.priritia.rosakhutor2.view.mapobjects.tracks

import android.content.Context
import android.support.design.widget.BottomSheetDialog
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.model.filter.TracksFilterData
import su.priritia.rosakhutor2.model.mapobjects.TrackLevel
import su.priritia.rosakhutor2.network.model.Track
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogs
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.mapobjects.filter.MapObjectsFilterView

class TracksFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MapObjectsFilterView<Track, TrackLevel, TracksFilterData>(context, attrs, defStyleAttr) {
    
    /**
     * This is the same title lookup used by FilterTrackLevelView, so selector text and row text
     * match.
     */
    override fun getSingleChoiceVariantTitle(variant: TrackLevel?) =
        resources.getString(HardcodeUtils.Tracks.getSingleChoiceFilterTitleForTrackLevel(variant))

    override fun getSingleChoiceVariantsBottomSheetDialog(currentSingleChoiceVariant: TrackLevel?,
                variantHandler: DataHandler<TrackLevel>): BottomSheetDialog {
        // The dialog is built by BottomSheetDialogs.Filter, with the current level and the handler
        // passed unchanged.
        return BottomSheetDialogs.Filter.getFilterTrackLevelVariantsDialog(context, currentSingleChoiceVariant,
                variantHandler)
    }

    override fun getSingleChoiceVariantsSelectorTitle() = R.string.track_difficulty_variants_title
}
