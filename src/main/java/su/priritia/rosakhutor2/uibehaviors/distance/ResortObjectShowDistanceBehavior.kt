/*
 * Measures distance for resort objects. Items of type RESORT_OBJECT are cast to ResortObject and
 * measured from the user location to their defaultLatLng. Every other type returns null, so the
 * base behavior hides the label.
 */
package su.priritia.rosakhutor2.uibehaviors.distance

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData

import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.network.model.MapObject
import su.priritia.rosakhutor2.network.model.ResortObject

class ResortObjectShowDistanceBehavior constructor(
        userLocationLiveData: MutableLiveData<LocationInfo>,
        lifecycleOwner: LifecycleOwner
) : BaseShowDistanceBehavior(userLocationLiveData, lifecycleOwner) {

    override fun getDistanceToMapObjectInMetres(mapObject: MapObject, location: LocationInfo): Int? {
        if (mapObject.itemType == ItemType.RESORT_OBJECT) {
            return getDistanceToResortObject(mapObject as ResortObject, location)
        }
        return null
    }

    private fun getDistanceToResortObject(resortObject: ResortObject, location: LocationInfo): Int? {
        // An object without defaultLatLng has no distance, and the null result hides the TextView.
        val point = resortObject.defaultLatLng ?: return null
        return Utils.Distance.getDistance(location, point)
    }
}
