/*
 * Base for JSON file stores kept in a cache subdirectory that subclasses name: saveData records
 * the save time in a DataContainer under a prefixed key, then serializes the object with Gson and
 * writes it to "<key>.json" on a new thread. getSaveTimestamp reads that recorded time back.
 */
package su.priritia.rosakhutor2.storage;

import android.support.annotation.Nullable;

import com.google.gson.Gson;

import java.io.File;

import su.priritia.rosakhutor2.util.DataContainer;

public abstract class BaseFilesLocalStore implements DataSaver {

    private static final String FILES_EXTENSION = ".json";
    private static final String SAVE_TIMESTAMP_PREFIX = "local_data_save_timestamp_";

    private File mainLocalDirectory;
    private DataContainer dataContainer;

    public BaseFilesLocalStore(DataContainer dataContainer, File cacheDir) {
        this.dataContainer = dataContainer;

        // getDirectoryName is called from this constructor, so a subclass override runs before the
        // subclass's own fields are initialized and must not depend on them.
        mainLocalDirectory = new File(cacheDir, getDirectoryName());
        if (!mainLocalDirectory.exists()) {
            mainLocalDirectory.mkdirs();
        }
    }

    @Override
    public <T> void saveData(String key, @Nullable T object) {
        // The timestamp is stored on the caller's thread before the background write starts, so it
        // reflects the request time, not when the write finished.
        dataContainer.putLong(getSaveTimestampKey(key), System.currentTimeMillis());

        new Thread(new Runnable() {
            @Override
            public void run() {
                CacheStringHelper cacheStringHelper = createCacheStringHelper(key);
                if (object == null) {
                    // A null object skips Gson and reaches the helper as null.
                    cacheStringHelper.saveData(null);
                    return;
                }

                Gson gson = new Gson();
                String data = gson.toJson(object);
                cacheStringHelper.saveData(data);
            }
        }).start();
    }

    protected abstract String getDirectoryName();

    protected CacheStringHelper createCacheStringHelper(String key) {
        return new CacheStringHelper(mainLocalDirectory, key + FILES_EXTENSION);
    }

    protected String getSaveTimestampKey(String key) {
        return SAVE_TIMESTAMP_PREFIX + key;
    }

    @Override
    public long getSaveTimestamp(String key) {
        return dataContainer.getLong(getSaveTimestampKey(key));
    }
}
