/*
 * Binds the inherited filter-showing behavior to resort objects. Each createFiltersView call
 * builds a new ResortObjectsFilterView from the given context, and the shared display logic stays
 * in the superclass.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects.filter;

import android.content.Context;

import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.uibehaviors.filter.AbstractShowFilterDataViewBehavior;
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.filter.ResortObjectsFilterView;

public class ShowResortObjectsFilterBehavior extends AbstractShowFilterDataViewBehavior<ResortObject, ResortObjectsFilterView> {

    @Override
    protected ResortObjectsFilterView createFiltersView(Context context) {
        return new ResortObjectsFilterView(context);
    }
}
