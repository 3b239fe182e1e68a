/*
 * Shows one Track as a list item. Binding stores the track, loads its image with a fallback picked
 * by difficulty and open state, fills the text fields and shows the distance from the current
 * location. Text filling is delegated to a MainTrackInfoBehavior. Distance work is delegated to an
 * injected ShowDistanceBehavior, whose location updates redraw the distance for the stored track.
 * setShowDistanceBehavior must be called before setData, because setData reads the lateinit field.
 */
package su.priritia.rosakhutor2.view.mapobjects.tracks

import android.arch.lifecycle.Observer
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.databinding.ViewTrackBinding
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.helpers.utils.ImageUtils
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState
import su.priritia.rosakhutor2.model.mapobjects.TrackLevel
import su.priritia.rosakhutor2.network.model.MapObject
import su.priritia.rosakhutor2.network.model.Track
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior
import su.priritia.rosakhutor2.uibehaviors.track.MainTrackInfoBehavior
import su.priritia.rosakhutor2.uibehaviors.track.TrackInfoBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

/**
 * Вью с информацией об объекте [Track]
 */
class TrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomListItemView<ViewTrackBinding, Track>(context, attrs, defStyleAttr), TrackInfoBehavior,
    ShowDistanceBehavior {

    init {
        setMatchWrap()
    }

    private var trackInfoBehavior: TrackInfoBehavior = MainTrackInfoBehavior()
    /**
     * This field is assigned only in setShowDistanceBehavior, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var showDistanceBehavior: ShowDistanceBehavior
    /**
     * The track is kept so that later location updates can recompute its distance; it stays null
     * until setData runs.
     */
    private var track: Track? = null

    override fun getLayoutRes(): Int {
        return R.layout.view_track
    }

    override fun setData(model: Track) {
        track = model
        // The fallback image depends on the TrackLevel parsed from the level string and on whether
        // the track's state equals OPEN.
        ImageUtils.loadImage(
            model.image, binding.ivImage,
            HardcodeUtils.Tracks.getClapForType(
                TrackLevel.getFromString(model.level),
                MapObjectState.getTrackState(model) == MapObjectState.OPEN
            )
        )
        setTrackInfo(model, binding.tvName, binding.tvLevel, binding.tvLength, binding.tvHeightDifference)
        setDistance(binding.tvDistance, model, currentLocation())
    }

    override fun setTrackInfo(
        track: Track,
        tvName: TextView,
        tvLevel: TextView,
        tvLength: TextView,
        tvHeightDifference: TextView
    ) {
        trackInfoBehavior.setTrackInfo(track, tvName, tvLevel, tvLength, tvHeightDifference)
    }

    override fun setDistance(tvDistance: TextView, mapObject: MapObject?, location: LocationInfo?) {
        showDistanceBehavior.setDistance(tvDistance, mapObject, location)
    }

    override fun currentLocation(): LocationInfo? {
        return showDistanceBehavior.currentLocation()
    }

    override fun addLocationObserver(observer: Observer<LocationInfo>) {
        showDistanceBehavior.addLocationObserver(observer)
    }

    fun setShowDistanceBehavior(showDistanceBehavior: ShowDistanceBehavior) {
        this.showDistanceBehavior = showDistanceBehavior
        // Calling this setter again registers the same observer with the new behavior.
        addLocationObserver(locationObserver)
    }

    /**
     * The distance is redrawn for each new location using the stored track, which is still null if
     * no data has been bound yet.
     */
    private val locationObserver = Observer<LocationInfo> { info ->
        setDistance(binding.tvDistance, track, info)
    }
}
