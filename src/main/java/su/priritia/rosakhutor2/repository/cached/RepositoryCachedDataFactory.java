/*
 * Builds the cache object for a CachedDataType. create sends types flagged as single items to
 * RepositoryCachedSingleData and all others to RepositoryCachedData. Each path first builds an
 * instance in a switch that pairs a model class with a Creator calling the matching network API.
 * It then injects the type, the shared DataContainer and the store for that kind of cache. Null
 * comes back only for a constant without a case. Fetched story lists also get their saved viewed
 * flags restored and are sorted before they reach the cache.
 */
package su.priritia.rosakhutor2.repository.cached;

import android.support.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.network.ApiProvider;
import su.priritia.rosakhutor2.network.api.EntertainmentsApi;
import su.priritia.rosakhutor2.network.api.MapContentApi;
import su.priritia.rosakhutor2.network.api.OtherApi;
import su.priritia.rosakhutor2.network.api.SettingsApi;
import su.priritia.rosakhutor2.network.api.StoriesApi;
import su.priritia.rosakhutor2.network.model.Area;
import su.priritia.rosakhutor2.network.model.DefaultSettings;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.LiftTrackRelation;
import su.priritia.rosakhutor2.network.model.LiftType;
import su.priritia.rosakhutor2.network.model.MenuItem;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.RosaMenuLists;
import su.priritia.rosakhutor2.network.model.Story;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.network.model.Webcam;
import su.priritia.rosakhutor2.network.model.routes.NavigationData;
import su.priritia.rosakhutor2.network.model.weather.DayWeather;
import su.priritia.rosakhutor2.patterns.Creator;
import su.priritia.rosakhutor2.patterns.SimpleFactory;
import su.priritia.rosakhutor2.storage.LocalSingleStore;
import su.priritia.rosakhutor2.storage.LocalStore;
import su.priritia.rosakhutor2.util.DataContainer;

/**
 * Holds the collaborators handed to every cache it builds: the list store goes to list caches, and
 * the single store goes to single-object caches.
 */
public class RepositoryCachedDataFactory implements SimpleFactory<CachedDataType, CachedData> {

    /**
     * Injected only into RepositoryCachedData instances.
     */
    private LocalStore localStore;
    /**
     * Shared with every cache built, and also used at load time to read saved story viewed state
     * from preferences.
     */
    private DataContainer dataContainer;
    /**
     * Injected only into RepositoryCachedSingleData instances.
     */
    private LocalSingleStore localSingleStore;

    public RepositoryCachedDataFactory(LocalStore localStore, LocalSingleStore localSingleStore, DataContainer dataContainer) {
        this.localStore = localStore;
        this.dataContainer = dataContainer;
        this.localSingleStore = localSingleStore;
    }

    @Override
    public CachedData create(CachedDataType cachedDataType) {
        // Example: NAVIGATION_DATA is declared with (false, true), so isSingleItem() is true and
        // it takes the single-data path, while TRACKS uses the no-argument constructor and gets a
        // list cache. A null type throws NullPointerException here.
        return cachedDataType.isSingleItem() ? createRepositoryCachedSingleData(cachedDataType) : createRepositoryCachedData(cachedDataType);
    }

    @Nullable
    private RepositoryCachedData createRepositoryCachedData(final CachedDataType cachedDataType) {
        RepositoryCachedData data = createRepositoryCachedDataInstance(cachedDataType);
        // Injection follows construction because the constructor takes only the array class and
        // the creator. The store must be set before the cache saves, reads or asks for its
        // timestamp, since those methods call it directly.
        if (data != null) {
            data.setCachedDataType(cachedDataType);
            data.setDataContainer(dataContainer);
            data.setLocalStore(localStore);
        }
        return data;
    }

