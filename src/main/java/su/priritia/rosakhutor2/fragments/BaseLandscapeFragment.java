package su.priritia.rosakhutor2.fragments;

import android.content.pm.ActivityInfo;
import android.databinding.ViewDataBinding;

/**
 * A screen shown in landscape: the activity turns while it is resumed and turns back after.
 */
public abstract class BaseLandscapeFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    private int previousOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    @Override
    public void onResume() {
        super.onResume();
        previousOrientation = getActivity().getRequestedOrientation();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onPause() {
        getActivity().setRequestedOrientation(previousOrientation);
        super.onPause();
    }
}
