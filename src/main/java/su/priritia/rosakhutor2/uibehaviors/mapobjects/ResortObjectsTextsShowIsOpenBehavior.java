/*
 * Decides whether and how a map object's open/closed label is shown. A non-resort object, or a
 * resort object whose state comes out UNDEFINED, gets the label hidden. Any other object gets the
 * label made visible and passed on, as open or closed, to the inherited overload that takes a map
 * object state.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects;

import android.view.View;
import android.widget.TextView;

import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState;
import su.priritia.rosakhutor2.model.mapobjects.ResortObjectState;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.ResortObject;

public class ResortObjectsTextsShowIsOpenBehavior extends AbstractTextsShowIsOpenBehavior {

    @Override
    public void setIsOpenState(TextView tvIsOpen, MapObject mapObject) {
        setIsOpenState(tvIsOpen, getResortObjectState(mapObject));
    }

    private ResortObjectState getResortObjectState(MapObject mapObject) {
        return mapObject.getItemType() != ItemType.RESORT_OBJECT ? ResortObjectState.UNDEFINED
                : MapObjectsUtils.getResortObjectState((ResortObject) mapObject);
    }

    private void setIsOpenState(TextView tvIsOpen, ResortObjectState state) {
        // Only UNDEFINED hides the label, and any state other than OPEN is shown as CLOSED.
        if (state == ResortObjectState.UNDEFINED) {
            tvIsOpen.setVisibility(View.GONE);
        } else {
            tvIsOpen.setVisibility(View.VISIBLE);
            setIsOpenState(tvIsOpen, state == ResortObjectState.OPEN ? MapObjectState.OPEN : MapObjectState.CLOSED);
        }
    }
}
