/*
 * Collects the coach marks for one screen type in a list kept sorted by position, with at most one
 * item per position. Items enter only through add or addAll, and each call removes duplicates,
 * appends and re-sorts. isReady compares the item count with a per-type threshold.
 */
package su.priritia.rosakhutor2.model.coachmark

class CoachMarkData(val type: Type) {

    private val data = mutableListOf<CoachMarkItem>()

    /**
     * This returns the backing list itself, not a copy, so outside edits skip the duplicate and
     * order rules.
     */
    val sortedData get() = data

    fun add(item: CoachMarkItem) {
        // Removing before adding means a newer item for a taken position replaces the older one.
        removeDuplicates(item)
        data.add(item)
        // Adding positions 30, 10, 20 in that order yields 10, 20, 30.
        sort()
    }

    //Вычищаем дубликаты по позиции
    @Synchronized
    private fun removeDuplicates(item: CoachMarkItem) {
        val toDelete = mutableListOf<CoachMarkItem>()
        for (mdItem in data) {
            if (mdItem.position == item.position) {
                toDelete.add(mdItem)
            }
        }
        toDelete.forEach { data.remove(it) }
    }

    fun addAll(vararg items: CoachMarkItem) {
        items.forEach { add(it) }
    }

    fun addAll(items: List<CoachMarkItem>) {
        items.forEach { add(it) }
    }

    private fun sort() {
        if (data.size > 1) {
            data.sortBy { it.position }
        }
    }

    object Padding {
        const val SEARCH = 10
        const val WEATHER = 30
        const val SOS = 30
    }

    object Position {
        const val SEARCH = 10
        const val WEATHER = 20
        const val SOS = 30
    }

    enum class Type {
        FEED
    }

    /**
     * For FEED this turns true once two distinct positions are held, because duplicates never
     * count twice. A type missing from the map needs 0, so it is always ready.
     */
    fun isReady() = data.size >= getReadyCountByType(type)

    companion object {

        private const val FEED_MARKS_COUNT = 2

        private fun getReadyCountByType(type: Type) = hashMapOf(
            Type.FEED to FEED_MARKS_COUNT
        )[type] ?: 0

        fun getPreferenceKeyForType(type: Type) = hashMapOf(
            Type.FEED to "SHOW_FEED_COACH_MARKS"
        )[type] ?: ""

    }
}
