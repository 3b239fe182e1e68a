/*
 * Generic holder that exposes a map style payload of type T through one getter.
 */
package su.priritia.rosakhutor2.map.model;

public interface MapStyleInfo<T> {

    T getStyleInfo();
}
