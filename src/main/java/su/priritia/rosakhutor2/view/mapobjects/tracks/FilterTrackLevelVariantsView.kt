/*
 * Supplies the single-choice variant list for track difficulty. The base class receives an adapter
 * whose rows are FilterTrackLevelView items, along with a string resource for the list's heading.
 */
package su.priritia.rosakhutor2.view.mapobjects.tracks

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.model.mapobjects.TrackLevel
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceItemView
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceVariantsView

/**
 * Вью с заголовком, чекбоксами и вариантами выбора одного из типов сложности трассы
 */
class FilterTrackLevelVariantsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        FilterSingleChoiceVariantsView<TrackLevel>(context,attrs,defStyleAttr) {

    override fun generateAdapter(): VariantsAdapter<TrackLevel> {
        return object : VariantsAdapter<TrackLevel>() {
            override fun getCustomView(context: Context?, viewType: Int): FilterSingleChoiceItemView<TrackLevel>? {
                // With a null context no row view is built, and the adapter gets null.
                return context?.let { FilterTrackLevelView(context) }
            }
        }
    }

    /**
     * This is the same heading resource that TracksFilterView returns for its selector title.
     */
    override fun getTitleForVariants(): Int {
        return R.string.track_difficulty_variants_title
    }
}
