package su.priritia.rosakhutor2.network.model

import com.google.gson.annotations.SerializedName

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.StoryItem

/**
 * Story item whose item type depends on the warning flag.
 */
class Media : StoryItem {
    var id: Int = 0
    var type: String? = null
    var media: String? = null
    var url: String? = null
    var date: String? = null
    var position: Int = 0
    var text1: String? = null
    var text2: String? = null
    var time: Int = 0
    var warning: Int = 0
    /**
     * "object" is a Kotlin keyword, hence the field rename via SerializedName.
     */
    @SerializedName("object") var resortObject: ResortObject? = null
    var sosStory: Boolean = false

    /**
     * Only the exact value 1 marks a warning; any other number is a normal story.
     */
    fun isWarning(): Boolean = warning == 1

    override fun getStoryId(): Int = id
    override fun getStoryTime(): String? = date
    override fun getStoryImage(): String? = media
    override fun getStoryLink(): String? = url
    override fun getStoryTitle(): String? = text1
    override fun getStoryDescription(): String? = text2

    override fun getItemType(): ItemType {
        return if (isWarning()) ItemType.WARNING else ItemType.STORY
    }
}
