/*
 * Contract for writing a track's name, level, length and height difference into four non-null text
 * views.
 */
package su.priritia.rosakhutor2.uibehaviors.track

import android.widget.TextView

import su.priritia.rosakhutor2.network.model.Track

interface TrackInfoBehavior {
    fun setTrackInfo(track: Track, tvName: TextView, tvLevel: TextView, tvLength: TextView,
                     tvHeightDifference: TextView)
}
