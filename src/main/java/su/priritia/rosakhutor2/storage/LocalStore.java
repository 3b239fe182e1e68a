/*
 * Adds to DataSaver a reactive read of a saved key as a list.
 */
package su.priritia.rosakhutor2.storage;

import io.reactivex.Observable;

import java.util.List;

public interface LocalStore extends DataSaver {
    <T> Observable<List<T>> getData(String key, Class<T[]> clazz);
}
