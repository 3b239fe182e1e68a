/*
 * Caches a list of items fetched from the network and keeps a copy in a LocalStore. The factory
 * builds each instance from an element array class and a Creator for the remote Observable, then
 * injects the store through setLocalStore. That call must come before any local save, read or
 * timestamp lookup. loadFromRemoteStore delivers callbacks on the Android main thread, sets the
 * loading state on subscribe and passes results to handleRemoteDataLoaded. On error it falls back
 * to loadFromLocalStore.
 */
package su.priritia.rosakhutor2.repository.cached;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedLiveData;
import su.priritia.rosakhutor2.extendedlivedata.list.MainListLiveData;
import su.priritia.rosakhutor2.network.observers.SimpleObserver;
import su.priritia.rosakhutor2.patterns.Creator;
import su.priritia.rosakhutor2.storage.LocalStore;

public class RepositoryCachedData<T> extends BaseCachedData<List<T>> {

    private LocalStore localStore;
    /**
     * Array class of the element type, handed to the store when the local copy is read back.
     */
    private Class<T[]> tClass;
    private Creator<Observable<List<T>>> observableCreator;

    public RepositoryCachedData(Class<T[]> tClass, Creator<Observable<List<T>>> observableCreator){
        this.tClass = tClass;
        this.observableCreator = observableCreator;
    }

    @NotNull
    @Override
    protected AbstractExtendedLiveData<List<T>> createAbstractExtendedLiveDataInstance() {
        return new MainListLiveData<>();
    }

    public void setLocalStore(LocalStore localStore) {
        this.localStore = localStore;
    }

    @Override
    protected void loadFromRemoteStore() {
        observableCreator.create()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        setLoadingState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed network request falls back to the saved local copy and passes
                        // the error along.
                        loadFromLocalStore(e);
                    }

                    @Override
                    protected void onDataLoaded(@NonNull List<T> data) {
                        handleRemoteDataLoaded(data);
                    }
                });
    }

    @Override
    protected void saveDataToLocalStore(@NonNull String key, List<T> data) {
        localStore.saveData(key, data);
    }

    @NonNull
    @Override
    protected Observable<List<T>> getDataFromLocalStore(@NonNull String key) {
        return localStore.getData(key, tClass);
    }

    @Override
    public long getSaveTimeStamp() {
        // Uses getKeyForDataType() as the lookup key and needs localStore to be set, or this call
        // throws.
        return localStore.getSaveTimestamp(getKeyForDataType());
    }


}
