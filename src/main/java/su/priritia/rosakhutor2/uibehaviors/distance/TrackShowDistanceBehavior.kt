/*
 * Measures distance for tracks. Items of type TRACK are cast to Track and measured to the point
 * that MapBoxUtils.getTrackNorthPoint returns. Other item types give null, so the base class hides
 * the label.
 */
package su.priritia.rosakhutor2.uibehaviors.distance

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData

import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.mapbox.MapBoxUtils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.network.model.MapObject
import su.priritia.rosakhutor2.network.model.Track

class TrackShowDistanceBehavior constructor(
        userLocationLiveData: MutableLiveData<LocationInfo>,
        lifecycleOwner: LifecycleOwner
) : BaseShowDistanceBehavior(userLocationLiveData, lifecycleOwner) {

    override fun getDistanceToMapObjectInMetres(mapObject: MapObject, location: LocationInfo): Int? {
        mapObject.itemType.let {
            return if (it == ItemType.TRACK) getDistanceToTrack(mapObject as Track, location) else null
        }
    }

    fun getDistanceToTrack(track: Track, location: LocationInfo): Int? {
        MapBoxUtils.getTrackNorthPoint(track).let {
            // With no point from getTrackNorthPoint there is no distance, and the null returned
            // here makes setDistance hide the TextView.
            if (it == null) {
                return null
            }
            return Utils.Distance.getDistance(location, it)
        }
    }
}
