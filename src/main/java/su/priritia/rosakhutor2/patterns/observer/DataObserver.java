/*
 * Callback that receives a possibly null value of T from an observable.
 */
package su.priritia.rosakhutor2.patterns.observer;

import android.support.annotation.Nullable;

public interface DataObserver<T> {
    void update(@Nullable T data);
}
