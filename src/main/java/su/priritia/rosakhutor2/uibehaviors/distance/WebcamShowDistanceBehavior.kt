/*
 * Measures distance for webcams. Items of type CAMERA are measured from the user location to the
 * webcam's lat and lng. Any other type returns null, so the base behavior hides the label.
 */
package su.priritia.rosakhutor2.uibehaviors.distance

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData

import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.network.model.MapObject
import su.priritia.rosakhutor2.network.model.Webcam

class WebcamShowDistanceBehavior constructor(
        userLocationLiveData: MutableLiveData<LocationInfo>,
        lifecycleOwner: LifecycleOwner
) : BaseShowDistanceBehavior(userLocationLiveData, lifecycleOwner) {

    override fun getDistanceToMapObjectInMetres(mapObject: MapObject, location: LocationInfo): Int? {
        if (mapObject.itemType == ItemType.CAMERA) {
            // The safe cast turns a CAMERA item that is not a Webcam into null instead of
            // throwing, and getDistanceToWebcam then returns null.
            return getDistanceToWebcam(mapObject as? Webcam, location)
        }
        return null
    }

    fun getDistanceToWebcam(webcam: Webcam?, location: LocationInfo) : Int? {
        return webcam?.let { Utils.Distance.getDistance(location, it.lat, it.lng) }
    }
}
