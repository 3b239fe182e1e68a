/*
 * Shows a fixed layout as a search-list row when a map search finds nothing; the EmptyListClapItem
 * it is bound to carries nothing the view reads.
 */
package su.priritia.rosakhutor2.view.search

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.model.EmptyListClapItem
import su.priritia.rosakhutor2.databinding.ViewMapSearchNothingFoundClapBinding
import su.priritia.rosakhutor2.view.CustomListItemView

/**
 * List placeholder telling that the search found nothing.
 */
class MapSearchNothingFoundClapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewMapSearchNothingFoundClapBinding, EmptyListClapItem>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_map_search_nothing_found_clap

    /**
     * Nothing to bind: every text and image of the row comes from the layout, the same for any
     * item.
     */
    override fun setData(model: EmptyListClapItem) {}
}
