/*
 * Draws a divider only between two consecutive loyalty partners. A partner next to any other item
 * type, in either order, gets null, so mixed neighbours are left without a divider.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist;

import android.graphics.drawable.Drawable;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.model.ItemType;

public class LoyaltyPartnersVerticalListBehavior extends AbstractVerticalListBehavior {

    @Override
    protected Drawable getDividerForItem(ItemType firstItemType, ItemType secondItemType) {
        if (firstItemType == ItemType.LOYALTY_PARTNER
                && secondItemType == ItemType.LOYALTY_PARTNER) {
            return recyclerView.getResources().getDrawable(R.drawable.divider_h1_gray_f5_l20);
        } else {
            return null;
        }
    }

}
