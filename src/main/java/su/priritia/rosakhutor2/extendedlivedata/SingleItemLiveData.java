/*
 * Holds a single item: any non-null value sets ALL_DATA_LOADED and is passed on, and reset clears
 * the item through the thread-aware setter.
 */
package su.priritia.rosakhutor2.extendedlivedata;

import android.support.annotation.NonNull;

public class SingleItemLiveData<T> extends AbstractExtendedLiveData<T> {
    @Override
    protected void handleDataLoaded(@NonNull T t) {
        loadState = LoadState.ALL_DATA_LOADED;
        extendedObserver.onDataLoaded(t);
    }

    @Override
    protected void resetValue() {
        setValue(null);
    }

    @Override
    public T getValue() {
        return liveData.getValue();
    }
}
