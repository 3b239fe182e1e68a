/*
 * A list item of type EMPTY_LIST_CLAP that records which ClapType to show, DEFAULT until
 * reassigned.
 */
package su.priritia.rosakhutor2.adapter.model

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem

open class EmptyListClapItem : ListItem {

    var clapType = ClapType.DEFAULT

    override fun getItemType(): ItemType {
        return ItemType.EMPTY_LIST_CLAP
    }
}
