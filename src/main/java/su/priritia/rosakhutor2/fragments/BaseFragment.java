/*
 * Base for data-bound screens. onCreate gets the request handler, builds the preferences store,
 * obtains six view models from the activity's ViewModelProvider and then calls the
 * onFragmentCreated hook. onCreateView inflates the subclass layout into binding and hands its
 * root to the abstract onCreateView. onResume applies the soft input mode declared by
 * getFragmentType and logs the screen. Permission and activity results go to optional handlers set
 * from outside, and helpers derive authorization and insets from the shared MainViewModel and the
 * system bar sizes.
 */
package su.priritia.rosakhutor2.fragments;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import su.priritia.flowcontrol3.support.SupportBaseFragment;
import su.priritia.rosakhutor2.common.Components;
import su.priritia.rosakhutor2.helpers.preferences.PreferencesHelper;
import su.priritia.rosakhutor2.helpers.utils.AnalyticsUtils;
import su.priritia.rosakhutor2.helpers.utils.ViewsUtils;
import su.priritia.rosakhutor2.network.loader.MainApiRequestHandler;
import su.priritia.rosakhutor2.network.model.profile.User;
import su.priritia.rosakhutor2.util.DataContainer;
import su.priritia.rosakhutor2.viewmodel.BaseViewModel;
import su.priritia.rosakhutor2.viewmodel.EntertainmentsViewModel;
import su.priritia.rosakhutor2.viewmodel.EventViewModel;
import su.priritia.rosakhutor2.viewmodel.MainViewModel;
import su.priritia.rosakhutor2.viewmodel.MapViewModel;
import su.priritia.rosakhutor2.viewmodel.PlanViewModel;
import su.priritia.rosakhutor2.viewmodel.SupportViewModel;
import su.priritia.smartpot.helpers.permissions.PermissionHandler;

public abstract class BaseFragment<B extends ViewDataBinding> extends SupportBaseFragment<FragmentType> {

    private static final String TAG = BaseFragment.class.toString();

    /**
     * Typed as DataContainer but filled in onCreate with a PreferencesHelper bound to this
     * fragment's context.
     */
    protected DataContainer preferencesHelper;

    public MainApiRequestHandler mainApiRequestHandler;

    @Nullable
    protected PermissionHandler permissionHandler;

    public B binding;

    @Nullable
    private Function3<Integer, Integer, Intent, Unit> onActivityResultListener;

    public MainViewModel mainViewModel;
    public MapViewModel mapViewModel;
    public PlanViewModel planViewModel;
    protected EventViewModel eventViewModel;
    protected EntertainmentsViewModel entertainmentsViewModel;
    public SupportViewModel supportViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainApiRequestHandler = Components.getInstance().mainApiRequestHandler();
        preferencesHelper = new PreferencesHelper(getContext());
        // View models are created before onFragmentCreated runs, so the hook can already use them.
        initViewModel();
        onFragmentCreated();
    }

    protected void onFragmentCreated() {}

    private void initViewModel() {
        Log.d(TAG, "initViewModel " + getClass().getSimpleName());
        // Scoped to the activity, so fragments of the same activity get the same instances and can
        // share state through them.
        mainViewModel = getViewModel(MainViewModel.class);
        mapViewModel = getViewModel(MapViewModel.class);
        eventViewModel = getViewModel(EventViewModel.class);
        supportViewModel = getViewModel(SupportViewModel.class);
        planViewModel = getViewModel(PlanViewModel.class);
        entertainmentsViewModel = getViewModel(EntertainmentsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: " + getClass().getSimpleName() + ", this: " + this.toString());
        initBinding(inflater, group);
        // binding is null until this line runs, so subclasses can use it from onCreateView(View)
        // onward.
        View view = binding.getRoot();
        onCreateView(view);
        return view;
    }

    protected abstract void onCreateView(@NonNull final View view);

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract FragmentType getFragmentType();

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume because the window is shared and the screen resumed last decides.
        // For example, AUTH gives ADJUST_RESIZE and MAP gives ADJUST_PAN.
        int softInputMode = getFragmentType().getSoftInputMode();
        Log.d(TAG, "устанавливаем SoftInputMode, mode = " + softInputMode + ", экран = " + getClass().getSimpleName());
        //noinspection ConstantConditions
        getActivity().getWindow().setSoftInputMode(softInputMode);

        AnalyticsUtils.logScreen(getActivity(), getFragmentType(), this.getClass().getSimpleName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handlePermissionResponse(requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no listener set, results get only the superclass handling.
        if (onActivityResultListener != null) {
            onActivityResultListener.invoke(requestCode, resultCode, data);
        }
    }

    protected void handlePermissionResponse(int code, int[] grantResults) {
        if (permissionHandler != null) {
            permissionHandler.handlePermissionResponse(code, grantResults);
        }
    }

    private void initBinding(LayoutInflater layoutInflater, ViewGroup group) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; group only supplies layout params.
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutRes(), group, false);
    }

    protected <VM extends BaseViewModel> VM getViewModel(Class<VM> vmClass) {
        return getViewModel(vmClass, false);
    }

    protected <VM extends BaseViewModel> VM getViewModel(Class<VM> vmClass, boolean createNew) {
        // The activity is the owner, so this must run while the fragment is attached, since
        // getActivity is null otherwise.
        return new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(vmClass);
    }

    public void setPermissionListener(PermissionHandler permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    public void setOnActivityResultListener(@Nullable Function3<Integer, Integer, Intent, Unit> onActivityResultListener) {
        this.onActivityResultListener = onActivityResultListener;
    }

    protected void showGreenAlert(@StringRes int res) {
        // Resolves the string, then hands the message to MainViewModel instead of showing it here.
        showGreenAlert(getResources().getString(res));
    }

    protected void showGreenAlert(String message) {
        mainViewModel.setAlertMessage(message);
    }

    public MainViewModel getMainViewModel() {
        return mainViewModel;
    }

    public void back() {
        mainViewModel.back();
    }

    protected void fixRootTopPadding(final View view) {
        // Skipped while not attached, when there is no context to read the status bar height from.
        // The top padding is replaced rather than added to, so repeated calls give the same
        // result.
        if (getContext() != null) {
            int statusBarHeight = ViewsUtils.Main.getStatusBarHeight(getContext());
            view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    protected void fixRootBottomPadding(final View view) {
        if (getContext() != null) {
            int actionView = ViewsUtils.Main.getActionBarHeight(getContext());
            // Adds twice the action bar height to the existing bottom padding. Each call adds
            // again, so calling it twice on one view adds four action bar heights.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + 2 * actionView);
        }
    }

    protected boolean isAuthorized() {
        // A missing user or a missing id both count as 0 here, so only positive ids count as
        // authorized.
        return getUserID() > 0;
    }

    protected int getUserID() {
        User user = mainViewModel.getUser();
        if (user == null) {
            return 0;
        }
        if (user.getId() == null) {
            return 0;
        }
        return user.getId();
    }
}
