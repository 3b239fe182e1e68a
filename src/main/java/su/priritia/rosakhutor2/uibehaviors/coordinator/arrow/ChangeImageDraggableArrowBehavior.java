/*
 * Swaps the drag handle image whenever a draggable layout reports a state change. The line image
 * is shown while expanded, and the arrow image in every other state, including repeats.
 */
package su.priritia.rosakhutor2.uibehaviors.coordinator.arrow;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

public class ChangeImageDraggableArrowBehavior implements DraggableArrowBehavior {
    @Override
    public void setDraggableArrowChangeStateHandler(
            @NonNull DraggableCoordinatorLayout draggableCoordinatorLayout,
            @NonNull ImageView draggableArrowImageView
    ) {
        // Each call adds a further listener that keeps a reference to this image view. Nothing
        // here removes it.
        draggableCoordinatorLayout.addOnStateChangeListener(
                (oldState, newState) -> {
                    int drawableResId = newState == DraggableCoordinatorLayout.State.EXPANDED ?
                            R.drawable.ic_draggable_line_gray
                            :
                            R.drawable.ic_draggable_arrow_gray;
                    draggableArrowImageView.setImageResource(drawableResId);
                }
        );
    }
}
