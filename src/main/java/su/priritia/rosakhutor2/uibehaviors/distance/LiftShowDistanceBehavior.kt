/*
 * Measures distance for lifts. getDistanceToMapObjectInMetres returns null for any item type other
 * than LIFT, so the base setDistance hides the label. For a lift it measures from the location to
 * the lift's first point.
 */
package su.priritia.rosakhutor2.uibehaviors.distance

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData

import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.network.model.MapObject

class LiftShowDistanceBehavior constructor(
        userLocationLiveData: MutableLiveData<LocationInfo>,
        lifecycleOwner: LifecycleOwner
) : BaseShowDistanceBehavior(userLocationLiveData, lifecycleOwner) {

    override fun getDistanceToMapObjectInMetres(mapObject: MapObject, location: LocationInfo): Int? {
        if (mapObject.itemType == ItemType.LIFT) {
            return getDistanceToLift(mapObject as Lift, location)
        }
        return null
    }

    fun getDistanceToLift(lift: Lift, location: LocationInfo): Int? {
        // The inner return leaves getDistanceToLift directly; a lift with no first point yields
        // null.
        return lift.getFirstPoint()?.let { return Utils.Distance.getDistance(location, it) }
    }
}
