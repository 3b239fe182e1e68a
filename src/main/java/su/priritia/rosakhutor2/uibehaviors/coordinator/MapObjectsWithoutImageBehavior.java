/*
 * Draggable behavior whose collapse, when not coming from expanded, asks the fragment's main view
 * model to go back.
 */
package su.priritia.rosakhutor2.uibehaviors.coordinator;

public class MapObjectsWithoutImageBehavior extends BaseDraggableWithChangeViewsAlphaBehavior {
    private static final String TAG = MapObjectsWithoutImageBehavior.class.toString();

    @Override
    protected void handleCollapsedState() {
        fragment.getMainViewModel().back();
    }
}
