package su.priritia.rosakhutor2;

import android.app.Application;
import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

import su.priritia.rosakhutor2.command.location.FindMyLocationInBackgroundCommand;
import su.priritia.rosakhutor2.common.CommonComponentsContainer;
import su.priritia.rosakhutor2.common.Components;
import su.priritia.rosakhutor2.helpers.preferences.PreferencesHelper;
import su.priritia.rosakhutor2.network.ApiProvider;
import su.priritia.rosakhutor2.network.NetworkConfig;
import su.priritia.rosakhutor2.network.RetrofitCreator;
import su.priritia.rosakhutor2.network.api.factory.RetrofitApiFactory;
import su.priritia.rosakhutor2.network.headers.MutableRequestHeadersContainer;
import su.priritia.rosakhutor2.repository.RepositoriesStore;
import su.priritia.rosakhutor2.storage.FilesLocalSingleStore;
import su.priritia.rosakhutor2.storage.FilesLocalStore;
import su.priritia.rosakhutor2.util.DataContainer;

/**
 * The application: keeps its context for the code that has no other way to reach one, and builds
 * the shared components: preferences, the API layer, the repositories (which start loading at once),
 * the background location search and the webcam streams cache.
 */
public class RosaKhutorApplication extends Application {

    private static final long WEBCAM_STREAMS_CACHE_SIZE = 50 * 1024 * 1024;

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        DataContainer preferencesHelper = new PreferencesHelper(this);
        RetrofitCreator retrofitCreator = new RetrofitCreator(NetworkConfig.getConfig());
        retrofitCreator.addRequestHeadersContainer(
                new MutableRequestHeadersContainer(preferencesHelper, ApiProvider.getInstance().userTokenInfo));
        retrofitCreator.setCacheFile(new File(getCacheDir(), "http"));
        ApiProvider.getInstance().setFactory(new RetrofitApiFactory(retrofitCreator.create()));

        CommonComponentsContainer components = Components.getInstance().commonComponentsContainer();
        components.setPreferencesHelper(preferencesHelper);
        components.setFindMyLocationInBackgroundCommand(FindMyLocationInBackgroundCommand.createInstance(this));
        components.setRepositoriesStore(new RepositoriesStore(getFilesDir(),
                new FilesLocalStore(preferencesHelper, getCacheDir()),
                new FilesLocalSingleStore(preferencesHelper, getCacheDir()),
                preferencesHelper));
        // One cache a process: a second SimpleCache over the same folder is refused.
        if (Components.getInstance().getWebcamStreamsCache() == null) {
            Components.getInstance().setWebcamStreamsCache(new SimpleCache(new File(getCacheDir(), "webcams"),
                    new LeastRecentlyUsedCacheEvictor(WEBCAM_STREAMS_CACHE_SIZE), new ExoDatabaseProvider(this)));
        }
    }

    public static Context getContext() {
        return context;
    }
}
