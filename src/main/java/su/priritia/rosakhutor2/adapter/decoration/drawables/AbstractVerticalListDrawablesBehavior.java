/*
 * Returns null for the left, right and top divider of every item, so a concrete subclass needs to
 * implement only getBottomDivider.
 */
package su.priritia.rosakhutor2.adapter.decoration.drawables;

import android.graphics.drawable.Drawable;

public abstract class AbstractVerticalListDrawablesBehavior implements DividerDrawablesBehavior {

    @Override
    public Drawable getLeftDivider(int itemPosition) {
        return null;
    }

    @Override
    public Drawable getRightDivider(int itemPosition) {
        return null;
    }

    @Override
    public Drawable getTopDivider(int itemPosition) {
        return null;
    }
}
