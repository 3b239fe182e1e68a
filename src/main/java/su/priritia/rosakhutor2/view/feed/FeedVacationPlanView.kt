/*
 * Draws the vacation plan card in either a default or a filled state. `setMode` switches the
 * card's colours and title and shows or hides the recommendations count.
 */
package su.priritia.rosakhutor2.view.feed

import android.content.Context
import android.util.AttributeSet
import android.view.View

import kotlin.jvm.JvmOverloads

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewFeedVacationPlanBinding
import su.priritia.rosakhutor2.view.CustomView

class FeedVacationPlanView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomView<ViewFeedVacationPlanBinding>(context, attrs, defStyleAttr) {

    /**
     * These hold resource ids, not colour or text values, and are resolved through `resources`
     * when used.
     */
    companion object {
        const val DEFAULT_COLOR = R.color.yellow_ff
        const val ACTIVE_COLOR = R.color.blue_5f
        const val DEFAULT_TEXT_COLOR = R.color.black
        const val ACTIVE_TEXT_COLOR = R.color.white
        const val DEFAULT_TEXT_TITLE = R.string.vacation_plan_title_default
        const val ACTIVE_TEXT_TITLE = R.string.vacation_plan_title_active
        const val TEXT_DESCRIPTION = R.string.vacation_plan_description
    }

    override fun getLayoutRes(): Int = R.layout.view_feed_vacation_plan

    /**
     * A null count leaves the previous text unchanged. The count is both the plural quantity and
     * the format argument, so 1 and 5 pick different plural forms.
     */
    fun setRecommendationsCount(count: Int?) {
        count?.let {
            binding.tvRecommendations.text = resources.getQuantityString(R.plurals.d_recommendations, it, it)
        }
    }

    @JvmOverloads
    fun setMode(filled: Boolean, count: Int? = null) {
        // When the card is not filled, the count text is not updated but only hidden below.
        if (filled) {
            setRecommendationsCount(count)
        }

        binding.tvRecommendations.visibility = if (filled) View.VISIBLE else View.GONE

        binding.ivVacationLine.setBackgroundColor(resources.getColor(if (filled) ACTIVE_COLOR else DEFAULT_COLOR))

        binding.tvVacationTitle.setTextColor(resources.getColor(if (filled) ACTIVE_TEXT_COLOR else DEFAULT_TEXT_COLOR))
        binding.tvVacationTitle.setText(if (filled) ACTIVE_TEXT_TITLE else DEFAULT_TEXT_TITLE)

        // The condition is inverted here but gives the same result as the title: white when
        // filled, black otherwise.
        binding.tvVacationDescription.setTextColor(resources.getColor(if (!filled) DEFAULT_TEXT_COLOR else ACTIVE_TEXT_COLOR))
        binding.tvVacationDescription.setText(TEXT_DESCRIPTION)
    }
}
