/*
 * Contract for a resettable observable holder that reports to an ExtendedObserver and exposes its
 * underlying MutableLiveData.
 */
package su.priritia.rosakhutor2.extendedlivedata;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ExtendedLiveData<T> {
    void observe(@NonNull LifecycleOwner owner, @NonNull ExtendedObserver<T> observer);
    @Nullable
    T getValue();
    void reset();
    MutableLiveData<T> getLiveData();
}
