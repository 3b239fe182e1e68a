/*
 * Holds two cached content-item lists, one for entertainments and one for entertainment
 * restaurants. Both come from the shared factory and are loaded once during construction. The two
 * accessors hand back those same instances every time, with no refresh check.
 */
package su.priritia.rosakhutor2.repository;

import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.patterns.SimpleFactory;
import su.priritia.rosakhutor2.repository.cached.CachedData;
import su.priritia.rosakhutor2.repository.cached.CachedDataType;
import su.priritia.rosakhutor2.repository.cached.RepositoryCachedData;

public class EntertainmentsRepository extends BaseRepository {

    private RepositoryCachedData<ContentItem> entertainmentsRepositoryCachedData;
    private RepositoryCachedData<ContentItem> restaurantsRepositoryCachedData;

    public EntertainmentsRepository(SimpleFactory<CachedDataType, CachedData> repositoryCachedDataFactory) {
        super(repositoryCachedDataFactory);
        initData();
    }

    /**
     * The casts assume the factory returns a RepositoryCachedData for both types. Any other class
     * would throw ClassCastException here, inside the constructor.
     */
    private void initData() {
        entertainmentsRepositoryCachedData = (RepositoryCachedData<ContentItem>) create(CachedDataType.ENTERTAINMENTS);
        entertainmentsRepositoryCachedData.loadData();
        restaurantsRepositoryCachedData = (RepositoryCachedData<ContentItem>) create(CachedDataType.ENTERTAINMENTS_RESTAURANTS);
        restaurantsRepositoryCachedData.loadData();
    }

    public RepositoryCachedData<ContentItem> entertainmentsRepositoryCachedData() {
        return entertainmentsRepositoryCachedData;
    }

    public RepositoryCachedData<ContentItem> restaurantsRepositoryCachedData() {
        return restaurantsRepositoryCachedData;
    }

}
