/*
 * Hides the drag handle image with GONE while the draggable layout is expanded and shows it in
 * every other state, updating on each reported change. Because GONE frees its layout space,
 * neighbouring views can move into it.
 */
package su.priritia.rosakhutor2.uibehaviors.coordinator.arrow;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

public class ChangeVisibilityDraggableArrowBehavior implements DraggableArrowBehavior {
    @Override
    public void setDraggableArrowChangeStateHandler(
            @NonNull DraggableCoordinatorLayout draggableCoordinatorLayout,
            @NonNull ImageView draggableArrowImageView
    ) {
        draggableCoordinatorLayout.addOnStateChangeListener(
                (oldState, newState) -> {
                    int visibility = newState == DraggableCoordinatorLayout.State.EXPANDED ? View.GONE : View.VISIBLE;
                    draggableArrowImageView.setVisibility(visibility);
                }
        );
    }
}
