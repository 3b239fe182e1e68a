/*
 * Builds a list of main items from input data and keeps at most one trailing state row: the
 * loading row or the empty placeholder. addData and each loading call first remove both state
 * rows, so they never pile up, and then append their own.
 */
package su.priritia.rosakhutor2.adapter.loading

import android.content.Context

import su.priritia.rosakhutor2.adapter.MainItemsAdapter
import su.priritia.rosakhutor2.adapter.model.EmptyListClapItem
import su.priritia.rosakhutor2.adapter.model.LoadingStateListItem
import su.priritia.rosakhutor2.adapter.model.LoadingStateType
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.util.handler.BaseHandler
import su.priritia.rosakhutor2.view.CustomListItemView

/**
 * List of items made from input data of type T, with a trailing row for the loading progress or a
 * loading error (with a reload action), and a placeholder when the data gives no main items.
 */
abstract class AbstractItemsWithLoadingStateAdapter<T> : MainItemsAdapter() {

    /**
     * A single reused instance whose state fields change in place; remove finds it in the items
     * list by equals.
     */
    private val loadingStateItem = LoadingStateListItem()
    private val emptyListClapItem = EmptyListClapItem()

    abstract fun getLoadingStateView(context: Context): CustomListItemView<*, *>

    abstract fun getEmptyListClapView(context: Context): CustomListItemView<*, *>

    abstract fun withPaging(): Boolean

    abstract fun canLoadMore(listItem: ListItem): Boolean

    abstract fun getMainItemsCustomView(context: Context, itemType: ItemType): CustomListItemView<*, *>?

    abstract fun generateListItemsFromInputItems(list: List<T>): List<ListItem>

    /**
     * Counts real items only, not state rows; addData uses it to decide whether to show the
     * placeholder.
     */
    abstract fun getMainItemsCount(): Int

    /**
     * Null for a main item type the subclass does not handle.
     */
    override fun getCustomView(context: Context, type: ItemType): CustomListItemView<*, *>? = when (type) {
        ItemType.LOADING_STATE -> getLoadingStateView(context)
        ItemType.EMPTY_LIST_CLAP -> getEmptyListClapView(context)
        else -> getMainItemsCustomView(context, type)
    }

    /**
     * Ends any loading state and adds the items made from the data; when there are then no main
     * items, the placeholder is shown.
     */
    fun addData(data: List<T>?) {
        removeStateItems()
        // Appends, so paged data is added to what is shown; null data adds nothing but still
        // clears the state rows.
        data?.let { items.addAll(generateListItemsFromInputItems(it)) }
        // e.g. an empty first page leaves no main items, so the placeholder is added; a later
        // empty page while items are shown adds nothing.
        if (getMainItemsCount() == 0) {
            items.add(emptyListClapItem)
        }
        notifyDataSetChanged()
    }

    open fun resetList() {
        items.clear()
        // The items are cleared, so only the row's state needs resetting; the reload handler is
        // kept.
        loadingStateItem.loadingState = LoadingStateType.NONE
        notifyDataSetChanged()
    }

    fun addItems(list: List<ListItem>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setLoadingProgressState() = setLoadingState(LoadingStateType.LOADING_PROGRESS, null)

    fun setLoadingErrorState(throwable: Throwable?) = setLoadingState(LoadingStateType.ERROR, throwable)

    fun setReloadCommand(reloadCommand: BaseHandler) {
        // Stored on the shared state row, so it applies to every later error row.
        loadingStateItem.reloadHandler = reloadCommand
    }

    private fun setLoadingState(state: LoadingStateType, throwable: Throwable?) {
        removeStateItems()
        loadingStateItem.loadingState = state
        loadingStateItem.throwable = throwable
        // Always appended last, after the main items.
        items.add(loadingStateItem)
        notifyDataSetChanged()
    }

    private fun removeStateItems() {
        items.remove(loadingStateItem)
        items.remove(emptyListClapItem)
    }
}
