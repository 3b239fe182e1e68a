/*
 * Placeholder screen that inflates the empty layout and does no view setup. Its EMPTY type carries
 * the default SimpleBehavior and ADJUST_PAN, and the mode is applied on resume.
 */
package su.priritia.rosakhutor2.fragments;

import android.support.annotation.NonNull;
import android.view.View;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.FragmentEmptyBinding;

public class EmptyFragment extends BaseFragment<FragmentEmptyBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_empty;
    }

    @Override
    protected void onCreateView(@NonNull View view) {

    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.EMPTY;
    }
}
