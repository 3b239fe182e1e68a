/*
 * Supplies the shared loading row and nothing-found placeholder views; CommonAdapter and
 * CommonPagingAdapter extend it and differ in whether paging is enabled.
 */
package su.priritia.rosakhutor2.adapter.loading

import android.content.Context
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.common.LoadingStateListItemView
import su.priritia.rosakhutor2.view.search.MapSearchNothingFoundClapView

abstract class BaseItemsWithLoadingStateAdapter<T> : AbstractItemsWithLoadingStateAdapter<T>() {

    override fun getLoadingStateView(context: Context) = LoadingStateListItemView(context)

    override fun getEmptyListClapView(context: Context): CustomListItemView<*, *> =
        MapSearchNothingFoundClapView(context)
}
