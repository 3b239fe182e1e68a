/*
 * Combines registration on a draggable layout with setting the view groups for each state.
 */
package su.priritia.rosakhutor2.uibehaviors.coordinator;

import su.priritia.rosakhutor2.uibehaviors.common.DifferentStateViewsBehavior;

public interface DraggableWithChangeViewsAlphaBehavior extends
        DraggableBehavior, DifferentStateViewsBehavior {
}
