/*
 * List item for a warning entry in the story feed. setData never reads the model and always sets
 * the same icon and the R.string.important text, so every StoryItem bound here looks identical.
 */
package su.priritia.rosakhutor2.view.stories

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewWarningFeedBinding
import su.priritia.rosakhutor2.model.StoryItem
import su.priritia.rosakhutor2.view.CustomListItemView

class StoryWarningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomListItemView<ViewWarningFeedBinding, StoryItem>(context, attrs, defStyleAttr) {
	override fun getLayoutRes() = R.layout.view_warning_feed

	override fun setData(model: StoryItem) {
		binding.ivWarning.setImageResource(R.drawable.ic_light_white)
		binding.tvWarning.text = resources.getString(R.string.important)
	}
}
