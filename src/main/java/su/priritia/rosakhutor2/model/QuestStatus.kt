/*
 * Quest states with a mapping to numeric status ids.
 */
package su.priritia.rosakhutor2.model

enum class QuestStatus {
    UNDEFINED,
    CANCELED,
    IN_PROGRESS,
    COMPLETED;

    companion object {

        /**
         * Maps CANCELED, IN_PROGRESS and COMPLETED to -1, 0 and 1; UNDEFINED gives null.
         */
        @JvmStatic
        fun getStatusId(status: QuestStatus): Int? =
                when (status) {
                    CANCELED -> -1
                    IN_PROGRESS -> 0
                    COMPLETED -> 1
                    else -> null
                }
    }
}
