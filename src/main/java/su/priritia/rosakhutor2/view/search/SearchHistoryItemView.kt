/*
 * Binds one saved search query into a list row; a long press passes the bound item to whatever
 * handler setLongClickHandler stored.
 */
package su.priritia.rosakhutor2.view.search

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewSearchHistoryItemBinding
import su.priritia.rosakhutor2.model.search.SearchHistoryItem
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.CustomListItemView

/**
 * One earlier search query; a long press hands the item to the long click handler.
 */
class SearchHistoryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewSearchHistoryItemBinding, SearchHistoryItem>(context, attrs, defStyleAttr) {

    private var longClickHandler: DataHandler<SearchHistoryItem>? = null

    init {
        setMatchWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_search_history_item

    fun setLongClickHandler(longClickHandler: DataHandler<SearchHistoryItem>?) {
        this.longClickHandler = longClickHandler
    }

    override fun setData(model: SearchHistoryItem) {
        binding.tvTitle.text = model.data
        // The listener reads the field at press time, so a handler set after setData still
        // receives the item.
        binding.llRoot.setOnLongClickListener {
            longClickHandler?.handle(model)
            // The press counts as consumed only when a handler exists; otherwise Android treats
            // the long press as unhandled.
            longClickHandler != null
        }
    }
}
