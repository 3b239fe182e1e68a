/*
 * Holds four cached data holders: weather and stories as lists, default settings and navigation
 * data as single values. All four come from the shared factory by CachedDataType and have loadData
 * called once in the constructor, with no timeout-based refresh on access. Weather is exposed as
 * the full RepositoryCachedData, while the other three are exposed only as ExtendedLiveData, which
 * limits what callers can reach through the return type.
 */
package su.priritia.rosakhutor2.repository;

import java.util.List;

import su.priritia.rosakhutor2.extendedlivedata.ExtendedLiveData;
import su.priritia.rosakhutor2.network.model.DefaultSettings;
import su.priritia.rosakhutor2.network.model.Story;
import su.priritia.rosakhutor2.network.model.routes.NavigationData;
import su.priritia.rosakhutor2.network.model.weather.DayWeather;
import su.priritia.rosakhutor2.patterns.SimpleFactory;
import su.priritia.rosakhutor2.repository.cached.CachedData;
import su.priritia.rosakhutor2.repository.cached.CachedDataType;
import su.priritia.rosakhutor2.repository.cached.RepositoryCachedData;
import su.priritia.rosakhutor2.repository.cached.RepositoryCachedSingleData;

public class OtherDataRepository extends BaseRepository {

    private RepositoryCachedData<DayWeather> weatherRepositoryCachedData;
    private RepositoryCachedData<Story> storyRepositoryCachedData;
    private RepositoryCachedSingleData<DefaultSettings> defaultSettingsRepositoryCachedData;
    private RepositoryCachedSingleData<NavigationData> navigationDataRepositoryCachedData;

    public OtherDataRepository(SimpleFactory<CachedDataType, CachedData> repositoryCachedDataFactory) {
        super(repositoryCachedDataFactory);
        initData();
    }

    /**
     * Each cast assumes the factory returns the matching holder class. Single-value types come
     * back as RepositoryCachedSingleData and list types as RepositoryCachedData; a mismatch throws
     * ClassCastException during construction.
     */
    private void initData() {
        weatherRepositoryCachedData = (RepositoryCachedData<DayWeather>) create(CachedDataType.WEATHER);
        weatherRepositoryCachedData.loadData();
        storyRepositoryCachedData = (RepositoryCachedData<Story>) create(CachedDataType.STORY);
        storyRepositoryCachedData.loadData();
        defaultSettingsRepositoryCachedData = (RepositoryCachedSingleData<DefaultSettings>) create(CachedDataType.DEFAULT_SETTINGS);
        defaultSettingsRepositoryCachedData.loadData();
        navigationDataRepositoryCachedData = (RepositoryCachedSingleData<NavigationData>) create(CachedDataType.NAVIGATION_DATA);
        navigationDataRepositoryCachedData.loadData();
    }

    public RepositoryCachedData<DayWeather> weatherRepositoryCachedData() {
        return weatherRepositoryCachedData;
    }

    public ExtendedLiveData<List<Story>> getStoriesExtendedLiveData() {
        return storyRepositoryCachedData;
    }

    public ExtendedLiveData<DefaultSettings> getDefaultSettingsExtendedLiveData() {
        return defaultSettingsRepositoryCachedData;
    }

    public ExtendedLiveData<NavigationData> getNavigationDataExtendedLiveData() {
        return navigationDataRepositoryCachedData;
    }

}
