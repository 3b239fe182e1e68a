/*
 * Wraps a checklist entry and its optional task as a list item, falling back to defaults when the
 * task is null and mapping the numeric status to QuestStatus.
 */
package su.priritia.rosakhutor2.network.model.checklist

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.QuestStatus

class ChecklistItem: ListItem {

    var task: Task? = null
    var status: Int = 0

    val isTaskCanceled: Boolean get() = status == -1
    val isTaskCompleted: Boolean get() = status == 1

    fun nonCompleted(): Boolean = status == 0

    override fun getItemType(): ItemType = ItemType.PLAN_QUEST_ITEM

    val questImage: String? get() = task?.image
    val questSubtitle: String? get() = task?.subtitle
    val questDescription: String? get() = task?.description
    val questPosition: Int get() = task?.priority ?: 0
    /**
     * Codes outside -1, 0 and 1 map to UNDEFINED, for which isTaskCanceled, isTaskCompleted and
     * nonCompleted are all false.
     */
    val questStatus: QuestStatus get() =
        when(status) {
            -1 -> QuestStatus.CANCELED
            0 -> QuestStatus.IN_PROGRESS
            1 -> QuestStatus.COMPLETED
            else -> QuestStatus.UNDEFINED
        }

    val modelTitle: String?
        get() = task?.title

    val modelId: Int
        get() = task?.id ?: 0

    val questType: Task.Type get() = task?.getTypeAsType() ?: Task.Type.UNDEFINED

    val dayOfVacation: Int get() = task?.day ?: 0

    /**
     * Concatenates modelId with questStatus's string form, so the key differs between statuses of
     * the same task.
     */
    val swipeId: String get() {
        return "$modelId${questStatus}"
    }
}
