/*
 * Contract for attaching a drag handle image view to a draggable layout so that the image follows
 * the layout's state changes.
 */
package su.priritia.rosakhutor2.uibehaviors.coordinator.arrow;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

public interface DraggableArrowBehavior {
    void setDraggableArrowChangeStateHandler(
            @NonNull DraggableCoordinatorLayout draggableCoordinatorLayout,
            @NonNull ImageView draggableArrowImageView
    );
}
