/*
 * Wraps a MutableLiveData so its one observer learns about loading and error states as well as
 * values. A null value carries no data. When a null arrives, the loadState field picks onLoading,
 * onLoadError or no callback at all. A non-null value goes to the subclass's handleDataLoaded.
 * State changes first write loadState and then push a null through the thread-aware setter, so the
 * callback reads whatever state is current at delivery. reset bumps requestVersion and clears the
 * value under state NONE, which fires no callback.
 */
package su.priritia.rosakhutor2.extendedlivedata;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * LIVE DATA который умеет запоминать что происходит с данными прямо сейчас: грузятся или null/ошибка
 * <p>
 */

public abstract class AbstractExtendedLiveData<T> implements ExtendedLiveData<T> {

    protected MutableLiveData<T> liveData = new MutableLiveData<>();
    protected LoadState loadState = LoadState.NONE;

    //версия запроса, увеличивается при каждом сбросе
    protected int requestVersion = 0;

    /**
     * Only one ExtendedObserver is held, so a later observe call replaces the earlier one.
     */
    protected ExtendedObserver<T> extendedObserver;
    protected Observer<T> observer;
    protected Throwable loadingError;

    public AbstractExtendedLiveData() {
        initObserver();
    }

    private void initObserver() {
        // Built once so that observe can remove this same instance before registering it again;
        // LiveData rejects adding one observer instance with two different owners.
        observer = new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                handleOnChanged(t);
            }
        };
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull ExtendedObserver<T> observer) {
        //не подписываемся на уже уничтоженного владельца
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        this.extendedObserver = observer;
        liveData.removeObserver(this.observer);
        liveData.observe(owner, this.observer);
    }

    private void handleOnChanged(@Nullable T t) {
        if (extendedObserver == null) {
            return;
        }
        if (t == null) {
            handleNullValue();
        } else {
            handleDataLoaded(t);
        }
    }

    public void setValue(@Nullable T value) {
        setMainThreadValue(value);
    }

    /**
     * Always posts, even on the main thread, so delivery waits for a later main-loop pass, unlike
     * setValue.
     */
    public void postValue(@Nullable T value) {
        liveData.postValue(value);
    }

    protected abstract void handleDataLoaded(@NonNull T t);

    protected abstract void resetValue();

    private void handleNullValue() {
        if (extendedObserver == null) {
            return;
        }

        // States NONE, ALL_DATA_LOADED and NOTHING_FOUND fall through here, so a null in those
        // states, as after reset, reaches the observer as no callback.
        if (loadState == LoadState.LOADING) {
            extendedObserver.onLoading();
        } else if (loadState == LoadState.ERROR) {
            extendedObserver.onLoadError(loadingError);
        }
    }

    public synchronized void setLoadingState() {
        loadState = LoadState.LOADING;
        setMainThreadValue(null);
    }

    public synchronized void setLoadingError(Throwable loadingError) {
        this.loadingError = loadingError;
        loadState = LoadState.ERROR;
        setMainThreadValue(null);
    }

    @Override
    public synchronized void reset() {
        // Callers can compare getRequestVersion before and after a request to see whether a reset
        // happened in between.
        requestVersion++;
        loadState = LoadState.NONE;
        resetValue();
        setMainThreadValue(null);
    }

    private void setMainThreadValue(@Nullable T item) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(item);
        } else {
            liveData.postValue(item);//post безопасен из любого потока, поэтому чекнул и пустил безопасным методом, плюс setValue в отличе от postValue не ставит в очередь
        }
    }

    @Override
    public MutableLiveData<T> getLiveData() {
        return liveData;
    }

    public boolean isLoading() {
        return loadState == LoadState.LOADING;
    }

    public int getRequestVersion() {
        return requestVersion;
    }

    public LoadState getLoadState() {
        return loadState;
    }
}
