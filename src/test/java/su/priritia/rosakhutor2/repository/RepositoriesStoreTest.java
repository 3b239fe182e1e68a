/*
 * Checks that RepositoriesStore, with the backend unreachable, serves a list and a single item
 * from the copies saved on disk and marks them as not from the API. It also checks that, with
 * nothing saved, the observer gets the network error. Copies are written through the same stores,
 * directory and PreferencesHelper that RepositoriesStore is given. idleUntil runs the main looper
 * until the asynchronous results arrive.
 */
package su.priritia.rosakhutor2.repository;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.File;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import su.priritia.rosakhutor2.TestBackend;
import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedObserver;
import su.priritia.rosakhutor2.helpers.preferences.PreferencesHelper;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.routes.NavigationData;
import su.priritia.rosakhutor2.repository.cached.BaseCachedData;
import su.priritia.rosakhutor2.repository.cached.RepositoryCachedData;
import su.priritia.rosakhutor2.storage.FilesLocalSingleStore;
import su.priritia.rosakhutor2.storage.FilesLocalStore;

/**
 * The backend is off the network, so every request fails at once. The saved copies use the keys of
 * the default language, Russian.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesStoreTest implements LifecycleOwner {

    /**
     * Each test gets a fresh empty directory, deleted afterwards, so copies saved by one test
     * never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The test class is its own LifecycleOwner so it can observe LiveData. The registry stays
     * INITIALIZED until an event is handled.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private File dir;
    private PreferencesHelper preferences;
    private FilesLocalStore localStore;
    private FilesLocalSingleStore localSingleStore;

    @Before
    public void setUp() {
        TestBackend.INSTANCE.goOffline();
        dir = folder.getRoot();
        preferences = new PreferencesHelper(RuntimeEnvironment.getApplication());
        localStore = new FilesLocalStore(preferences, dir);
        localSingleStore = new FilesLocalSingleStore(preferences, dir);
    }

    @After
    public void tearDown() {
        // This runs even when the test fails, so the shared TestBackend is back online for the
        // tests that follow.
        TestBackend.INSTANCE.comeBack();
    }

    private RepositoriesStore startRepositories() {
        // It is built over the same directory, stores and preferences as the saves, so it finds
        // what the test wrote.
        return new RepositoriesStore(dir, localStore, localSingleStore, preferences);
    }

    @Test
    public void listComesFromDiskWhenNetworkFails() {
        Lift lift = new Lift();
        lift.setId(5);
        localStore.saveData("lifts_ru", asList(lift));
        // The test waits until a read of lifts_ru succeeds, so the repository starts with the copy
        // already on disk.
        idleUntil(() -> isReadable(localStore.getData("lifts_ru", Lift[].class)));

        RepositoryCachedData<Lift> lifts = startRepositories().mapContentRepository().liftsCachedData();
        idleUntil(() -> lifts.getValue() != null);

        assertEquals(5, lifts.getValue().get(0).getId());
        assertFalse(lifts.isDataFromApi());
    }

    @Test
    public void singleItemComesFromDiskWhenNetworkFails() {
        // Gson's fromJson(String) reads leniently, which lets this single-quoted JSON parse. The
        // vertex array is read back below through zones.
        localSingleStore.saveData("navigation_data_ru", new Gson().fromJson("{'vertex': [{'id': 'A'}]}", NavigationData.class));
        idleUntil(() -> isReadable(localSingleStore.getData("navigation_data_ru", NavigationData.class)));

        // The getter's declared type is wider, and the cast reaches isDataFromApi. It throws
        // ClassCastException if the repository returns another type.
        BaseCachedData<NavigationData> navigation =
                (BaseCachedData<NavigationData>) startRepositories().otherDataRepository().getNavigationDataExtendedLiveData();
        idleUntil(() -> navigation.getValue() != null);

        assertEquals("A", navigation.getValue().zones.get(0).id);
        assertFalse(navigation.isDataFromApi());
    }

    @Test
    public void withNothingOnDiskTheLoadEndsInTheNetworkError() {
        List<Throwable> errors = new ArrayList<>();
        // LiveData delivers only to observers whose owner is at least STARTED, so the owner is
        // moved to RESUMED before observing.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        startRepositories().mapContentRepository().liftsCachedData().observe(this, new AbstractExtendedObserver<List<Lift>>() {
            @Override
            public void onLoadError(Throwable error) {
                errors.add(error);
            }

            @Override
            public void onDataLoaded(@NonNull List<Lift> lifts) {
                fail("nothing was saved, yet data came: " + lifts);
            }
        });
        idleUntil(() -> !errors.isEmpty());

        // instanceof requires the ConnectException itself as the first error, not another
        // exception wrapping it.
        assertTrue(errors.get(0) instanceof ConnectException);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private static boolean isReadable(Observable<?> saved) {
        // Any emitted item maps to true and an error to false. blockingFirst waits for the first
        // of these, and throws NoSuchElementException if the source completes empty.
        return saved.map(data -> true).onErrorReturnItem(false).blockingFirst();
    }

    /** Runs the work posted to the main thread until the condition holds. */
    private static void idleUntil(BooleanSupplier condition) {
        // The condition gets ten seconds of wall-clock time. fail throws AssertionError, which
        // ends the loop.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            // This runs the tasks already posted to the main looper, then sleeps briefly so work
            // on background threads can move on before the next check.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of letting the polling go on.
                throw new AssertionError(e);
            }
        }
    }

}
