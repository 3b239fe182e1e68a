/*
 * Draggable behavior that keeps the view fades but does nothing on collapse.
 */
package su.priritia.rosakhutor2.uibehaviors.coordinator;

public class PeekDraggableBehavior extends BaseDraggableWithChangeViewsAlphaBehavior {

    @Override
    protected void handleCollapsedState() {
    }
}
