package su.priritia.rosakhutor2.adapter.loading

/**
 * Список с подгрузкой данных с сервера
 */
abstract class CommonPagingAdapter<T> : BaseItemsWithLoadingStateAdapter<T>() {

    /**
     * Unlike CommonAdapter, this class lets more data be loaded from the server page by page.
     */
    override fun withPaging() = true
}
