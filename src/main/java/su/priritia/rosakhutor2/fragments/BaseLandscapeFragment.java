/*
 * Forces sensor landscape while the fragment is resumed and restores the activity's earlier
 * requested orientation on pause. It also sizes a status-bar spacer view.
 */
package su.priritia.rosakhutor2.fragments;

import android.content.pm.ActivityInfo;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import su.priritia.rosakhutor2.helpers.utils.ViewsUtils;

/**
 * A screen shown in landscape: the activity turns while it is resumed and turns back after.
 */
public abstract class BaseLandscapeFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    private int previousOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    @Override
    public void onResume() {
        super.onResume();
        // Saved before it changes, so that onPause can hand back the orientation the activity had.
        previousOrientation = getActivity().getRequestedOrientation();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onPause() {
        // Restored before super.onPause, so the next screen does not start in forced landscape.
        getActivity().setRequestedOrientation(previousOrientation);
        super.onPause();
    }

    /**
     * Sizes the given status bar spacer to the status bar's height.
     */
    protected void fixToolbarWidth(final View view) {
        // Without a context nothing changes, and the spacer keeps its layout height.
        if (getContext() != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = ViewsUtils.Main.getStatusBarHeight(getContext());
            view.setLayoutParams(params);
        }
    }
}
