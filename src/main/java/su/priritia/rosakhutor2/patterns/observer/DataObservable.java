/*
 * Contract for a source that registers observers of T and pushes possibly null values to them.
 */
package su.priritia.rosakhutor2.patterns.observer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface DataObservable<T> {
    void addObserver(@NonNull DataObserver<T> observer);

    void removeObserver(@NonNull DataObserver<T> observer);

    void notifyObservers(@Nullable T data);
}
