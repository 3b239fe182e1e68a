/*
 * Quest entry shown in a list, carrying an id, title, description, image, position, status and
 * task type.
 */
package su.priritia.rosakhutor2.model

import su.priritia.rosakhutor2.network.model.checklist.Task

interface QuestItem: ListItem, IIdTitle {

    val questDescription: String?
    val questImage: String?
    val questPosition: Int
    val questStatus: QuestStatus
    val questType: Task.Type

    override fun getItemType(): ItemType {
        // Every quest implementation reports this type unless it overrides the default.
        return ItemType.PLAN_QUEST_ITEM
    }
}
