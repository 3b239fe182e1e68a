/*
 * Builds and holds the cached map content: areas, lift types, tags, main menu items, tracks,
 * lift-track relations, webcams, resort objects and lifts, each created by CachedDataType and
 * loaded in the constructor. Tracks, webcams and lifts refresh on access once both their last
 * refresh and their last save are older than a timeout. Lookup methods join lifts and tracks
 * through the relation list and select resort objects by tag. When tag or lift type data finishes
 * loading, their icon file names are synced into local directories and decoded into bitmap maps
 * published through four LiveData fields.
 */
package su.priritia.rosakhutor2.repository;

import android.arch.lifecycle.MutableLiveData;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import su.priritia.rosakhutor2.extendedlivedata.ExtendedLiveData;
import su.priritia.rosakhutor2.helpers.utils.ContentItemsUtils;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.network.model.Area;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.LiftTrackRelation;
import su.priritia.rosakhutor2.network.model.LiftType;
import su.priritia.rosakhutor2.network.model.MenuItem;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.network.model.Webcam;
import su.priritia.rosakhutor2.patterns.SimpleFactory;
import su.priritia.rosakhutor2.repository.cached.BaseCachedData;
import su.priritia.rosakhutor2.repository.cached.CachedData;
import su.priritia.rosakhutor2.repository.cached.CachedDataType;
import su.priritia.rosakhutor2.repository.cached.RepositoryCachedData;
import su.priritia.rosakhutor2.storage.icons.CreateBitmapsFromFilesCommand;
import su.priritia.rosakhutor2.storage.icons.RefreshIconsInDirectoryCommand;
import su.priritia.rosakhutor2.util.filter.FilterFunction;

public class MapContentRepository extends BaseRepository {

    private static final String TAG = MapContentRepository.class.toString();

    /**
     * One holder per CachedDataType, all assigned in initData and not reassigned afterwards.
     */
    private RepositoryCachedData<Area> areasRepositoryCachedData;
    private RepositoryCachedData<Lift> liftsRepositoryCachedData;
    private RepositoryCachedData<Tag> tagsRepositoryCachedData;
    private RepositoryCachedData<MenuItem> mainMenuRepositoryCachedData;
    private RepositoryCachedData<Track> tracksRepositoryCachedData;
    private RepositoryCachedData<Webcam> webcamsRepositoryCachedData;
    private RepositoryCachedData<ResortObject> resortObjectsRepositoryCachedData;
    private RepositoryCachedData<LiftTrackRelation> liftTrackRelationsRepositoryCachedData;
    private RepositoryCachedData<LiftType> liftTypeRepositoryCachedData;

    /**
     * Root under which each icon kind gets its own cache directory; see loadIcons.
     */
    @NonNull
    private File internalStorageDirectory;

    /**
     * Each icon map is keyed by tag or lift type id and gets a value only after its icons are
     * synced and decoded. Until then getValue returns null.
     */
    private MutableLiveData<Map<Integer, Bitmap>> tagsIcon1MapLiveData = new MutableLiveData<>();
    private MutableLiveData<Map<Integer, Bitmap>> tagsIcon2MapLiveData = new MutableLiveData<>();
    private MutableLiveData<Map<Integer, Bitmap>> liftTypesIcon1MapLiveData = new MutableLiveData<>();
    private MutableLiveData<Map<Integer, Bitmap>> liftTypesIcon2MapLiveData = new MutableLiveData<>();

    public MapContentRepository(@NonNull File internalStorageDirectory,
                                SimpleFactory<CachedDataType, CachedData> repositoryCachedDataFactory) {
        super(repositoryCachedDataFactory);
        this.internalStorageDirectory = internalStorageDirectory;
        initData();
    }

