/*
 * Filters resort objects by area, tag and open state. Any state other than CLOSED counts as open.
 */
package su.priritia.rosakhutor2.model.filter;

import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils;
import su.priritia.rosakhutor2.model.mapobjects.ResortObjectState;
import su.priritia.rosakhutor2.network.model.ResortObject;

public class ResortObjectsFilterData extends BaseContentItemsFilterData<ResortObject> {
    @Override
    protected boolean isObjectOpen(ResortObject object) {
        return MapObjectsUtils.getResortObjectState(object) != ResortObjectState.CLOSED;
    }

}
