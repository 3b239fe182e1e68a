/*
 * Represents a story entry that StoryItem consumers read through its id, date, media, url and two
 * text fields.
 */
package su.priritia.rosakhutor2.network.model

import com.google.gson.annotations.SerializedName

import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.StoryItem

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
     * Filled from the JSON key object, a reserved word in Kotlin.
     */
    @SerializedName("object") var resortObject: ResortObject? = null
    var sosStory: Boolean = false

    /**
     * Only the exact value 1 counts, so 2 or any other nonzero value is not a warning.
     */
    fun isWarning(): Boolean = warning == 1

    override val storyId: Int get() = id
    override val storyTime: String? get() = date
    override val storyImage: String? get() = media
    override val storyLink: String? get() = url
    override val storyTitle: String? get() = text1
    override val storyDescription: String? get() = text2

    override fun getItemType(): ItemType {
        return if (isWarning()) ItemType.WARNING else ItemType.STORY
    }
}
