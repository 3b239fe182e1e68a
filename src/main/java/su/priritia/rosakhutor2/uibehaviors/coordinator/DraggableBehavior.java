/*
 * Contract for binding a fragment to a draggable coordinator layout so that its state changes can
 * be handled.
 */
package su.priritia.rosakhutor2.uibehaviors.coordinator;

import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

public interface DraggableBehavior {
    void setCoordinatorStateChangeHandler(
            BaseFragment fragment,
            final DraggableCoordinatorLayout draggableCoordinatorLayout
    );
}
