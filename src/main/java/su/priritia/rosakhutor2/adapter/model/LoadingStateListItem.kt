/*
 * A LOADING_STATE list item whose loading state starts as NONE, with a reload handler and a
 * throwable that stay null until set.
 */
package su.priritia.rosakhutor2.adapter.model

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.util.handler.BaseHandler

open class LoadingStateListItem : ListItem {

    var reloadHandler: BaseHandler? = null
    var throwable: Throwable? = null
    var loadingState = LoadingStateType.NONE

    override fun getItemType(): ItemType {
        return ItemType.LOADING_STATE
    }
}
