/*
 * Chooses RecyclerView dividers for route lists. A COMPLEX_ROUTE item gets a fixed divider
 * drawable after it, every other type gets null, and nextItem is ignored.
 */
package su.priritia.rosakhutor2.uibehaviors.routes;

import android.graphics.drawable.Drawable;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist.AbstractVerticalListBehavior;

public class RoutesVerticalListBehavior extends AbstractVerticalListBehavior {

    @Override
    protected Drawable getDividerForItem(ItemType currentItem, ItemType nextItem) {
        Drawable drawable = null;

        if (currentItem == ItemType.COMPLEX_ROUTE) {
            drawable = recyclerView.getResources().getDrawable(R.drawable.divider_h1_gray_f5_l20);
        }

        return drawable;
    }

}
