/*
 * Turns a group's count and selected flag into a group marker bitmap or its key. The count becomes
 * the `MarkerIconInfo` id and the flag picks the shape. Both key methods prefix the key with
 * "group" and build the info the same way. As a result, `getIconKeyForResortObject` returns the
 * same string as `getObjectHashKey` for the same count and flag.
 */
package su.priritia.rosakhutor2.map.helpers.markers.icons.groups;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.map.helpers.markers.icons.IconShape;
import su.priritia.rosakhutor2.map.helpers.markers.icons.MarkerIconInfo;
import su.priritia.rosakhutor2.map.helpers.markers.icons.MarkerIconsProvider;

public class GroupMarkersProvider extends MarkerIconsProvider {

    public GroupMarkersProvider(@NonNull GroupIconsFactory iconsFactory) {
        super(iconsFactory);
    }


    @Override
    protected String getObjectHashKey(MarkerIconInfo markerIconInfo) {
        return getIconKeyFromMarkerIconInfo("group", markerIconInfo);
    }


    public Bitmap getIconFoGroup(int stageCount, boolean selected) {
        return get(createMarkerIconInfoForResortObjectGroup(stageCount, selected));
    }


    public String getIconKeyForResortObject(int stageCount, boolean selected) {
        return getIconKeyFromMarkerIconInfo("group", createMarkerIconInfoForResortObjectGroup(stageCount, selected));
    }


    private MarkerIconInfo createMarkerIconInfoForResortObjectGroup(int stageCount, boolean selected) {
        MarkerIconInfo.Builder builder = new MarkerIconInfo.Builder(stageCount);
        // A selected group becomes PIN, which `GroupIconsFactory` draws at pin size. An unselected
        // group becomes ROUND, which it draws at main size.
        builder.shape(selected ? IconShape.PIN : IconShape.ROUND);
        return builder.build();
    }


    @Override
    protected String getDefaultColor() {
        return "#E0E0E0";
    }
}
