/*
 * Constant answers to FragmentsBehavior: animation, map content and preview are true, while
 * main-fragment, map object info and route map are false. It matches the section-info variant
 * except for map object info.
 */
package su.priritia.rosakhutor2.fragments.behavior;

public class MapSectionListBehavior implements FragmentsBehavior {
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