    @Nullable
    private RepositoryCachedData createRepositoryCachedDataInstance(final CachedDataType cachedDataType) {
        // Every constant not flagged as a single item has a case here, so the trailing null is
        // reached only for a single-item type passed in directly.
        switch (cachedDataType) {
            case TRACKS:
                // Each case passes the element array class used when reading the local copy, and a
                // Creator whose create() builds the API call only when loadFromRemoteStore invokes
                // it, so nothing is requested while the factory builds the cache.
                return new RepositoryCachedData<>(Track[].class,
                        new Creator<Observable<List<Track>>>() {
                            @Override
                            public Observable<List<Track>> create() {
                                return ApiProvider.getInstance().get(MapContentApi.class).tracks();
                            }
                        });
            case WEBCAMS:
                return new RepositoryCachedData<>(Webcam[].class,
                        new Creator<Observable<List<Webcam>>>() {
                            @Override
                            public Observable<List<Webcam>> create() {
                                // Webcams pass through getFilteredList with a predicate that is
                                // true for active items before the list reaches the cache.
                                return ApiProvider.getInstance().get(MapContentApi.class)
                                        .webcams()
                                        .map(new Function<List<Webcam>, List<Webcam>>() {
                                            @Override
                                            public List<Webcam> apply(List<Webcam> webcams) throws Exception {
                                                return TransformUtils.getFilteredList(webcams, new su.priritia.rosakhutor2.util.filter.FilterFunction<Webcam>() {
                                                    @Override
                                                    public boolean isFiltered(Webcam item) {
                                                        return item.isActive();
                                                    }
                                                });
                                            }
                                        });
                            }
                        });
            case LIFTS:
                return new RepositoryCachedData<>(Lift[].class,
                        new Creator<Observable<List<Lift>>>() {
                            @Override
                            public Observable<List<Lift>> create() {
                                return ApiProvider.getInstance().get(MapContentApi.class).lifts();
                            }
                        });
            case RESORT_OBJECTS:
                return new RepositoryCachedData<>(ResortObject[].class,
                        new Creator<Observable<List<ResortObject>>>() {
                            @Override
                            public Observable<List<ResortObject>> create() {
                                return ApiProvider.getInstance().get(MapContentApi.class).resortObjects();
                            }
                        });
            case TAGS:
                return new RepositoryCachedData<>(Tag[].class,
                        new Creator<Observable<List<Tag>>>() {
                            @Override
                            public Observable<List<Tag>> create() {
                                return ApiProvider.getInstance().get(MapContentApi.class).tags();
                            }
                        });
            case MAIN_MENU_ITEMS:
                return new RepositoryCachedData<>(MenuItem[].class,
                        new Creator<Observable<List<MenuItem>>>() {
                            @Override
                            public Observable<List<MenuItem>> create() {
                                // The menu endpoint returns a RosaMenuLists wrapper, and only its
                                // m0 field is kept as the cached list, so the local copy is read
                                // back as MenuItem arrays.
                                return ApiProvider.getInstance().get(MapContentApi.class).menu()
                                        .map(new Function<RosaMenuLists, List<MenuItem>>() {
                                            @Override
                                            public List<MenuItem> apply(RosaMenuLists rosaMenuLists) throws Exception {
                                                return rosaMenuLists.m0;
                                            }
                                        });
                            }
                        });
            case WEATHER:
                return new RepositoryCachedData<>(DayWeather[].class,
                        new Creator<Observable<List<DayWeather>>>() {
                            @Override
                            public Observable<List<DayWeather>> create() {
                                return ApiProvider.getInstance().get(OtherApi.class).weather();
                            }
                        });
            case LIFT_TRACK_RELATIONS:
                return new RepositoryCachedData<>(LiftTrackRelation[].class,
                        new Creator<Observable<List<LiftTrackRelation>>>() {
                            @Override
                            public Observable<List<LiftTrackRelation>> create() {
                                return ApiProvider.getInstance().get(MapContentApi.class).liftTrackRelations();
                            }
                        });
            case AREAS:
                return new RepositoryCachedData<>(Area[].class,
                        new Creator<Observable<List<Area>>>() {
                            @Override
                            public Observable<List<Area>> create() {
                                return ApiProvider.getInstance().get(MapContentApi.class).areas();
                            }
                        });
            case LIFT_TYPES:
                return new RepositoryCachedData<>(LiftType[].class,
                        new Creator<Observable<List<LiftType>>>() {
                            @Override
                            public Observable<List<LiftType>> create() {
                                return ApiProvider.getInstance().get(MapContentApi.class).liftTypes();
                            }
                        });
            case ENTERTAINMENTS:
                // ENTERTAINMENTS and ENTERTAINMENTS_RESTAURANTS reuse ResortObject as their
                // element type, like RESORT_OBJECTS, and differ from it only in endpoint and cache
                // type.
                return new RepositoryCachedData<>(ResortObject[].class,
                        new Creator<Observable<List<ResortObject>>>() {
                            @Override
                            public Observable<List<ResortObject>> create() {
                                return ApiProvider.getInstance().get(EntertainmentsApi.class).allEntertainments();
                            }
                        });
            case ENTERTAINMENTS_RESTAURANTS:
                return new RepositoryCachedData<>(ResortObject[].class,
                        new Creator<Observable<List<ResortObject>>>() {
                            @Override
                            public Observable<List<ResortObject>> create() {
                                return ApiProvider.getInstance().get(EntertainmentsApi.class).entertainmentsRestaurants();
                            }
                        });
            case STORY:
                // Stories go through two maps in order: saved viewed flags are first copied onto
                // the fetched items, and only then does Story.sortStoryList run, so the restored
                // flags are in place when the list is sorted.
                RepositoryCachedData data = new RepositoryCachedData<>(Story[].class,
                        new Creator<Observable<List<Story>>>() {
                            @Override
                            public Observable<List<Story>> create() {
                                return ApiProvider
                                        .getInstance()
                                        .get(StoriesApi.class)
                                        .getStories()
                                        .map(list -> {
                                            // Runs on the factory instance captured by the lambda,
                                            // so preferences are read through the factory's
                                            // DataContainer on each remote load, not when the
                                            // cache is built. It changes the items in place and
                                            // returns the same list to the next map.
                                            setStoriesViewState(list);
                                            return list;
                                        })
                                        .map(list -> Story.sortStoryList(list));
                            }
                        });
                return data;
        }
        // Reached only by a constant without a case above.
        return null;
    }

