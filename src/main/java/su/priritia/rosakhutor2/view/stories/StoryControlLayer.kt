/*
 * Overlay for a story screen that shows author, time, an optional warning image, a title, a
 * description and a bottom button, hiding each of these with GONE when its value is null. Inside
 * this class only the close button is wired, and it reports Actions.CLOSE through actionListener.
 * The bottom button instead takes its listener straight from the caller of setButtonText. The
 * resource-id overloads resolve the string and delegate to the String setters.
 */
package su.priritia.rosakhutor2.view.stories

import android.content.Context
import android.support.annotation.StringRes
import android.util.AttributeSet
import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewStoryControlLayerBinding
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.extensions.loadByPicasso
import su.priritia.rosakhutor2.view.CustomView

class StoryControlLayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomView<ViewStoryControlLayerBinding>(context, attrs, defStyleAttr) {

	override fun getLayoutRes() = R.layout.view_story_control_layer

	/**
	 * Read at click time, so it can be set or replaced after construction; while null, a close
	 * click does nothing.
	 */
	var actionListener: ((Actions) -> Unit)? = null

	init {
		setListeners()
	}

	private fun setListeners() {
		binding.bClose.setOnClickListener {
			actionListener?.invoke(Actions.CLOSE)
		}
	}

	fun setAuthor(author: String?) {
		binding.tvAuthor.text = author
	}

	fun setTime(time: String?) {
		binding.tvDescription.text = time
	}

	/**
	 * A null URL hides the icon and skips loading; any non-null URL shows it and starts the load.
	 */
	fun setWarningIcon(imageUrl: String?) {
		if (imageUrl != null) {
			binding.ivWarning.visibility = VISIBLE
			binding.ivWarning.loadByPicasso(imageUrl)
		} else {
			binding.ivWarning.visibility = GONE
		}
	}

	fun showLlAuthor(show: Boolean) {
		binding.llAuthor.visibility = if (show) VISIBLE else GONE
	}

	fun setButtonText(buttonText: String?, listener: View.OnClickListener?) {
		// Visibility depends only on null; the text is set either way.
		binding.tvBottomButton.visibility = if (buttonText == null) GONE else VISIBLE
		binding.tvBottomButton.text = buttonText
		binding.tvBottomButton.addRipple(R.color.light_violet_f6).setOnClickListener(listener)
	}

	fun setTitleText(title: String?) {
		binding.tvTextTitle.visibility = if (title == null) GONE else VISIBLE
		binding.tvTextTitle.text = title
	}

	/**
	 * getString returns a non-null String, so this overload always leaves the title visible.
	 */
	fun setTitleText(@StringRes titleRes: Int) = setTitleText(resources.getString(titleRes))

	fun setDescriptionText(description: String?) {
		binding.tvTextDescription.visibility = if (description == null) GONE else VISIBLE
		binding.tvTextDescription.text = description
	}

	fun setDescriptionText(@StringRes descriptionRes: Int) = setDescriptionText(resources.getString(descriptionRes))

	enum class Actions {
		CLOSE, BUTTON, LEFT, RIGHT, PAUSE, RESUME, COMPLETE
	}

}
