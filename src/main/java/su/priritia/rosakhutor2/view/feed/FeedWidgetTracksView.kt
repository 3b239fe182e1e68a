/*
 * Shows how many ski tracks are open, as a share of all tracks, and sends clicks to an inner
 * clickable layer.
 */
package su.priritia.rosakhutor2.view.feed

import android.content.Context
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewFeedWidgetTracksBinding
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState
import su.priritia.rosakhutor2.network.model.Track
import su.priritia.rosakhutor2.view.CustomDataView

class FeedWidgetTracksView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomDataView<ViewFeedWidgetTracksBinding, List<Track>>(context, attrs, defStyleAttr) {

    init {
        setMatchMatch()
    }

    override fun getLayoutRes(): Int = R.layout.view_feed_widget_tracks

    /**
     * The listener is attached to the inner `viewClickable` child instead of this view, so clicks
     * register on that layer.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.viewClickable.setOnClickListener(l)
    }

    override fun setData(model: List<Track>) {
        // A track counts only when its state equals `OPEN`. For example, 7 open tracks out of 12
        // fill the mask with 7 and 12.
        val trackOpenCount = model.filter { MapObjectState.getTrackState(it) == MapObjectState.OPEN }.size
        binding.tvInfo.text = resources.getString(R.string.mask_widgets_open, trackOpenCount, model.size)
    }

}
