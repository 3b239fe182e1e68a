/*
 * Lift-type case of the follow-item filter: the choices are the types from
 * Lift.Type.Companion.getTypes(), shown in a FilterLiftTypeVariantsView that is created anew each
 * time the dialog opens.
 */
package su.priritia.rosakhutor2.uibehaviors.filter.follow;

import android.content.Context;

import java.util.List;

import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.view.mapobjects.lifts.FilterLiftTypeVariantsView;

public class ShowFollowLiftsFilterBehavior extends ShowFollowItemFilterBehavior<Lift.Type> {
    @Override
    protected List<Lift.Type> getFilterVariants() {
        return Lift.Type.Companion.getTypes();
    }

    @Override
    protected FilterLiftTypeVariantsView createFilterVariantsView(Context context) {
        return new FilterLiftTypeVariantsView(context);
    }
}
