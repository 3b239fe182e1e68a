/*
 * Gives entertainment lists a left-inset divider after resort objects and after action, event and
 * entertainment content items. The type of the following item is ignored, and any other leading
 * type gets null.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist;

import android.graphics.drawable.Drawable;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.model.ItemType;

public class EntertainmentsVerticalListBehavior extends AbstractVerticalListBehavior {

    @Override
    protected Drawable getDividerForItem(ItemType firstItemType, ItemType secondItemType) {
        if (firstItemType == ItemType.RESORT_OBJECT || firstItemType == ItemType.CONTENT_ITEM_ACTION
                || firstItemType == ItemType.CONTENT_ITEM_EVENT || firstItemType == ItemType.CONTENT_ITEM_ENTERTAINMENT) {
            return recyclerView.getResources().getDrawable(R.drawable.divider_h1_gray_f5_left20);
        } else {
            return null;
        }
    }

}
