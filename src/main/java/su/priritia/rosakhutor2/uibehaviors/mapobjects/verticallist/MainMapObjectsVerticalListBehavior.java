/*
 * Sets the dividers for the main map objects list. A divider drawable follows every resort object,
 * track or lift, whatever item comes next, and every other leading type gets null.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist;

import android.graphics.drawable.Drawable;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.model.ItemType;

public class MainMapObjectsVerticalListBehavior extends AbstractVerticalListBehavior implements MapObjectsVerticalListBehavior {

    @Override
    protected Drawable getDividerForItem(ItemType firstItemType, ItemType secondItemType) {
        if (firstItemType == ItemType.RESORT_OBJECT || firstItemType == ItemType.TRACK
                || firstItemType == ItemType.LIFT) {
            return recyclerView.getResources().getDrawable(R.drawable.divider_h1_gray_f5_l20);
        } else {
            return null;
        }
    }

}
