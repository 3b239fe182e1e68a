/*
 * Brings cached icon files in line with a map of wanted icon URLs. It queues every item whose
 * wanted URL is non-null and missing from, or different in, the cached URL map, and downloads
 * those files in parallel on background threads. Then, on the main thread, it records each
 * successful download in the cached URL and path maps; it updates these maps in place, so the
 * caller that passed them in shares the changes. The callback gets true when nothing needs
 * downloading or the batch finishes, and false only when the batch as a whole fails.
 */
package su.priritia.rosakhutor2.storage.icons;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import su.priritia.rosakhutor2.command.CommandWithCallback;
import su.priritia.rosakhutor2.network.observers.SimpleObserver;
import su.priritia.rosakhutor2.storage.IconForDownloadInfo;

public class DownloadIconsCommand extends CommandWithCallback<Boolean> {

    private static final String TAG = DownloadIconsCommand.class.toString();

    private String directoryPath;
    private String targetDirectoriesPrefix;
    private String baseUrl;

    /**
     * Keyed by item id; this map and the paths map are changed in place on success, so the caller
     * sees the new state once the callback runs.
     */
    private Map<Integer, String> cachedImagesUrlsMap;
    private Map<Integer, String> cachedImagesPathsMap;
    /**
     * Wanted URLs by item id; entries with a null URL are skipped, and this map is only read.
     */
    private Map<Integer, String> outerImagesUrlsMap;

    public DownloadIconsCommand(String directoryPath, String targetDirectoriesPrefix, String baseUrl,
                                       Map<Integer, String> cachedImagesUrlsMap, Map<Integer, String> cachedImagesPathsMap,
                                       Map<Integer, String> outerImagesUrlsMap) {
        this.directoryPath = directoryPath;
        this.targetDirectoriesPrefix = targetDirectoriesPrefix;
        this.baseUrl = baseUrl;

        this.cachedImagesUrlsMap = cachedImagesUrlsMap;
        this.cachedImagesPathsMap = cachedImagesPathsMap;
        this.outerImagesUrlsMap = outerImagesUrlsMap;
    }

    @Override
    public void execute() {
        List<IconForDownloadInfo> notDownloadedList = createIconForDownloadInfos();
        // With an empty list the callback runs synchronously on the calling thread; otherwise it
        // runs later on the main thread.
        if (notDownloadedList.size() == 0) {
            callResult(true);
        } else {
            downloadAndSaveIcons(notDownloadedList);
        }
    }

    private List<IconForDownloadInfo> createIconForDownloadInfos() {
        List<IconForDownloadInfo> notDownloadedList = new ArrayList<>();
        IconForDownloadInfo item;
        for (Integer key : outerImagesUrlsMap.keySet()) {
            if (outerImagesUrlsMap.get(key) == null) {
                continue;
            }
            // Example: wanted {1:"/a.png", 2:"/b.png", 3:null} against cached {1:"/a.png",
            // 2:"/old.png"} queues only item 2; item 3 is skipped above and item 1 is unchanged.
            if (!cachedImagesUrlsMap.containsKey(key) || cachedImagesUrlsMap.get(key) == null
                    || !cachedImagesUrlsMap.get(key).equals(outerImagesUrlsMap.get(key))) {
                // download icon from new url or which is not in cache yet
                item = createIconForDownloadInfo(key);
                notDownloadedList.add(item);
            }
        }
        return notDownloadedList;
    }

    private IconForDownloadInfo createIconForDownloadInfo(Integer itemId) {
        String targetDirectory = CacheIconsUtils.getIconTargetDirectoryNameForItemId(itemId, targetDirectoriesPrefix);
        return new IconForDownloadInfo(
                itemId,
                directoryPath,
                targetDirectory,

                baseUrl,
                outerImagesUrlsMap.get(itemId));
    }

    private void downloadAndSaveIcons(Iterable<IconForDownloadInfo> iconForDownloadInfos) {
        downloadIcons(iconForDownloadInfos)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Iterable<IconForDownloadInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        callResult(false);
                    }

