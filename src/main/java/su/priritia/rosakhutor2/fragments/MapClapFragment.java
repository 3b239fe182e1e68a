/*
 * Inflates the map layout and does no view setup. Its MAP_CLAP type carries the default
 * SimpleBehavior and ADJUST_PAN, and the mode is applied on resume.
 */
package su.priritia.rosakhutor2.fragments;

import android.support.annotation.NonNull;
import android.view.View;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.FragmentMapBinding;

public class MapClapFragment extends BaseFragment<FragmentMapBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_map;
    }

    @Override
    protected void onCreateView(@NonNull View view) {

    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.MAP_CLAP;
    }
}
