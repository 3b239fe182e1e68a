/*
 * Constant answers to FragmentsBehavior in which only withMapContent is true, and animation,
 * main-fragment, map object info, preview and route map are false. It holds no state, so any
 * instance behaves the same.
 */
package su.priritia.rosakhutor2.fragments.behavior;

public class MapContentBehavior implements FragmentsBehavior {
    @Override
    public boolean withAnimation() {
        return false;
    }

    @Override
    public boolean isMainFragment() {
        return false;
    }

    @Override
    public boolean withMapContent() {
        return true;
    }

    @Override
    public boolean withMapObjectInfo() {
        return false;
    }

    @Override
    public boolean withPreview() {
        return false;
    }

    @Override
    public boolean withRouteMap() {
        return false;
    }
}
