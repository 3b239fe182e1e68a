/*
 * List item showing a story image: setData loads the model's storyImage into ivStoryItem through
 * loadByPicasso. setFrameBackground lets the owner swap the root frame's background drawable
 * separately from the data binding.
 */
package su.priritia.rosakhutor2.view.stories

import android.content.Context
import android.support.annotation.DrawableRes
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewFeedStoryBinding
import su.priritia.rosakhutor2.helpers.extensions.loadByPicasso
import su.priritia.rosakhutor2.model.StoryItem
import su.priritia.rosakhutor2.view.CustomListItemView

class StoryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomListItemView<ViewFeedStoryBinding, StoryItem>(context, attrs, defStyleAttr) {
	override fun getLayoutRes() = R.layout.view_feed_story

	override fun setData(model: StoryItem) {
		binding.ivStoryItem.loadByPicasso(model.storyImage)
	}

	fun setFrameBackground(@DrawableRes backg: Int) {
		binding.frameRoot.setBackgroundResource(backg)
	}
}
