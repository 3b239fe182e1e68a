/*
 * Constant answers to FragmentsBehavior in which only isMainFragment is true, and animation, map
 * content, map object info, preview and route map are all false. It holds no state, so instances
 * are interchangeable.
 */
package su.priritia.rosakhutor2.fragments.behavior;

public class MainBehavior implements FragmentsBehavior {
    @Override
    public boolean withAnimation() {
        return false;
    }

    @Override
    public boolean isMainFragment() {
        return true;
    }

    @Override
    public boolean withMapContent() {
        return false;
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
