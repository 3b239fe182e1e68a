/*
 * Sets up what every screen activity needs in onCreate: four view models scoped to the activity, a
 * fragments factory and a StateNavigator, a LiveData observer, and the sign-in check. The
 * navigator uses the switch queue held by MainViewModel, and the observer reacts when that queue
 * changes. Subclasses supply the container id, act on state changes and decide when queued
 * commands are handled.
 */
package su.priritia.rosakhutor2.activity;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import su.priritia.flowcontrol3.BaseFragmentsFactory;
import su.priritia.flowcontrol3.base.StateNavigator;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.fragments.FragmentsFactory;
import su.priritia.rosakhutor2.viewmodel.EntertainmentsViewModel;
import su.priritia.rosakhutor2.viewmodel.EventViewModel;
import su.priritia.rosakhutor2.viewmodel.MainViewModel;
import su.priritia.rosakhutor2.viewmodel.MapViewModel;
import su.priritia.smartpot.helpers.permissions.PermissionHandler;

/**
 * Activity hosting the screens: it holds the shared view models and the fragments navigator, which
 * takes its switch commands from the queue the view models fill, restores the saved sign-in, and
 * routes permission results to the current listener.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected MainViewModel mainViewModel;
    protected MapViewModel mapViewModel;
    protected EntertainmentsViewModel entertainmentsViewModel;
    protected EventViewModel eventViewModel;

    protected BaseFragmentsFactory<FragmentType, BaseFragment<?>> fragmentsFactory;
    protected StateNavigator<FragmentType, Bundle> fragmentsNavigator;

    /**
     * Holds one listener at a time; setting a new one replaces the old.
     */
    @Nullable
    private PermissionHandler permissionHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before the navigator, since the navigator takes its queue from mainViewModel.
        mainViewModel = getViewModel(MainViewModel.class);
        mapViewModel = getViewModel(MapViewModel.class);
        entertainmentsViewModel = getViewModel(EntertainmentsViewModel.class);
        eventViewModel = getViewModel(EventViewModel.class);

        FragmentsFactory factory = new FragmentsFactory();
        fragmentsFactory = factory;
        // The queue object held by the LiveData is passed in, so commands the view model adds land
        // straight in the navigator's queue.
        fragmentsNavigator = new StateNavigator<>(getSupportFragmentManager(), getContainerId(), factory,
                this::handleFragmentTypeChanged, mainViewModel.getSwitchFragmentsQueueLiveData().getValue());
        // The factory gets the navigator only after both exist, since the navigator is built with
        // the factory.
        factory.setFragmentsNavigator(fragmentsNavigator);
        // The emitted queue is not read here; each emission only tells the subclass to handle
        // commands.
        mainViewModel.getSwitchFragmentsQueueLiveData().observe(this, queue -> handleSwitchFragmentCommands());

        mainViewModel.setApiRequestStateHandlers();
        // Runs on every onCreate, including recreation after a configuration change.
        mainViewModel.checkTokensAndLoadUser(mainViewModel.preferencesHelper());
    }

    public <T extends ViewModel> T getViewModel(Class<T> viewModelClass) {
        // A new provider is made on each call, but view models live in the activity's store, so
        // repeated calls return the same instance.
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(viewModelClass);
    }

    public void setPermissionListener(@Nullable PermissionHandler permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super passes the result on to fragments; the current listener also gets it, without the
        // permissions array.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHandler != null) {
            permissionHandler.handlePermissionResponse(requestCode, grantResults);
        }
    }

    public abstract void handleFragmentTypeChanged(@Nullable FragmentType newType);

    public abstract int getContainerId();

    protected abstract void handleSwitchFragmentCommands();
}
