/*
 * A follow-list entry of type ALL that returns the mutable title as its model title.
 */
package su.priritia.rosakhutor2.adapter.model

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.settings.FollowItem

class AllItem(var title: String?) : FollowItem {

    override val modelTitle: String?
        get() = title

    override val modelId: Int
        get() {
            // Fixed at 0, so every AllItem reports the same model id.
            return 0
        }

    override fun getItemType(): ItemType {
        return ItemType.ALL
    }
}
