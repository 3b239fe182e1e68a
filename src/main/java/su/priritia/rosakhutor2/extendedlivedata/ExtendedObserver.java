/*
 * Callbacks for the three outcomes: loading, failure, or non-null data.
 */
package su.priritia.rosakhutor2.extendedlivedata;

import android.support.annotation.NonNull;

public interface ExtendedObserver<T> {
    void onLoading();
    void onLoadError(Throwable error);
    void onDataLoaded(@NonNull T t);
}
