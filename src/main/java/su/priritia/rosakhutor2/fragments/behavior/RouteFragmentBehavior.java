/*
 * Constant answers to FragmentsBehavior in which only withRouteMap is true, and animation,
 * main-fragment, map content, map object info and preview are false. It holds no state, so
 * instances are interchangeable.
 */
package su.priritia.rosakhutor2.fragments.behavior;

public class RouteFragmentBehavior implements FragmentsBehavior {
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
        return true;
    }
}
