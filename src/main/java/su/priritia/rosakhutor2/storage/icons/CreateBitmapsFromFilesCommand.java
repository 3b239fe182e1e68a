/*
 * Decodes a map of item ids to image file paths into a map of item ids to bitmaps. execute builds
 * the result on a new thread and delivers it through callResult on the main thread; when the whole
 * batch fails, the callback receives an empty map instead of an error.
 */
package su.priritia.rosakhutor2.storage.icons;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import su.priritia.rosakhutor2.command.CommandWithCallback;
import su.priritia.rosakhutor2.network.observers.SimpleObserver;

public class CreateBitmapsFromFilesCommand extends CommandWithCallback<Map<Integer, Bitmap>> {

    private static final String TAG = CreateBitmapsFromFilesCommand.class.toString();

    /**
     * Its keys are carried over unchanged as the keys of the result map.
     */
    @NonNull
    private Map<Integer, String> iconsItemsIdsFilePathsMap;

    public CreateBitmapsFromFilesCommand(@NonNull Map<Integer, String> iconsItemsIdsFilePathsMap) {
        this.iconsItemsIdsFilePathsMap = iconsItemsIdsFilePathsMap;
    }

    @Override
    public void execute() {
        iconBitmapsObservable(iconsItemsIdsFilePathsMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Map<Integer, Bitmap>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any exception in the batch discards bitmaps decoded so far and reports
                        // an empty map.
                        callResult(new HashMap<>());
                    }

                    @Override
                    protected void onDataLoaded(@NonNull Map<Integer, Bitmap> data) {
                        callResult(data);
                    }
                });
    }

    private Observable<Map<Integer, Bitmap>> iconBitmapsObservable(Map<Integer, String> iconsItemsIdsFilePathsMap) {
        return Observable.create(new ObservableOnSubscribe<Map<Integer, Bitmap>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<Integer, Bitmap>> emitter) {
                try {
                    Map<Integer, Bitmap> iconItemIdBitmapMap = new HashMap<>();
                    // A file that fails to open or decode still leaves its key in the result with
                    // a null bitmap; only exceptions outside createBitmap's catch, such as a null
                    // path or a null key being unboxed, abort the whole batch.
                    for (int key : iconsItemsIdsFilePathsMap.keySet()) {
                        Bitmap bitmap = createBitmap(iconsItemsIdsFilePathsMap.get(key));
                        iconItemIdBitmapMap.put(key, bitmap);
                    }

                    emitter.onNext(iconItemIdBitmapMap);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Returns null when the file is missing or cannot be decoded. The input stream is closed
     * after decoding.
     */
    private static Bitmap createBitmap(String filePath) {
        File imageFile = new File(filePath);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 stores four bytes per pixel with full alpha, e.g. a 64x64 icon takes 16384
        // bytes.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        try (FileInputStream fileInputStream = new FileInputStream(imageFile)) {
            // Load bitmap from file source.
            return BitmapFactory.decodeStream(fileInputStream, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