                    @Override
                    protected void onDataLoaded(@NonNull Iterable<IconForDownloadInfo> data) {
                        // Runs on the main thread, so both cached maps are changed only there;
                        // items whose download failed keep their old cache entries.
                        for (IconForDownloadInfo iconForDownloadInfo : data) {
                            checkDownloadedIcon(iconForDownloadInfo);
                        }

                        // true is reported even when some or all single downloads failed; those
                        // failures show only as unchanged cache entries.
                        callResult(true);
                    }
                });
    }

    private void checkDownloadedIcon(IconForDownloadInfo iconForDownloadInfo) {
        if (!iconForDownloadInfo.isFileDownloaded()) {
            // file wasn't downloaded properly
            return;
        }

        Integer iconKey = iconForDownloadInfo.iconKey;

        cachedImagesUrlsMap.put(iconKey, iconForDownloadInfo.iconUrl);
        // if new file has different path - need to remove old file (for ex. ic_map_icon_shops.png and ic_map_icon_shops.jpg)
        if (cachedImagesPathsMap.containsKey(iconKey)
                && !iconForDownloadInfo.file.getPath().equals(cachedImagesPathsMap.get(iconKey))) {
            CacheIconsUtils.removeFile(cachedImagesPathsMap.get(iconKey));
        }
        // The old file is deleted before its path entry is replaced; when the path is unchanged,
        // the file there is the one just checked and is kept.
        cachedImagesPathsMap.put(iconKey, iconForDownloadInfo.file.getPath());
    }

    private Observable<Iterable<IconForDownloadInfo>> downloadIcons(
            final Iterable<IconForDownloadInfo> iconForDownloadInfos) {
        return Observable.create(new ObservableOnSubscribe<Iterable<IconForDownloadInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<Iterable<IconForDownloadInfo>> emitter) {
                try {
                    // Each download runs on the io scheduler, so they run in parallel and finish
                    // in any order. blockingGet waits on this thread until all have finished.
                    emitter.onNext(Observable.fromIterable(iconForDownloadInfos)
                            .flatMap(info -> Observable.defer(() -> Observable.just(downloadIcon(info)))
                                    .subscribeOn(Schedulers.io()))
                            .toList().blockingGet());
                    emitter.onComplete();
                } catch (Exception e) {
                    // Exceptions other than IOException inside a download are not caught by
                    // downloadFile, so they surface here through blockingGet and fail the whole
                    // batch.
                    emitter.onError(e);
                }
            }
        });
    }

    final IconForDownloadInfo downloadIcon(IconForDownloadInfo iconForDownloadInfo) {
        // initFile must run first, since it sets the file field that downloadFile writes to and
        // checkDownloadedIcon later reads.
        iconForDownloadInfo.initFile();
        boolean downloaded = downloadFile(iconForDownloadInfo.file,
                iconForDownloadInfo.baseUrl,
                iconForDownloadInfo.iconUrl);

        iconForDownloadInfo.setFileDownloaded(downloaded);

        return iconForDownloadInfo;
    }

    private boolean downloadFile(File file, String baseUrl, String imageUrl) {
        // An existing file counts as downloaded with no request; since the name is the URL's last
        // segment, a new URL with the same file name reuses that file.
        if (file.exists()) {
            return true;
        }

        try {
            URL url = new URL(getFullUrl(baseUrl, imageUrl));
            try (InputStream inputStream = url.openStream();
                 FileOutputStream output = new FileOutputStream(file)) {
                int bytesRead;
                byte[] buffer = new byte[1024];
                // If the loop fails midway, the partial file is removed below, so exists() will
                // not treat it as complete next time.
                while ((bytesRead = inputStream.read(buffer)) > 0) {
                    output.write(buffer, 0, bytesRead);
                }
            }

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // MalformedURLException is an IOException, so a bad URL also ends here and returns
            // false.
            file.delete();
        }

        return false;
    }

    private static String getFullUrl(String baseUrl, String imageUrl) {
        if (baseUrl.substring(baseUrl.length() - 1).equals("/")
                && imageUrl.substring(0, 1).equals("/")) {
            return baseUrl + imageUrl.substring(1);
        }
        return baseUrl + imageUrl;
    }
}
