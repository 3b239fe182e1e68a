/*
 * Progress list item for a checklist, holding pair data plus day counts set after construction.
 */
package su.priritia.rosakhutor2.model.plan

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem

class ChecklistProgress(var data: List<Pair<Int, Int>>) : ListItem {

    var days: Int = 0
    var currentDay: Int = 0

    override fun getItemType(): ItemType {
        return ItemType.PROGRESS
    }
}
