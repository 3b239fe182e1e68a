/*
 * Caches values built by a SimpleFactory, keyed by a string derived from each argument. get builds
 * a value only for the first argument with a given string key; later arguments mapping to the same
 * string get that cached instance, even if they differ otherwise.
 */
package su.priritia.rosakhutor2.patterns;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public abstract class SimpleProvider<K, M> implements DataStore<K, M> {

    @NonNull
    protected SimpleFactory<K, M> factory;

    private Map<String, M> currentItemsMap;

    public SimpleProvider(@NonNull SimpleFactory<K, M> factory) {
        this.factory = factory;
        this.currentItemsMap = new HashMap<>();
    }

    /**
     * Replacing the factory keeps the cache, so values already built stay in use and only new keys
     * use the new factory.
     */
    public void setFactory(@NonNull SimpleFactory<K, M> factory) {
        this.factory = factory;
    }

    protected abstract String getObjectHashKey(K arg);

    @Override
    public M get(K arg) {
        String hash = getObjectHashKey(arg);
        // A null result that was stored is found and returned here; the factory is not called
        // again for it.
        if (currentItemsMap.containsKey(hash)) {
            return currentItemsMap.get(hash);
        } else {
            M newItem = factory.create(arg);
            currentItemsMap.put(hash, newItem);

            return newItem;
        }
    }
}
