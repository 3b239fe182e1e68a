package su.priritia.rosakhutor2;

import android.app.Application;
import android.content.Context;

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
 * the shared components: preferences, the API layer, the repositories (which start loading at once)
 * and the background location search.
 */
public class RosaKhutorApplication extends Application {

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
    }

    public static Context getContext() {
        return context;
    }
}
