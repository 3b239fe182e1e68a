/*
 * Supplies, for each adapter position, a drawable for each of the four sides of that item's
 * divider.
 */
package su.priritia.rosakhutor2.adapter.decoration.drawables;

import android.graphics.drawable.Drawable;

public interface DividerDrawablesBehavior {

    Drawable getLeftDivider(int itemPosition);

    Drawable getRightDivider(int itemPosition);

    Drawable getTopDivider(int itemPosition);

    Drawable getBottomDivider(int itemPosition);
}
