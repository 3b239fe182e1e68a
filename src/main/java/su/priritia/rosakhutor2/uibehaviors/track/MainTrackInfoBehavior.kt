/*
 * Writes a track's name, difficulty level, length and height difference into four required text
 * views. The raw level string is converted to a TrackLevel and then to a display name through
 * HardcodeUtils. Length and height difference are formatted through string resources.
 */
package su.priritia.rosakhutor2.uibehaviors.track

import android.databinding.BaseObservable
import android.view.View
import android.widget.TextView

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.model.mapobjects.TrackLevel
import su.priritia.rosakhutor2.network.model.Track

class MainTrackInfoBehavior : BaseObservable(), TrackInfoBehavior {

    override fun setTrackInfo(track: Track, tvName: TextView, tvLevel: TextView, tvLength: TextView, tvHeightDifference: TextView) {
        tvName.text = track.name

        val level = TrackLevel.getFromString(track.level)
        tvLevel.setText(HardcodeUtils.Tracks.getTrackLevelName(level))

        setLength(track.length, tvLength)

        tvHeightDifference.text = tvHeightDifference.resources.getString(R.string.height_difference_m, track.heightDifference)
    }

    private fun setLength(length: Int, tvLength: TextView) {
        // A length of 0 counts as absent and hides the view. The text is still set, so the view is
        // correct if it is shown again.
        tvLength.visibility = if (length == 0) View.GONE else View.VISIBLE
        tvLength.text = tvLength.resources.getString(R.string.length_m, length)
    }
}
