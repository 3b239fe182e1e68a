/*
 * Filter data for lifts: the single-choice filter matches lifts by type, and a lift counts as open
 * when its map state is OPEN.
 */
package su.priritia.rosakhutor2.model.filter

import su.priritia.rosakhutor2.model.mapobjects.MapObjectState
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.util.filter.FilterFunction2

class LiftsFilterData : MapObjectsFilterData<Lift, Lift.Type>() {

    override fun getSingleChoiceCheckerFunction(): FilterFunction2<Lift, Lift.Type?> {
        return object : FilterFunction2<Lift, Lift.Type?> {

            override fun isFiltered( item: Lift, filterParam: Lift.Type? ): Boolean {
                // A null parameter, meaning no type chosen, lets every lift pass.
                return if (filterParam == null) {
                    true
                } else {
                    item.typeAsType == filterParam
                }
            }

        }
    }

    override fun isObjectOpen(item: Lift) = MapObjectState.getLiftState(item) == MapObjectState.OPEN
}
