/*
 * Collects pages. Every non-null list given to setValue or postValue is appended to the
 * accumulated list that getValue returns, while the page itself goes through liveData. A non-empty
 * page leaves the state at NONE, and an empty page sets ALL_DATA_LOADED. For example, pages of 20,
 * 20 and then 0 items give getLoadedCount 40 and isAllLoaded true.
 */
package su.priritia.rosakhutor2.extendedlivedata.list;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.extendedlivedata.LoadState;

public class PagingListLiveData<T> extends AbstractListLiveData<T> {

    private List<T> value = new ArrayList<>();

    @Override
    protected void handleDataLoaded(@NonNull List<T> t) {
        if (t.size() > 0) {
            loadState = LoadState.NONE;
        } else {
            loadState = LoadState.ALL_DATA_LOADED;
        }
        extendedObserver.onDataLoaded(t);
        // Clears the delivered page from liveData so a re-observe does not replay it; under NONE
        // or ALL_DATA_LOADED this null fires no callback.
        postValue(null);
    }

    public int getLoadedCount() {
        return value.size();
    }

    public boolean isAllLoaded() {
        return loadState == LoadState.ALL_DATA_LOADED;
    }

    @Nullable
    @Override
    public List<T> getValue() {
        return value;
    }

    @Override
    public void setValue(@Nullable List<T> value) {
        super.setValue(value);

        if (value != null) {
            this.value.addAll(value);
        }
    }

    @Override
    public void postValue(@Nullable List<T> value) {
        super.postValue(value);
        if (value != null) {
            this.value.addAll(value);
        }
    }

    @Override
    protected void resetValue() {
        value.clear();
        liveData.setValue(null);
    }
}
