/*
 * Keeps a directory of icons in step with a map of item ids to URLs, persisting two JSON maps in
 * that directory: item id to cached URL and item id to saved file path. The constructor creates
 * the directory and loads both maps. execute drops the entries and files of items no longer
 * wanted, runs DownloadIconsCommand on the same map objects, then writes both maps back and
 * reports the path map.
 */
package su.priritia.rosakhutor2.storage.icons;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import su.priritia.rosakhutor2.command.CommandWithCallback;
import su.priritia.rosakhutor2.network.NetworkConfig;
import su.priritia.rosakhutor2.storage.CacheStringHelper;

public class RefreshIconsInDirectoryCommand extends CommandWithCallback<Map<Integer, String>> {

    private @NonNull File directory;
    private @NonNull String targetDirectoriesPrefix;
    private @NonNull Map<Integer, String> iconsIdsUrlsMap;

    private Map<Integer, String> cachedImagesUrlsMap;
    private Map<Integer, String> cachedImagesPathsMap;

    private DownloadIconsCommand downloadIconsCommand;

    public RefreshIconsInDirectoryCommand(File directory, String targetDirectoriesPrefix,
                                          Map<Integer, String> iconsIdsUrlsMap) {
        this.directory = directory;
        this.targetDirectoriesPrefix = targetDirectoriesPrefix;
        this.iconsIdsUrlsMap = iconsIdsUrlsMap;

        // Runs on the constructing thread, so creating the directory and reading both JSON files
        // happen there, before execute.
        init();
    }

    @Override
    public void execute() {
        removeRedundantIcons();

        downloadIconsCommand = new DownloadIconsCommand(
                directory.getPath(),
                targetDirectoriesPrefix,
                NetworkConfig.getBaseUrl(),
                cachedImagesUrlsMap,
                cachedImagesPathsMap,
                iconsIdsUrlsMap);
        // The download result is ignored: the maps are saved and the paths reported whether the
        // batch returned true or false.
        downloadIconsCommand.setCallback(result -> {
            saveCachedData();
            callResult(cachedImagesPathsMap);
        });
        downloadIconsCommand.execute();
    }

    private void removeRedundantIcons() {
        Set<Integer> iconsIdsToRemove = new HashSet<>();
        // Ids are collected first and removed in a second loop, since removing from a HashMap
        // while iterating its keySet throws ConcurrentModificationException.
        for (int iconKey : cachedImagesUrlsMap.keySet()) {
            // Example: cached URLs for {1, 2} with wanted {1:"/a.png", 2:null} removes item 2 and
            // deletes its file; an item with no path entry passes null, which removeFile ignores.
            if (!iconsIdsUrlsMap.containsKey(iconKey) || iconsIdsUrlsMap.get(iconKey) == null) {
                iconsIdsToRemove.add(iconKey);
            }
        }
        for (int iconKey : iconsIdsToRemove) {
            // remove icons which are not provided by outer urls
            cachedImagesUrlsMap.remove(iconKey);
            CacheIconsUtils.removeFile(cachedImagesPathsMap.get(iconKey));
            cachedImagesPathsMap.remove(iconKey);
        }
    }

    private void init() {
        // create directory
        if (!directory.exists()) {
            directory.mkdirs();
        }

        loadCachedImagesUrls();
    }

    private void loadCachedImagesUrls() {
        cachedImagesUrlsMap = loadDataFromCache("cached_icons_urls.json");
        cachedImagesPathsMap = loadDataFromCache("cached_icons_paths.json");
    }

    private Map<Integer, String> loadDataFromCache(String cacheFileName) {
        CacheStringHelper cacheHelper = new CacheStringHelper(directory, cacheFileName);
        return parseJson(cacheHelper.getData());
    }

    private Map<Integer, String> parseJson(@Nullable String json) {
        // Text shorter than two characters cannot be a JSON object, since "{}" is the shortest;
        // unparsable text also falls back to an empty map below.
        if (json == null || json.length() < 2) {
            return new HashMap<>();
        }

        // The TypeToken keeps the generic type, so Gson turns JSON object keys like "12" into
        // Integer keys.
        Type typeToken = new TypeToken<Map<Integer, String>>() {}.getType();
        Map<Integer, String> map = null;
        try {
            Gson gson = new Gson();
            map = gson.fromJson(json, typeToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    private void saveCachedData() {
        saveDataToCache("cached_icons_urls.json", cachedImagesUrlsMap);
        saveDataToCache("cached_icons_paths.json", cachedImagesPathsMap);
    }

    private void saveDataToCache(String cacheFileName, Map<Integer, String> map) {
        CacheStringHelper cacheStringHelper = new CacheStringHelper(directory, cacheFileName);

        Gson gson = new Gson();
        String json = gson.toJson(map);
        cacheStringHelper.saveData(json);
    }
}
