/*
 * Supplies the row views for a privileges list built on MainItemsAdapter: HEADER items get a
 * SimpleHeader, PRIVILEGE items a MyPrivilegeItemView, and every other type gets null.
 */
package su.priritia.rosakhutor2.adapter.common

import android.content.Context

import su.priritia.rosakhutor2.adapter.MainItemsAdapter
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.loyalty.priviliges.MyPrivilegeItemView
import su.priritia.rosakhutor2.view.loyalty.priviliges.SimpleHeader

class MyPrivilegesAdapter() : MainItemsAdapter() {
    override fun getCustomView(context: Context, itemType: ItemType): CustomListItemView<*, *>? {
        return when (itemType) {
            ItemType.HEADER -> SimpleHeader(context)
            ItemType.PRIVILEGE -> MyPrivilegeItemView(context)
            else -> null
        }
    }
}
