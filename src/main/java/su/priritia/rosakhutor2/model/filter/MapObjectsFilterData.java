/*
 * Base for filters over map objects of type T, with an "only open" switch and one optional choice
 * of type S. isFiltered() keeps an object only when it passes the open-state test and the
 * subclass's choice checker. Subclasses define what "open" means and how the choice is matched.
 * The two settings can be snapshotted and restored.
 */
package su.priritia.rosakhutor2.model.filter;

import su.priritia.rosakhutor2.patterns.memento.Memento;
import su.priritia.rosakhutor2.util.filter.FilterFunction2;

public abstract class MapObjectsFilterData<T, S> implements FilterData<T> {
    protected boolean isOnlyOpen;
    protected S singleChoiceFilterVariant;
    /**
     * Null until saveTempState() first runs; restoreFromTempState() checks for this and leaves the
     * settings unchanged.
     */
    protected MapObjectsFilterData<T, S>.MapObjectsFilterDataTempState<MapObjectsFilterData<T, S>> tempState;

    protected class MapObjectsFilterDataTempState<M extends MapObjectsFilterData<T, S>>
            implements Memento<M> {
        protected boolean tempIsOnlyOpen;
        protected S tempSingleChoiceVariant;

        @Override
        public void saveState(M state) {
            this.tempIsOnlyOpen = state.isOnlyOpen;
            this.tempSingleChoiceVariant = state.singleChoiceFilterVariant;
        }

        @Override
        public void restoreState(M state) {
            state.isOnlyOpen = tempIsOnlyOpen;
            state.singleChoiceFilterVariant = tempSingleChoiceVariant;
        }
    }

    @Override
    public boolean hasFilterParams() {
        return isOnlyOpen || singleChoiceFilterVariant != null;
    }

    @Override
    public boolean isFiltered(T object) {
        // A new checker is fetched from the subclass on each call and passed, together with the
        // current choice, to the two-step test below.
        return isFiltered(object, getSingleChoiceCheckerFunction());
    }

    protected boolean isFiltered(T object, FilterFunction2<T, S> singleChoiceVariantChecker) {
        // Open state is checked first, and the choice checker runs only when that check passes. A
        // null choice is handled inside the checker, and every checker shown here lets all objects
        // through in that case.
        return isStateMatches(object)
                && singleChoiceVariantChecker.isFiltered(object, singleChoiceFilterVariant);
    }

    public S getSingleChoiceFilterVariant() {
        return singleChoiceFilterVariant;
    }

    public void setSingleChoiceFilterVariant(S singleChoiceFilterVariant) {
        this.singleChoiceFilterVariant = singleChoiceFilterVariant;
    }

    public void setOnlyOpen(boolean onlyOpen) {
        isOnlyOpen = onlyOpen;
    }

    public boolean isOnlyOpen() {
        return isOnlyOpen;
    }

    /**
     * When isOnlyOpen is false, every object passes this step without isObjectOpen being called.
     */
    protected boolean isStateMatches(T object) {
        return !isOnlyOpen || isObjectOpen(object);
    }

    protected abstract boolean isObjectOpen(T object);

    protected abstract FilterFunction2<T, S> getSingleChoiceCheckerFunction();

    @Override
    public void saveTempState() {
        tempState = new MapObjectsFilterDataTempState<>();
        tempState.saveState(this);
    }

    @Override
    public void restoreFromTempState() {
        if (tempState != null) {
            tempState.restoreState(this);
        }
    }

}
