package su.priritia.rosakhutor2.adapter.model

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.settings.FollowItem

/**
 * Pseudo follow item standing for every item at once; its item type is always ALL.
 */
class AllItem(var title: String?) : FollowItem {

    override fun getModelTitle(): String? {
        return title
    }

    override fun getModelId(): Int {
        // Fixed id 0 for this pseudo item.
        return 0
    }

    override fun getItemType(): ItemType {
        return ItemType.ALL
    }
}
