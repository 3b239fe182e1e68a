/*
 * Measures distance for lift stations. Objects of type LIFT_STATION are cast to LiftStationInfo
 * and measured to one end of their lift, chosen by isUpperStation. Other types give null, which
 * makes the base class hide the label.
 */
package su.priritia.rosakhutor2.uibehaviors.distance

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData

import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.network.model.MapObject
import su.priritia.rosakhutor2.routes.model.navigation.LiftStationInfo

class LiftStationShowDistanceBehavior constructor(
        userLocationLiveData: MutableLiveData<LocationInfo>,
        lifecycleOwner: LifecycleOwner
) : BaseShowDistanceBehavior(userLocationLiveData, lifecycleOwner) {

    override fun getDistanceToMapObjectInMetres(mapObject: MapObject, location: LocationInfo): Int? {
        if (mapObject.itemType == ItemType.LIFT_STATION) {
            return getDistanceToLift(mapObject as LiftStationInfo, location)
        }
        return null
    }

    fun getDistanceToLift(liftStationInfo: LiftStationInfo, location: LocationInfo): Int? {
        // point index 1 is the upper station, 0 the lower one
        liftStationInfo.lift.getPoint(if (liftStationInfo.isUpperStation) 1 else 0)?.let {
            // When getPoint returns null for the chosen index, the let block is skipped and the
            // method falls through to return null.
            return Utils.Distance.getDistance(location, it)
        }
        return null
    }
}
