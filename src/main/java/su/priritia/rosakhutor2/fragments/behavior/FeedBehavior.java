/*
 * Constant answers to FragmentsBehavior: animation, main-fragment, map content and preview are
 * true, while map object info and route map are false. It holds no state, so any instance behaves
 * the same.
 */
package su.priritia.rosakhutor2.fragments.behavior;

public class FeedBehavior implements FragmentsBehavior {
    @Override
    public boolean withAnimation() {
        return true;
    }

    @Override
    public boolean isMainFragment() {
        return true;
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
        return true;
    }

    @Override
    public boolean withRouteMap() {
        return false;
    }
}
