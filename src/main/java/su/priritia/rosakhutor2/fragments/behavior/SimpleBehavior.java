/*
 * Constant answers to FragmentsBehavior in which all six flags return false. A fragment given this
 * behavior gets none of the animation, main, map, map info, preview or route options.
 */
package su.priritia.rosakhutor2.fragments.behavior;

public class SimpleBehavior implements FragmentsBehavior {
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
        return false;
    }
}
