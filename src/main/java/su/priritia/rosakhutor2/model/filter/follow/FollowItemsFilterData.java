/*
 * Filters followable items by one optional choice of type S, which hasFilterParams reports as set
 * whenever it is non-null. Each isFiltered call hands the item and the choice to the checker
 * function that a subclass supplies. The temp-state hooks are empty, so a choice stays as it was
 * set.
 */
package su.priritia.rosakhutor2.model.filter.follow;

import su.priritia.rosakhutor2.model.filter.FilterData;
import su.priritia.rosakhutor2.model.settings.CheckableItem;
import su.priritia.rosakhutor2.model.settings.FollowItem;
import su.priritia.rosakhutor2.util.filter.FilterFunction2;

public abstract class FollowItemsFilterData<S> implements FilterData<CheckableItem<FollowItem>> {

    /**
     * Null means no choice has been made; it is read on every isFiltered call and may be null when
     * passed to the checker.
     */
    protected S singleChoiceFilterVariant;

    @Override
    public boolean hasFilterParams() {
        return singleChoiceFilterVariant != null;
    }

    @Override
    public boolean isFiltered(CheckableItem<FollowItem> item) {
        return getSingleChoiceCheckerFunction().isFiltered(item, singleChoiceFilterVariant);
    }

    @Override
    public void saveTempState() {

    }

    @Override
    public void restoreFromTempState() {

    }

    /**
     * Receives the current choice, possibly null, and decides whether the item passes.
     */
    protected abstract FilterFunction2<CheckableItem<FollowItem>, S> getSingleChoiceCheckerFunction();

    public S getSingleChoiceFilterVariant() {
        return singleChoiceFilterVariant;
    }

    public void setSingleChoiceFilterVariant(S singleChoiceFilterVariant) {
        this.singleChoiceFilterVariant = singleChoiceFilterVariant;
    }
}