    /**
     * Each load callback is registered before its loadData call, so the icon sync is wired up
     * before that load can complete. Each callback ignores its argument and reads the list from
     * the holder.
     */
    private void initData() {
        areasRepositoryCachedData = (RepositoryCachedData<Area>) create(CachedDataType.AREAS);
        areasRepositoryCachedData.loadData();

        liftTypeRepositoryCachedData = (RepositoryCachedData<LiftType>) create(CachedDataType.LIFT_TYPES);
        liftTypeRepositoryCachedData.setLoadDataCallback(b -> loadLiftTypesIcons());
        liftTypeRepositoryCachedData.loadData();

        tagsRepositoryCachedData = (RepositoryCachedData<Tag>) create(CachedDataType.TAGS);
        tagsRepositoryCachedData.setLoadDataCallback(b -> loadTagsIcons());
        tagsRepositoryCachedData.loadData();

        mainMenuRepositoryCachedData = (RepositoryCachedData<MenuItem>) create(CachedDataType.MAIN_MENU_ITEMS);
        mainMenuRepositoryCachedData.loadData();
        tracksRepositoryCachedData = (RepositoryCachedData<Track>) create(CachedDataType.TRACKS);
        tracksRepositoryCachedData.loadData();
        liftTrackRelationsRepositoryCachedData = (RepositoryCachedData<LiftTrackRelation>) create(CachedDataType.LIFT_TRACK_RELATIONS);
        liftTrackRelationsRepositoryCachedData.loadData();
        webcamsRepositoryCachedData = (RepositoryCachedData<Webcam>) create(CachedDataType.WEBCAMS);
        webcamsRepositoryCachedData.loadData();
        resortObjectsRepositoryCachedData = (RepositoryCachedData<ResortObject>) create(CachedDataType.RESORT_OBJECTS);
        resortObjectsRepositoryCachedData.loadData();
        liftsRepositoryCachedData = (RepositoryCachedData<Lift>) create(CachedDataType.LIFTS);
        liftsRepositoryCachedData.loadData();
    }

    /**
     * Returned without a refresh check, unlike tracks, webcams and lifts.
     */
    public ExtendedLiveData<List<Area>> getAreasExtendedLiveData() {
        return areasRepositoryCachedData;
    }

    public ExtendedLiveData<List<Track>> getTracksExtendedLiveData() {
        // Tracks refresh after 2 * 60 * 1000 = 120000 ms, which is two minutes. The holder is
        // returned whether or not a refresh was started.
        if (isNeedRefresh(tracksRepositoryCachedData, 2 * 60 * 1000)) tracksRepositoryCachedData.refreshData();
        return tracksRepositoryCachedData;
    }

    /**
     * Returns the same holder as getTracksExtendedLiveData but skips the timeout check, for
     * callers that must not start a refresh.
     */
    public ExtendedLiveData<List<Track>> getTracksExtendedLiveDataNoRefresh() {
        return tracksRepositoryCachedData;
    }

    public ExtendedLiveData<List<Webcam>> getWebcamsExtendedLiveData() {
        // Webcams use a longer timeout: 30 * 60 * 1000 = 1800000 ms, which is thirty minutes.
        if (isNeedRefresh(webcamsRepositoryCachedData, 30 * 60 * 1000)) webcamsRepositoryCachedData.refreshData();
        return webcamsRepositoryCachedData;
    }

    public ExtendedLiveData<List<ResortObject>> getResortObjectsExtendedLiveData() {
        return resortObjectsRepositoryCachedData;
    }

    public RepositoryCachedData<Lift> lifts() {
        // Follows the same two-minute rule as tracks; liftsCachedData returns this holder without
        // the check.
        if (isNeedRefresh(liftsRepositoryCachedData, 2 * 60 * 1000)) liftsRepositoryCachedData.refreshData();
        return liftsRepositoryCachedData;
    }

    // Refresh only when both the last refresh and the last save are older than the timeout
    private boolean isNeedRefresh(BaseCachedData cachedData, long refreshTimeoutMillis) {
        // Example with a 120000 ms timeout: a last refresh at t=0 and a save at t=100000 give
        // false until the clock passes 220000, because the newer save still counts as fresh.
        if (cachedData.getLastRefreshTimeStamp() + refreshTimeoutMillis > System.currentTimeMillis())
            return false;
        if (cachedData.getSaveTimeStamp() + refreshTimeoutMillis > System.currentTimeMillis())
            return false;
        return true;
    }

    public ExtendedLiveData<List<Tag>> tags() {
        return tagsRepositoryCachedData;
    }

    public ExtendedLiveData<List<MenuItem>> getMainMenuExtendedLiveData() {
        return mainMenuRepositoryCachedData;
    }

    public RepositoryCachedData<Lift> liftsCachedData() {
        return liftsRepositoryCachedData;
    }

