/*
 * Base for repositories that obtain their cached data holders by CachedDataType. Creation is
 * delegated to an injected factory, and the class acts as that same factory for its subclasses,
 * which call create during construction.
 */
package su.priritia.rosakhutor2.repository;

import su.priritia.rosakhutor2.patterns.SimpleFactory;
import su.priritia.rosakhutor2.repository.cached.CachedData;
import su.priritia.rosakhutor2.repository.cached.CachedDataType;

public class BaseRepository implements SimpleFactory<CachedDataType, CachedData> {

    protected SimpleFactory<CachedDataType, CachedData> repositoryCachedDataFactory;

    public BaseRepository(SimpleFactory<CachedDataType, CachedData> repositoryCachedDataFactory) {
        this.repositoryCachedDataFactory = repositoryCachedDataFactory;
    }

    @Override
    public CachedData create(CachedDataType cachedDataType) {
        return repositoryCachedDataFactory.create(cachedDataType);
    }
}
