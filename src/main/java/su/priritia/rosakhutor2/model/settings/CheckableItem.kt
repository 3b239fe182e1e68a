/*
 * Pairs a value with a mutable checked flag so it can be shown as a checkable list row.
 */
package su.priritia.rosakhutor2.model.settings

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem

class CheckableItem<T>(var item: T, var checked: Boolean) :
    ListItem {

    constructor(item: T) : this(item, false)

    override fun getItemType(): ItemType
        = ItemType.CHECKABLE

    /**
     * Toggles checked and returns the new state.
     */
    fun reverse(): Boolean {
        checked = !checked
        return checked
    }

}
