/*
 * Supplies map marker settings for a group of entities: the group marker's stored point, a
 * bottom-centre anchor, and an icon and icon key chosen by how many entity keys the group holds.
 * Icon lookups go to a replaceable GroupMarkersProvider, and while none is set both icon methods
 * return null.
 */
package su.priritia.rosakhutor2.map.helpers.markers;

import android.graphics.Bitmap;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.helpers.markers.icons.groups.GroupMarkersProvider;
import su.priritia.rosakhutor2.map.model.entity.MapEntitiesGroup;

public class MainMapEntitiesGroupMarkerOptionsHelper implements MapEntitiesGroupMarkerOptionsHelper {

    /**
     * May be null, from the constructor or the setter, so each icon method checks it before use.
     */
    private GroupMarkersProvider groupMarkersProvider;

    public MainMapEntitiesGroupMarkerOptionsHelper(GroupMarkersProvider groupMarkersProvider) {
        this.groupMarkersProvider = groupMarkersProvider;
    }

    @Override
    public LatLngPoint getPoint(MapEntitiesGroup mapEntitiesGroup, boolean selected) {
        return mapEntitiesGroup.getMapEntitiesGroupMarker().getInfo().getPoint();
    }

    @Override
    public AnchorType getAnchorType(MapEntitiesGroup mapEntitiesGroup, boolean selected) {
        return AnchorType.BOTTOM_CENTER;
    }

    @Override
    public String getBitmapIconKey(MapEntitiesGroup mapEntitiesGroup, boolean selected) {
        if (hasGroupsProvider()) {
            // The group size is the count of its entity keys, so a group of 5 entities asks the
            // provider for the key for count 5 in the given selection state.
            return groupMarkersProvider.getIconKeyForResortObject(mapEntitiesGroup.mapEntitiesKeySet().size(), selected);
        }
        return null;
    }

    @Override
    public Bitmap getBitmapForIcon(MapEntitiesGroup mapEntitiesGroup, boolean selected) {
        if (hasGroupsProvider()) {
            return groupMarkersProvider.getIconFoGroup(mapEntitiesGroup.mapEntitiesKeySet().size(), selected);
        }
        return null;
    }

    public void setGroupMarkersProvider(GroupMarkersProvider groupMarkersProvider) {
        this.groupMarkersProvider = groupMarkersProvider;
    }

    public boolean hasGroupsProvider() {
        return groupMarkersProvider != null;
    }
}
