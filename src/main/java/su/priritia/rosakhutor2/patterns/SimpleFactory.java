/*
 * Builds a new value from a given key.
 */
package su.priritia.rosakhutor2.patterns;

public interface SimpleFactory<K, M> {

    M create(K key);
}
