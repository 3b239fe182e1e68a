package su.priritia.rosakhutor2.network.model

import java.text.SimpleDateFormat
import java.util.Locale

import su.priritia.rosakhutor2.Consts
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.StoryItem

/**
 * A story or warning with its media items.
 *
 * @see Media
 */
class Story : StoryItem {
        var id: Int = 0
        var date: String? = null
        var warning: Int = 0
        var image: String? = null
        var from: String? = null
        var to: String? = null
        var position: Int = 0
        var media: List<Media>? = null
        var viewed: Boolean = false
        var sosStory: Boolean = false

    // A story stays alive until its date; an unparsable date counts as expired.
    val isAlive: Boolean
        get() {
            val current = System.currentTimeMillis()
            return try {
                // The parsed time is the start of that day in the default time zone, so a story
                // expires once that day begins. A null date throws and counts as expired.
                current <= SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(date).time
            } catch (e: Exception) { false }
        }

    override val storyId: Int
        get() = id
    override val storyTime: String?
        get() = date
    override val storyImage: String?
        get() = image
    override val storyDescription: String?
        get() = null
    override val storyTitle: String?
        get() = null
    override val storyLink: String?
        get() = if (media == null) null else Consts.Deeplinks.makeIdLink("stories", id)
    override fun getItemType(): ItemType
        = if (warning == 0) ItemType.STORY else ItemType.WARNING

    val mediaWithWarning: List<Media>?
        get() {
            val media = this.media
            if (media != null) {
                for (m in media) {
                    // Writes the story's flags into its media objects in place, so every holder of
                    // those items sees the change.
                    m.warning = warning
                    m.sosStory = sosStory
                }
            }
            return this.media
        }

    companion object {
        @JvmStatic
        fun sortStoryList(toSort: List<Story>): List<Story> {
            // Only warning exactly equal to 1 joins the warnings group, while itemType treats any
            // nonzero value as a warning.
            var wList: MutableList<Story> = toSort.filter { it.warning == 1 }.toMutableList()
            var snList: MutableList<Story> = toSort.filter { it.warning != 1 }.toMutableList()
            val sList: MutableList<Story> = snList.filter { it.viewed }.toMutableList()
            snList = snList.filter { !it.viewed }.toMutableList()
            // sort warning collection
            if (wList.count() > 1) {
                // Sorts ascending by the latest media date. Stories with no media have a null key
                // and sort first.
                wList.sortBy { latestMediaTime(it) }
            }
            // sort story collection
            if (sList.count() > 1) {
                sList.sortBy { latestMediaTime(it) }
            }
            if (snList.count() > 1) {
                snList.sortBy { latestMediaTime(it) }
            }
            // Warnings come first, then unviewed stories, then viewed ones; each group is sorted
            // by its own rule.
            return wList.plus(snList).plus(sList)
        }

        // The time of the story's latest media date (dd.MM.yyyy); a missing or unparsable date
        // counts as 0.
        private fun latestMediaTime(story: Story): Long? {
            val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            return story.media?.map { m -> try { format.parse(m.date).time } catch (e: Exception) { 0L } }?.maxOrNull()
        }
     }

}
