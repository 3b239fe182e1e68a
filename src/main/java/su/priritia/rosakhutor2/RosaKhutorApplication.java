/*
 * Runs once per process before any activity. It stores the application context in a static field
 * and wires the network layer with request headers built from preferences and the user token. It
 * then fills the shared components container with preferences, background location, the
 * repositories store and the webcam cache. The API factory is set before the repositories store is
 * made, which matters because the repositories start loading as soon as they exist.
 */
package su.priritia.rosakhutor2;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.io.IOException;

import su.priritia.rosakhutor2.command.location.FindMyLocationInBackgroundCommand;
import su.priritia.rosakhutor2.common.CommonComponentsContainer;
import su.priritia.rosakhutor2.common.Components;
import su.priritia.rosakhutor2.helpers.preferences.PreferencesHelper;
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils;
import su.priritia.rosakhutor2.helpers.utils.CountryFlagHelper;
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
 * the background location search, the webcam streams cache and the channel push notifications
 * are shown in.
 */
public class RosaKhutorApplication extends Application {

    /**
     * The id the channel is created under; notifications have to be posted with this same id to
     * land in it.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "Rosa Khutor Channel";
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes; past this the least recently used stream data is
     * evicted.
     */
    private static final long WEBCAM_STREAMS_CACHE_SIZE = 50 * 1024 * 1024;

    /**
     * Set in onCreate, so getContext returns null until the application has been created.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        // One helper instance is shared by the request headers, the components container and both
        // stores, so they all read the same preferences.
        DataContainer preferencesHelper = new PreferencesHelper(this);
        RetrofitCreator retrofitCreator = new RetrofitCreator(NetworkConfig.getConfig());
        retrofitCreator.addRequestHeadersContainer(
                new MutableRequestHeadersContainer(preferencesHelper, ApiProvider.getInstance().userTokenInfo));
        // HTTP responses are cached in an "http" folder under the cache dir, which the system may
        // clear.
        retrofitCreator.setCacheFile(new File(getCacheDir(), "http"));
        // Built after the headers and cache file are set, so create() gets them.
        ApiProvider.getInstance().setFactory(new RetrofitApiFactory(retrofitCreator.create()));

        CommonComponentsContainer components = Components.getInstance().commonComponentsContainer();
        components.setPreferencesHelper(preferencesHelper);
        components.setFindMyLocationInBackgroundCommand(FindMyLocationInBackgroundCommand.createInstance(this));
        // Both local stores keep their files under the cache dir, while the store itself gets the
        // files dir.
        components.setRepositoriesStore(new RepositoriesStore(getFilesDir(),
                new FilesLocalStore(preferencesHelper, getCacheDir()),
                new FilesLocalSingleStore(preferencesHelper, getCacheDir()),
                preferencesHelper));
        // One cache a process: a second SimpleCache over the same folder is refused.
        if (Components.getInstance().getWebcamStreamsCache() == null) {
            Components.getInstance().setWebcamStreamsCache(new SimpleCache(new File(getCacheDir(), "webcams"),
                    new LeastRecentlyUsedCacheEvictor(WEBCAM_STREAMS_CACHE_SIZE), new ExoDatabaseProvider(this)));
        }
        // Runs on every start, but a preference flag makes it create the channel only once.
        createNotificationChannel(preferencesHelper);
        try {
            // A failure to prepare the flag file is only logged, and startup goes on without it.
            CountryFlagHelper.initFile(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The channel firebase.ShowNotify posts to; made once.
     */
    private void createNotificationChannel(DataContainer preferencesHelper) {
        // Notification channels exist only from Android O (API 26); below that, none is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || PreferencesUtils.Content.isDefaultNotificationChannelCreated(preferencesHelper)) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        // getSystemService(Class) needs API 23, which the O check above already covers.
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        // The flag is set only after the channel exists, so a crash in between means another try
        // on the next start.
        PreferencesUtils.Content.setDefaultNotificationChannelCreated(preferencesHelper, true);
    }

    public static Context getContext() {
        return context;
    }
}
