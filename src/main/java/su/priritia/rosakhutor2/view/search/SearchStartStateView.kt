/*
 * Shows a fixed hint layout as a search-list row; the MapSearchStartStateItem it is bound to
 * carries nothing the view reads.
 */
package su.priritia.rosakhutor2.view.search

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.model.MapSearchStartStateItem
import su.priritia.rosakhutor2.databinding.ViewSearchStartStateBinding
import su.priritia.rosakhutor2.view.CustomListItemView

/**
 * Hint shown in the search list before anything is typed and while there is no history.
 */
class SearchStartStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewSearchStartStateBinding, MapSearchStartStateItem>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_search_start_state

    /**
     * Nothing to bind: what the row shows comes entirely from its layout, the same for every item.
     */
    override fun setData(model: MapSearchStartStateItem) {}
}
