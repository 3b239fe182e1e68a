/*
 * Constant answers to FragmentsBehavior: animation, map content, map object info and preview are
 * true, while main-fragment and route map are false. It differs from the section-list variant only
 * in map object info.
 */
package su.priritia.rosakhutor2.fragments.behavior;

public class MapSectionInfoBehavior implements FragmentsBehavior {
    @Override
    public boolean withAnimation() {
        return true;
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
        return true;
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
