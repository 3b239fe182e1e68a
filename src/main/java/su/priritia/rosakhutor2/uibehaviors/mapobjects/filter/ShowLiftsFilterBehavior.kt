/*
 * Overrides the base filter behavior's factory hook for Lift data, returning a new LiftsFilterView
 * built from the given context on every call.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects.filter

import android.content.Context

import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.uibehaviors.filter.AbstractShowFilterDataViewBehavior
import su.priritia.rosakhutor2.view.mapobjects.lifts.LiftsFilterView

class ShowLiftsFilterBehavior: AbstractShowFilterDataViewBehavior<Lift, LiftsFilterView>() {
    override fun createFiltersView(context: Context): LiftsFilterView {
        return LiftsFilterView(context)
    }
}
