/*
 * List item with up to three optional text lines. Its type field starts at 0, which matches
 * neither the NEW_PLAN nor the CHANGE_PLAN constant.
 */
package su.priritia.rosakhutor2.model.plan

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem

class ChecklistText(
    var first: String? = null,
    var second: String? = null,
    var third: String? = null
) : ListItem {

    var type = 0

    override fun getItemType(): ItemType {
        return ItemType.SIMPLE
    }

    companion object {
        const val NEW_PLAN = 1
        const val CHANGE_PLAN = 2
    }
}
