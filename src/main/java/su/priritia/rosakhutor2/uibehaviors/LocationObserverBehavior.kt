/*
 * Lets callers register observers for location updates and read the current location, which may be
 * null.
 */
package su.priritia.rosakhutor2.uibehaviors

import android.arch.lifecycle.Observer
import su.priritia.rosakhutor2.common.LocationInfo

interface LocationObserverBehavior {
    fun addLocationObserver(observer: Observer<LocationInfo>)
    fun currentLocation(): LocationInfo?
}
