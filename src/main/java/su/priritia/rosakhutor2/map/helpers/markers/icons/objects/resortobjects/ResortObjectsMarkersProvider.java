/*
 * Turns a ResortObject and its selection flag into a MarkerIconInfo, then relies on the inherited
 * provider to return the bitmap or its cache key. Selected objects get a pin and all other objects
 * get a round marker. The colour follows a fixed priority: closed objects are grey whether
 * selected or not, open selected objects use one fixed highlight colour, and open unselected
 * objects use the colour mapped to their tags id. Both public methods build the info the same way,
 * so a key always matches its bitmap.
 */
package su.priritia.rosakhutor2.map.helpers.markers.icons.objects.resortobjects;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.util.Map;

import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils;
import su.priritia.rosakhutor2.map.helpers.markers.icons.IconShape;
import su.priritia.rosakhutor2.map.helpers.markers.icons.MarkerIconInfo;
import su.priritia.rosakhutor2.map.helpers.markers.icons.MarkerIconsProvider;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.MarkerIconsFactory;
import su.priritia.rosakhutor2.model.mapobjects.ResortObjectState;
import su.priritia.rosakhutor2.network.model.ResortObject;

public class ResortObjectsMarkersProvider extends MarkerIconsProvider {
    private static final String TAG = ResortObjectsMarkersProvider.class.toString();
    @NonNull
    private Map<Integer, String> tagsColorsMap;

    public ResortObjectsMarkersProvider(@NonNull MarkerIconsFactory markerIconsFactory,
                                        Map<Integer, String> tagsColorsMap) {
        super(markerIconsFactory);
        this.tagsColorsMap = tagsColorsMap;
    }

    public Bitmap getIconForResortObject(final ResortObject resortObject, final boolean isSelected) {
        return get(createMarkerIconInfoForResortObject(resortObject, isSelected));
    }

    public String getIconKeyForResortObject(final ResortObject resortObject, final boolean isSelected) {
        return getIconKeyFromMarkerIconInfo("resort_object",
                createMarkerIconInfoForResortObject(resortObject, isSelected));
    }

    private MarkerIconInfo createMarkerIconInfoForResortObject(final ResortObject resortObject,
                                                               final boolean isSelected) {
        MarkerIconInfo.Builder markerIconInfoBuilder = new MarkerIconInfo.Builder(resortObject.tagsId);
        markerIconInfoBuilder.shape(isSelected ? IconShape.PIN : IconShape.ROUND);
        // Every state except CLOSED counts as open.
        boolean isOpen = MapObjectsUtils.getResortObjectState(resortObject) != ResortObjectState.CLOSED;
        markerIconInfoBuilder.color(getResortObjectMarkerColor(resortObject.tagsId, isSelected, isOpen));
        return markerIconInfoBuilder.build();
    }

    private int getResortObjectMarkerColor(final int tagsId, final boolean isSelected, final boolean isOpen) {
        // Closed status takes priority over selection, because selection only matters when isOpen
        // is true.
        if (isOpen && isSelected) {
            return stringToIntARGBColorConverter.get("#4A23E9");
        } else if (!isOpen)
            return stringToIntARGBColorConverter.get("#E0E0E0");
        // The colour string is looked up by tags id and then converted by the inherited converter.
        return stringToIntARGBColorConverter.get(tagsColorsMap.get(tagsId));
    }

    @Override
    protected String getObjectHashKey(MarkerIconInfo iconInfo) {
        // It uses the same "resort_object" prefix as getIconKeyForResortObject, so keys computed
        // externally match the provider's own cache keys.
        return getIconKeyFromMarkerIconInfo("resort_object", iconInfo);
    }

    @Override
    protected String getDefaultColor() {
        // This is the same grey used for closed objects.
        return "#E0E0E0";
    }
}
