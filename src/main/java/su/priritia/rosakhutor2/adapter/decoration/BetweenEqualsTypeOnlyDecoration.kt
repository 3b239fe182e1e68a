/*
 * Drives MainItemsDividersDecoration with a behaviour that reads item types from the adapter and
 * returns divider and dimen only when the current and next types match. With type set, both must
 * equal it. With type null, any equal pair counts unless exceptTypes holds it.
 */
package su.priritia.rosakhutor2.adapter.decoration

import android.graphics.drawable.Drawable
import android.support.annotation.Dimension

import su.priritia.rosakhutor2.adapter.BaseListItemsAdapter
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.view.CustomListItemView

class BetweenEqualsTypeOnlyDecoration constructor(var adapter: BaseListItemsAdapter<*, CustomListItemView<*, *>>, var type: ItemType?, var divider: Drawable, @Dimension var dimen: Int, var exceptTypes: List<ItemType> = ArrayList()) : MainItemsDividersDecoration(object : ListItemsDividersBehavior {
    override fun findViewType(position: Int): ItemType? {
        return adapter.findViewType(position)
    }

    override fun getDivider(currentItemType: ItemType?, nextItemType: ItemType?): Drawable? =
            when {
                // Example: with type null and exceptTypes [HEADER], two HEADER items get null and
                // two STORY items get divider. exceptTypes is ignored when type is set.
                type == null && currentItemType == nextItemType && !exceptTypes.any { it == currentItemType || it == nextItemType } -> divider
                type != null && currentItemType == type && nextItemType == type -> divider
                else -> null
            }

    override fun getOffset(currentItemType: ItemType?, nextItemType: ItemType?): Int {
        return when {
            // Repeats getDivider's conditions so space is only reserved where a divider is drawn.
            type == null && currentItemType == nextItemType && !exceptTypes.any { it == currentItemType || it == nextItemType } -> dimen
            type != null && currentItemType == type && nextItemType == type -> dimen
            else -> 0
        }
    }
})
