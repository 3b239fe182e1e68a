/*
 * Delivers a whole list at once and picks the final state by its size: a list of 3 items gives
 * ALL_DATA_LOADED, an empty list gives NOTHING_FOUND. In both cases the list is passed to the
 * observer unchanged.
 */
package su.priritia.rosakhutor2.extendedlivedata.list;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.List;

import su.priritia.rosakhutor2.extendedlivedata.LoadState;

public class MainListLiveData<T> extends AbstractListLiveData<T> {

    private static final String TAG = MainListLiveData.class.toString();

    @Override
    protected void handleDataLoaded(@NonNull List<T> t) {
        Log.d(TAG, "handleDataLoaded : " + t.size());
        if (t.size() > 0) {
            loadState = LoadState.ALL_DATA_LOADED;
        } else {
            loadState = LoadState.NOTHING_FOUND;
        }
        extendedObserver.onDataLoaded(t);
    }

    @Nullable
    @Override
    public List<T> getValue() {
        return liveData.getValue();
    }
}
