/*
 * Stores JSON files in the "localdata" cache subdirectory and reads them back as lists. getData
 * deserializes "<key>.json" into an array type when subscribed and emits it as one list, or
 * signals an error when the helper returns null or empty text, the array is empty, or parsing
 * fails.
 */
package su.priritia.rosakhutor2.storage;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import su.priritia.rosakhutor2.util.DataContainer;

public class FilesLocalStore extends BaseFilesLocalStore implements LocalStore {

    public FilesLocalStore(DataContainer dataContainer, File cacheDir) {
        super(dataContainer, cacheDir);
    }

    @Override
    protected String getDirectoryName() {
        return "localdata";
    }

    @Override
    public <T> Observable<List<T>> getData(String key, Class<T[]> clazz) {
        // Nothing is read until subscription, each subscription rereads the file, and the work
        // runs on whatever scheduler the subscriber picks.
        return Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe(ObservableEmitter<List<T>> emitter) throws Exception {
                CacheStringHelper cacheStringHelper = createCacheStringHelper(key);

                String rawJson = cacheStringHelper.getData();
                if (rawJson == null || rawJson.length() == 0) {
                    handleError(emitter, new Throwable("no cached data"));
                    return;
                }

                try {
                    Gson gson = new Gson();
                    // For text "[]" the array is empty, so the size check below reports no cached
                    // data; if Gson yields null, Arrays.asList throws and the catch reports that
                    // as an error.
                    T[] originalArray = gson.fromJson(rawJson, clazz);
                    List<T> items = Arrays.asList(originalArray);
                    if (items == null || items.size() == 0) {
                        handleError(emitter, new Throwable("no cached data"));
                    }
                    else {
                        emitter.onNext(items);
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handleError(emitter, e);
                }
            }

            private void handleError(ObservableEmitter<List<T>> emitter, Throwable t) {
                emitter.onError(t);
                emitter.onComplete();
            }
        });
    }
}
