/*
 * Fills a ViewGroup with story rows through SimpleViewGroupAdapter. createCustomView maps STORY
 * items to StoryItemView and WARNING items to StoryWarningView. After the base binding, bindItem
 * gives each story a frame background chosen by whether it was viewed. setItems2 swaps in a new
 * list and rebuilds the rows.
 */
package su.priritia.rosakhutor2.adapter.common

import android.content.Context
import android.support.annotation.DrawableRes
import android.view.ViewGroup

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.SimpleViewGroupAdapter
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.network.model.Story
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.stories.StoryItemView
import su.priritia.rosakhutor2.view.stories.StoryWarningView

class StoriesAdapter(viewGroup: ViewGroup) : SimpleViewGroupAdapter<ListItem>(viewGroup) {
    override fun createCustomView(context: Context, itemType: ItemType?): CustomListItemView<*, *>? {
        return when (itemType) {
            ItemType.STORY -> StoryItemView(context)
            ItemType.WARNING -> StoryWarningView(context)
            else -> null
        }
    }

    /**
     * The list is replaced even without a viewGroup, but rows are only rebuilt when one exists,
     * with old rows cleared before generateList runs.
     */
    fun <D : ListItem?> setItems2(items: List<D>) {
        this.items = items
        viewGroup?.let {
            it.removeAllViews()
            generateList()
        }
    }

    override fun bindItem(customListItemView: CustomListItemView<*, *>?, position: Int) {
        super.bindItem(customListItemView, position)
        if (customListItemView is StoryItemView) {
            // Requires every StoryItemView position to hold a Story, or the cast throws a
            // ClassCastException.
            val story = this.items[position] as Story
            val backgroundResId: Int
            if (!story.viewed) {
                backgroundResId = getBackgForStoryUnread(position)
            } else {
                backgroundResId = getBackgForReadStory()
            }
            customListItemView.setFrameBackground(backgroundResId)
        }
    }

    companion object {
        // Cycles through the unread backgrounds by position
        @JvmStatic
        @DrawableRes
        fun getBackgForStoryUnread(position: Int): Int {
            val backgRes = listOf<Int>(R.drawable.story_backg_1, R.drawable.story_backg_2, R.drawable.story_backg_3)
            // Example: position 4 gives 4 % 3 = 1, the second drawable, so consecutive unread
            // stories rotate through three backgrounds.
            return backgRes[position % backgRes.size]
        }
        @JvmStatic
        @DrawableRes
        fun getBackgForReadStory(): Int {
            return R.drawable.story_backg_watched
        }
    }
}
