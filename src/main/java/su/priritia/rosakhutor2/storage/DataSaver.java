/*
 * Contract for saving an object under a key and reading back its save time.
 */
package su.priritia.rosakhutor2.storage;

public interface DataSaver {
    <T> void saveData(String key, T object);

    long getSaveTimestamp(String key);
}
