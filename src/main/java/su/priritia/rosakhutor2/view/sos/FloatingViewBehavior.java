/*
 * Whenever a sibling of the configured class changes, the child is moved so that its bottom plus
 * its bottom margin lines up with that sibling's top. layoutDependsOn makes any sibling that is an
 * instance of the class a dependency, and onDependentViewChanged applies a vertical translation.
 */
package su.priritia.rosakhutor2.view.sos;

import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;

// Keeps the child positioned right above a dependency view of the given class
public class FloatingViewBehavior<C extends View> extends CoordinatorLayout.Behavior<C> {

    @NonNull
    private Class dependencyViewClass;

    public FloatingViewBehavior(@NonNull Class dependencyViewClass) {
        this.dependencyViewClass = dependencyViewClass;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull C child, @NonNull View dependency) {
        return dependencyViewClass.isInstance(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, C child, View dependency) {
        int childHeight = child.getBottom() - child.getTop();

        //cast to MarginLayoutParams which has field for bottom margin
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // Example: dependency top 1000, bottom margin 16 and child height 56 give 928. This is
        // applied as a translation from the child's laid-out position, so the child's top lands at
        // 928 only if it is laid out at the parent's top.
        float translationY = dependency.getTop() - layoutParams.bottomMargin - childHeight;

        ViewCompat.setTranslationY(child, translationY);
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }

}
