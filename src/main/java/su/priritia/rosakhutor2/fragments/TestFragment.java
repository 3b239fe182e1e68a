/*
 * Drives a test screen whose app bar collapses and whose content sits in a draggable coordinator
 * layout. When the app bar changes state, the toolbar and the content title fade against each
 * other and the content background is swapped. Dragging the coordinator changes the image card's
 * corner radius, and a full collapse navigates back.
 */
package su.priritia.rosakhutor2.fragments;

import android.view.View;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.FragmentTestBinding;
import su.priritia.rosakhutor2.helpers.ui.CollapsingToolbarStateChangeListener;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

public class TestFragment extends BaseFragment<FragmentTestBinding> {

    private static final String TAG = TestFragment.class.toString();


    private CollapsingToolbarStateChangeListener collapsingToolbarStateChangeListener;

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.TEST;
    }

    @Override
    protected void onCreateView(View view) {
        // The app bar listener must be built first, because setListeners registers it on the app
        // bar; in the other order, null would be registered.
        initAppBarStateChangeListener();
        setListeners();
        setCoordinatorStateListener();
    }

    private void setListeners() {
        binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(collapsingToolbarStateChangeListener);
    }

    private void initAppBarStateChangeListener() {
        collapsingToolbarStateChangeListener = new CollapsingToolbarStateChangeListener(
                binding.collapsingToolbarLayout) {
            @Override
            public void onStateChanged(CollapsingState state) {
                setAppBarState(state);
            }
        };
    }

    private void setAppBarState(CollapsingToolbarStateChangeListener.CollapsingState state) {
        // The DEFAULT state hides the toolbar; any other collapsing state shows it.
        if(state == CollapsingToolbarStateChangeListener.CollapsingState.DEFAULT) {
            setToolbarContentState(false);
        } else {
            setToolbarContentState(true);
        }
    }

    private void setToolbarContentState (boolean expand) {
        // Both fades last 600 ms and run in opposite directions. With expand true, the toolbar
        // goes to alpha 1 while the title goes to 0, and the content uses shape_rect_white instead
        // of shape_rect_white_r18.
        binding.toolbar.animate().alpha(expand ? 1.0f : 0.0f).setDuration(600);
        binding.llContent.setBackgroundResource(expand
                ? R.drawable.shape_rect_white
                : R.drawable.shape_rect_white_r18);
        binding.tvContentTitle.animate().alpha(expand ? 0.0f : 1.0f).setDuration(600);
    }

    private void setCoordinatorStateListener() {
        binding.coordinatorLayoutContent.setOnStateChangeListener(
                new DraggableCoordinatorLayout.OnStateChangeListener() {
                    @Override
                    public void onStateChanged(DraggableCoordinatorLayout.State oldState,
                                               DraggableCoordinatorLayout.State newState) {
                        handleCoordinatorState(newState);
                    }
                });
    }

    private void handleCoordinatorState(DraggableCoordinatorLayout.State state) {
        // EXPANDED gives the card the size_0 radius; every other state uses size_18, which
        // getDimensionPixelOffset turns into whole pixels.
        binding.cardViewImage.setRadius(getResources().getDimensionPixelOffset(
                state == DraggableCoordinatorLayout.State.EXPANDED
                        ? R.dimen.size_0
                        : R.dimen.size_18));
        // Dragging the content fully collapsed closes the screen through the shared view model.
        if(state == DraggableCoordinatorLayout.State.COLLAPSED) {
            mainViewModel.back();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_test;
    }
}
