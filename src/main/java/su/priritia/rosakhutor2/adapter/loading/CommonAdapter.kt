package su.priritia.rosakhutor2.adapter.loading

import su.priritia.rosakhutor2.model.ListItem

/**
 * Список без подгрузки данных с сервера
 */
abstract class CommonAdapter<T> : BaseItemsWithLoadingStateAdapter<T>() {

    /**
     * All items are supplied at once, so no further pages are ever requested.
     */
    override fun withPaging() = false

    override fun canLoadMore(listItem: ListItem) = false
}
