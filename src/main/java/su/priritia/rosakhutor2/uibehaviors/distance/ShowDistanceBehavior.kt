/*
 * Declares the contract for filling a distance TextView from a map object and location, on top of
 * LocationObserverBehavior.
 */
package su.priritia.rosakhutor2.uibehaviors.distance

import android.widget.TextView

import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.network.model.MapObject
import su.priritia.rosakhutor2.uibehaviors.LocationObserverBehavior

interface ShowDistanceBehavior : LocationObserverBehavior {

    fun setDistance(tvDistance: TextView, mapObject: MapObject?, location: LocationInfo?)
}
