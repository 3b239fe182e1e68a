/*
 * Narrows followed lifts to one lift type: an item passes when no type is chosen, or when its
 * lift's type equals the chosen one.
 */
package su.priritia.rosakhutor2.model.filter.follow;

import su.priritia.rosakhutor2.model.settings.CheckableItem;
import su.priritia.rosakhutor2.model.settings.FollowItem;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.util.filter.FilterFunction2;

public class FollowLiftsFilterData extends FollowItemsFilterData<Lift.Type> {

    @Override
    protected FilterFunction2<CheckableItem<FollowItem>, Lift.Type> getSingleChoiceCheckerFunction() {
        return new FilterFunction2<CheckableItem<FollowItem>, Lift.Type>() {
            @Override
            public boolean isFiltered(CheckableItem<FollowItem> item, Lift.Type variant) {
                // The null check runs first, so with no choice no cast happens; otherwise the item
                // must be a Lift or the cast throws ClassCastException.
                return (variant == null || ((Lift) item.getItem()).getTypeAsType() == variant);
            }
        };
    }
}
