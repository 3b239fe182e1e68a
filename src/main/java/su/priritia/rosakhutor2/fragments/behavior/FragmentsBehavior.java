/*
 * Six boolean flags that describe how a fragment is presented; each shown implementation answers
 * them with fixed constants.
 */
package su.priritia.rosakhutor2.fragments.behavior;

public interface FragmentsBehavior {
    boolean withAnimation();
    boolean isMainFragment();
    boolean withMapContent();
    boolean withMapObjectInfo();
    boolean withPreview();
    boolean withRouteMap();
}
