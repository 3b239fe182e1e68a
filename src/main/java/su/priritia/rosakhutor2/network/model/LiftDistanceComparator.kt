/*
 * Orders lifts nearest first by distance from the current location, and puts lifts with no known
 * distance after all the others. Distances are cached per lift id for as long as the comparator
 * exists, so a later change of location is not seen until a new comparator is made.
 */
package su.priritia.rosakhutor2.network.model

import java.util.Comparator
import java.util.HashMap

import su.priritia.rosakhutor2.uibehaviors.distance.LiftShowDistanceBehavior

class LiftDistanceComparator(private val trackShowDistanceBehavior: LiftShowDistanceBehavior) : Comparator<Lift> {
    private val liftsDistancesMap = HashMap<Int, Int>()

    override fun compare(firstLift: Lift, secondLift: Lift): Int {
        val distance1 = getDistanceToLift(firstLift)
        val distance2 = getDistanceToLift(secondLift)

        return when {
            distance1 != null && distance2 != null -> {
                distance1 - distance2
            }
            distance1 != null -> {
                -1
            }
            distance2 != null -> {
                1
            }
            else -> 0
        }
    }

    private fun getDistanceToLift(lift: Lift): Int? {
        // Computes only when nothing is cached and a location exists; a null result is not cached,
        // so it is tried again on the next comparison.
        if (liftsDistancesMap[lift.id] == null && trackShowDistanceBehavior.currentLocation() != null) {
            trackShowDistanceBehavior.currentLocation()?.let {
                val distance = trackShowDistanceBehavior.getDistanceToLift(lift, it)
                if (distance != null) {
                    liftsDistancesMap[lift.id] = distance
                }
            }
        }
        return liftsDistancesMap[lift.id]
    }
}