    @Nullable
    public List<Lift> getLiftsForTrack(int trackId) {
        // A null result means either that lifts or relations are not loaded yet, or that the track
        // has no relations.
        if (liftsRepositoryCachedData.getValue() == null || liftTrackRelationsRepositoryCachedData.getValue() == null)
            return null;
        // Keeps the relations whose tracksId matches, collects their lift ids into a set, then
        // keeps the lifts whose id is in that set. Example: relations (lift 3, track 7) and (lift
        // 5, track 7) with trackId 7 give lift ids {3, 5}.
        List<LiftTrackRelation> trackRelationList = TransformUtils.getFilteredList(liftTrackRelationsRepositoryCachedData.getValue(), new FilterFunction<LiftTrackRelation>() {
            @Override
            public boolean isFiltered(LiftTrackRelation item) {
                return item.tracksId == trackId;
            }
        });
        // Having no relations gives null rather than an empty list. Relations whose lift ids match
        // no loaded lift give an empty list instead.
        if (trackRelationList.size() == 0) return null;
        HashSet<Integer> liftsIds = TransformUtils.transformToHashSet(trackRelationList, list -> list.liftsId);
        return TransformUtils.getFilteredList(liftsRepositoryCachedData.getValue(), item -> liftsIds.contains(item.getId()));
    }

    @Nullable
    public List<Track> getTracksForLift(int liftId) {
        // Mirrors getLiftsForTrack with the roles swapped: it filters relations by liftsId,
        // collects their tracksId values, and keeps the tracks whose id is in that set.
        if (tracksRepositoryCachedData.getValue() == null || liftTrackRelationsRepositoryCachedData.getValue() == null)
            return null;
        List<LiftTrackRelation> liftRelationList = TransformUtils.getFilteredList(liftTrackRelationsRepositoryCachedData.getValue(), new FilterFunction<LiftTrackRelation>() {
            @Override
            public boolean isFiltered(LiftTrackRelation item) {
                return item.liftsId == liftId;
            }
        });
        if (liftRelationList.size() == 0) return null;
        HashSet<Integer> trackIds = TransformUtils.transformToHashSet(liftRelationList, list -> list.tracksId);
        return TransformUtils.getFilteredList(tracksRepositoryCachedData.getValue(), item -> trackIds.contains(item.id));
    }

    /**
     * Each of the four icon accessors returns the same LiveData instance for the repository's
     * whole life, so observers attached before the icons load receive the map later.
     */
    public MutableLiveData<Map<Integer, Bitmap>> tagsIcon1Map() {
        return tagsIcon1MapLiveData;
    }

    public MutableLiveData<Map<Integer, Bitmap>> tagsIcon2Map() {
        return tagsIcon2MapLiveData;
    }

    public MutableLiveData<Map<Integer, Bitmap>> liftTypesIcon1Map() {
        return liftTypesIcon1MapLiveData;
    }

    public MutableLiveData<Map<Integer, Bitmap>> liftTypesIcon2Map() {
        return liftTypesIcon2MapLiveData;
    }

    @Nullable
    public ResortObject getResortObjectById(int id) {
        // A linear scan that returns the first object with the id. It returns null when objects
        // are not loaded or none matches.
        if (resortObjectsRepositoryCachedData.getValue() == null) return null;
        for (ResortObject item : resortObjectsRepositoryCachedData.getValue()) {
            if (item.id == id) return item;
        }
        return null;
    }

    public List<ResortObject> getResortObjectsByTag(int tagId) {
        // The requested id goes in first, so objects tagged with exactly tagId are still found
        // while tags are not loaded. Once tags are loaded, the ids from getTagAndChildrenIds are
        // merged in.
        final HashSet<Integer> tagIds = new HashSet<>();
        tagIds.add(tagId);
        if (tagsRepositoryCachedData.getValue() != null) {
            tagIds.addAll(getTagAndChildrenIds(tagId, tagsRepositoryCachedData.getValue()));
        }
        return getResortObjectsByTags(tagIds);
    }

    public List<ResortObject> getResortObjectsByTags(final HashSet<Integer> tagIds) {
        // An object matches when its single tagsId is in the given set.
        return TransformUtils.getFilteredList(resortObjectsRepositoryCachedData.getValue(), new FilterFunction<ResortObject>() {
            @Override
            public boolean isFiltered(ResortObject item) {
                return tagIds.contains(item.tagsId);
            }
        });
    }

    public Tag getTagById(final int id) {
        // Returns the first tag whose id equals the argument.
        return TransformUtils.getItemByParam(tagsRepositoryCachedData.getValue(), item -> item.id == id);
    }

