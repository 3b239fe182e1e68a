/*
 * Builds the three repositories at construction and hands out the same instances afterwards. One
 * RepositoryCachedDataFactory, made from the local list store, the single-value store and the data
 * container, is shared by all three, so every cached data holder they create comes from it. Each
 * repository starts loading its data in its own constructor, so creating this store starts all the
 * loads, in the order map content, other data, entertainments.
 */
package su.priritia.rosakhutor2.repository;

import android.support.annotation.NonNull;

import java.io.File;

import su.priritia.rosakhutor2.patterns.SimpleFactory;
import su.priritia.rosakhutor2.repository.cached.CachedData;
import su.priritia.rosakhutor2.repository.cached.CachedDataType;
import su.priritia.rosakhutor2.repository.cached.RepositoryCachedDataFactory;
import su.priritia.rosakhutor2.storage.LocalSingleStore;
import su.priritia.rosakhutor2.storage.LocalStore;
import su.priritia.rosakhutor2.util.DataContainer;

public class RepositoriesStore {

    private MapContentRepository mapContentRepository;
    private OtherDataRepository otherDataRepository;
    private EntertainmentsRepository entertainmentsRepository;
    private LocalStore localStore;
    private LocalSingleStore localSingleStore;
    private DataContainer dataContainer;

    public RepositoriesStore(@NonNull File internalStorageDirectory, LocalStore localStore,
                             LocalSingleStore localSingleStore, DataContainer dataContainer) {
        this.localStore = localStore;
        this.dataContainer = dataContainer;
        this.localSingleStore = localSingleStore;
        SimpleFactory<CachedDataType, CachedData> repositoryCachedDataFactory =
                new RepositoryCachedDataFactory(localStore, localSingleStore, dataContainer);
        initRepositories(internalStorageDirectory, repositoryCachedDataFactory);
    }

    private void initRepositories(@NonNull File internalStorageDirectory,
                                  SimpleFactory<CachedDataType, CachedData> repositoryCachedDataFactory) {
        // Only the map content repository takes the storage directory, which it uses for its icon
        // caches.
        this.mapContentRepository = new MapContentRepository(internalStorageDirectory, repositoryCachedDataFactory);
        this.otherDataRepository = new OtherDataRepository(repositoryCachedDataFactory);
        this.entertainmentsRepository = new EntertainmentsRepository(repositoryCachedDataFactory);
    }

    public MapContentRepository mapContentRepository() {
        return mapContentRepository;
    }

    public OtherDataRepository otherDataRepository() {
        return otherDataRepository;
    }

    public EntertainmentsRepository entertainmentsRepository() {
        return entertainmentsRepository;
    }

}