    @Nullable
    private RepositoryCachedSingleData createRepositoryCachedSingleData(CachedDataType cachedDataType) {
        RepositoryCachedSingleData data = createRepositoryCachedSingleDataInstance(cachedDataType);
        // Mirrors the list path but injects LocalSingleStore instead of LocalStore.
        if (data != null) {
            data.setCachedDataType(cachedDataType);
            data.setDataContainer(dataContainer);
            data.setLocalSingleStore(localSingleStore);
        }
        return data;
    }

    @Nullable
    private RepositoryCachedSingleData createRepositoryCachedSingleDataInstance(CachedDataType cachedDataType) {
        // Only DEFAULT_SETTINGS and NAVIGATION_DATA have cases, matching the two constants
        // declared as single items. Their remote source is a Single of one object rather than an
        // Observable of a list.
        switch (cachedDataType) {
            case DEFAULT_SETTINGS:
                // A plain model class is passed instead of an array class, because one object is
                // cached rather than a list.
                return new RepositoryCachedSingleData<>(DefaultSettings.class,
                        new Creator<Single<DefaultSettings>>() {
                            @Override
                            public Single<DefaultSettings> create() {
                                return ApiProvider.getInstance().get(SettingsApi.class).getSettings();
                            }
                        });
            case NAVIGATION_DATA:
                return new RepositoryCachedSingleData<>(NavigationData.class,
                        new Creator<Single<NavigationData>>() {
                            @Override
                            public Single<NavigationData> create() {
                                return ApiProvider.getInstance().get(OtherApi.class).navigationData();
                            }
                        });
        }
        return null;
    }

    // Restores the saved "viewed" flag of each story from preferences
    final void setStoriesViewState(List<Story> list) {
        // Loaded once before the loop, then each story is looked up by its getId().
        Map<Integer, Boolean> historyMap = PreferencesUtils.Content.getStoriesViewState(dataContainer);
        for (int i = 0; i < list.size(); i++) {
            Boolean isViewed = historyMap.get(list.get(i).getId());
            // A story with no saved entry keeps the viewed value it arrived with. For example,
            // with the map {5=true}, story 5 becomes viewed and story 7 is left unchanged.
            if (isViewed != null) list.get(i).setViewed(isViewed);
        }
    }
}
