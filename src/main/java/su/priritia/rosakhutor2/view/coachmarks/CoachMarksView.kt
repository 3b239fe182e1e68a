/*
 * Deprecated full-screen view that turns one CoachMarkItem into a punch-hole overlay: its title
 * and description fill an inflated layout, and a builder places that layout around an anchor view.
 * setData reads only the first entry of sortedData.
 */
package su.priritia.rosakhutor2.view.coachmarks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewCoachMarksBinding
import su.priritia.rosakhutor2.helpers.extensions.logw
import su.priritia.rosakhutor2.helpers.extensions.tag
import su.priritia.rosakhutor2.model.coachmark.CoachMarkData
import su.priritia.rosakhutor2.model.coachmark.CoachMarkItem
import su.priritia.rosakhutor2.view.CustomDataView
import su.priritia.rosakhutor2.view.coachmarks.fromlib.PunchHoleCoachMark

@Deprecated("use CoachMarksHelper")
class CoachMarksView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomDataView<ViewCoachMarksBinding, CoachMarkData>(
        context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int = R.layout.view_coach_marks

    /**
     * Defaults to an empty lambda, so calling it before assignment does nothing.
     */
    var endCallback: () -> Unit = {}

    init {
        setMatchMatch()
    }

    override fun setData(model: CoachMarkData) {
        // Only the first item is picked; nothing is shown from here
        val item = model.sortedData.firstOrNull()
    }

    private fun coachmark(anchorView: View?, item: CoachMarkItem) {
        // Inflated with a null parent, so the root's XML layout params are dropped;
        // setContentLayoutParams below supplies them instead.
        val contentView = LayoutInflater.from(context).inflate(R.layout.frame_coach_marks, null) as LinearLayout
        contentView.findViewById<TextView>(R.id.tvCoachMarkTitle).text = item.title
        contentView.findViewById<TextView>(R.id.tvCoachMarkDescription).text = item.description

        // A null anchorView makes the hole surround this view itself.
        PunchHoleCoachMark.PunchHoleCoachMarkBuilder(
            context,
            anchorView ?: this,
            contentView
        ).setPunchHolePadding(20)
            .setContentLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0)
            .setOnTargetClickListener { logw(tag(), "on target") }
            .setOnGlobalClickListener { logw(tag(), "global") }
            .setTimeout(0)
            .setPadding(resources.getDimensionPixelOffset(R.dimen.size_87) / 2)
            .build()
            .apply {
                // Posting to frameContent defers show until that view is attached and its queued
                // layout work has run.
                binding.frameContent.post { show() }
            }
    }

}
