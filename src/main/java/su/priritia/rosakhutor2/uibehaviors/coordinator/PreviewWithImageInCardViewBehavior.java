/*
 * Reacts to draggable layout state changes in three ways. It squares the top card's corners when
 * expanded and rounds them in every other state. It asks the main view model to go back on
 * collapse, and it calls an optional callback on expansion. The fragment is stored at registration
 * and read when the listener fires.
 */
package su.priritia.rosakhutor2.uibehaviors.coordinator;

import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

public class PreviewWithImageInCardViewBehavior implements PreviewWithCardViewBehavior {
    private BaseFragment fragment;
    private CardView cardView;
    @Nullable
    private Function0<Unit> expandedListener;

    @Override
    public void setTopCardView(CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void setCoordinatorStateChangeHandler(
            BaseFragment fragment,
            DraggableCoordinatorLayout draggableCoordinatorLayout
    ) {
        this.fragment = fragment;
        // The arguments are swapped here because the handler takes the new state first.
        draggableCoordinatorLayout.addOnStateChangeListener(
                (oldState, newState) -> handleCoordinatorState(newState, oldState)
        );
    }

    private void handleCoordinatorState(
            DraggableCoordinatorLayout.State newState,
            @Nullable DraggableCoordinatorLayout.State oldState
    ) {
        // Runs on every reported change, including repeats of the same state.
        setCardViewState(newState == DraggableCoordinatorLayout.State.EXPANDED);
        if (newState == DraggableCoordinatorLayout.State.COLLAPSED) {
            fragment.getMainViewModel().back();
        }
        // An expansion reported with a null previous state skips the callback, as does an unset
        // listener.
        if (newState == DraggableCoordinatorLayout.State.EXPANDED &&
                oldState != null &&
                expandedListener != null) {
            expandedListener.invoke();
        }
    }

    private void setCardViewState(boolean isExpanded) {
        if (cardView == null) return;
        // getDimensionPixelOffset truncates the dimension to whole pixels. The radius changes at
        // once, without animation.
        cardView.setRadius(
                cardView.getResources().getDimensionPixelOffset(
                        isExpanded ? R.dimen.size_0 : R.dimen.size_18
                )
        );
    }

    public void setExpandedListener(@Nullable Function0<Unit> expandedListener) {
        this.expandedListener = expandedListener;
    }
}
