/*
 * Shows how many lifts in the list are open, as a share of all lifts.
 */
package su.priritia.rosakhutor2.view.feed

import android.content.Context
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewFeedWidgetLiftsBinding
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.view.CustomDataView

class FeedWidgetLiftsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomDataView<ViewFeedWidgetLiftsBinding, List<Lift>>(context, attrs, defStyleAttr) {

    init {
        setMatchMatch()
    }

    override fun getLayoutRes(): Int = R.layout.view_feed_widget_lifts

    override fun setData(model: List<Lift>) {
        // For example, 3 open lifts out of 10 fill the mask with 3 and 10. An empty list gives 0
        // and 0.
        val liftsOpenCount = model.filter { MapObjectState.getLiftState(it) == MapObjectState.OPEN }.size
        binding.tvInfo.text = resources.getString(R.string.mask_widgets_open, liftsOpenCount, model.size)

    }

}
