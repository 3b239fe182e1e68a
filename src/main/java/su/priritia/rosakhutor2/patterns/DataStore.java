/*
 * Read-only lookup of a value by its key.
 */
package su.priritia.rosakhutor2.patterns;

public interface DataStore<K, V> {
    V get(K key);
}