    @NonNull
    public HashSet<Integer> getTagAndChildrenIds(int tagId) {
        // Never returns null. Before tags load, the result is just {tagId}, so callers can filter
        // by it without waiting for tag data.
        if (tagsRepositoryCachedData.getValue() == null) {
            HashSet<Integer> tagsIds = new HashSet<>();
            tagsIds.add(tagId);
            return tagsIds;
        }
        return getTagAndChildrenIds(tagId, tagsRepositoryCachedData.getValue());
    }

    @NonNull
    private HashSet<Integer> getTagAndChildrenIds(final int tagId, @NonNull List<Tag> tags) {
        return ContentItemsUtils.getTagAndChildrenIds(tagId, tags);
    }

    public Area getAreaById(@Nullable Integer id) {
        // Matches on getId2, not getId, and compares with equals because id is a boxed Integer. A
        // null id or unloaded areas give null.
        if (id == null || areasRepositoryCachedData.getValue() == null) return null;
        return TransformUtils.getItemByParam(areasRepositoryCachedData.getValue(), item -> id.equals(item.getId2()));
    }

    /**
     * Builds id-to-file-name maps for both icon slots, skipping lift types with no id and leaving
     * out slots with no file name. An unloaded list is treated as empty, so the sync still runs
     * with no files. Both slots share the same file prefix, so only their directory names keep
     * them apart.
     */
    private void loadLiftTypesIcons() {
        List<LiftType> liftTypesList = liftTypeRepositoryCachedData.getValue();
        if (liftTypesList == null) liftTypesList = new ArrayList<>();
        Map<Integer, String> icons1Files = new HashMap<>();
        Map<Integer, String> icons2Files = new HashMap<>();
        for (LiftType item : liftTypesList) {
            if (item.getId() == null) continue;
            if (item.getIcon1() != null) {
                icons1Files.put(item.getId(), item.getIcon1());
            }
            if (item.getIcon2() != null) {
                icons2Files.put(item.getId(), item.getIcon2());
            }
        }
        loadIcons(icons1Files, "cached_lift_types_icons_1",
                "lift_type_", liftTypesIcon1MapLiveData);
        loadIcons(icons2Files, "cached_lift_types_icons_2",
                "lift_type_", liftTypesIcon2MapLiveData);
    }

    /**
     * Works like loadLiftTypesIcons but for tags, reading ids from the id field with no id check.
     */
    private void loadTagsIcons() {
        List<Tag> tags = tagsRepositoryCachedData.getValue();
        if (tags == null) tags = new ArrayList<>();
        Map<Integer, String> icons1Files = new HashMap<>();
        Map<Integer, String> icons2Files = new HashMap<>();
        for (Tag tag : tags) {
            if (tag.icon1 != null) {
                icons1Files.put(tag.id, tag.icon1);
            }
            if (tag.icon2 != null) {
                icons2Files.put(tag.id, tag.icon2);
            }
        }
        loadIcons(icons1Files, "cached_tags_icons_1",
                "tag_", tagsIcon1MapLiveData);
        loadIcons(icons2Files, "cached_tags_icons_2",
                "tag_", tagsIcon2MapLiveData);
    }

    /**
     * Two steps chained by callbacks. The refresh command works on the directory localDirName
     * under internal storage using serverFiles, and its callback passes the cached icons, by id,
     * to loadBitmapsFromCache.
     */
    private void loadIcons(Map<Integer, String> serverFiles, String localDirName,
                           String localFilePrefix, MutableLiveData<Map<Integer, Bitmap>> liveData) {
        RefreshIconsInDirectoryCommand command = new RefreshIconsInDirectoryCommand(
                new File(internalStorageDirectory, localDirName), localFilePrefix, serverFiles);
        command.setCallback(iconsOnCache -> loadBitmapsFromCache(iconsOnCache, liveData));
        command.execute();
    }

    private void loadBitmapsFromCache(Map<Integer, String> icons,
                                      MutableLiveData<Map<Integer, Bitmap>> liveData) {
        CreateBitmapsFromFilesCommand command = new CreateBitmapsFromFilesCommand(icons);
        // LiveData.setValue must run on the main thread, so this relies on the command invoking
        // its callback there; a call from a background thread would throw.
        command.setCallback(icons1Map -> liveData.setValue(icons1Map));
        command.execute();
    }
}
