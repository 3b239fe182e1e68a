/*
 * Maps a lift and its context to a `MarkerIconInfo` with the lift type id, a shape, a color and an
 * opacity. It then either fetches the bitmap through the base provider's `get` or returns a
 * "lift"-prefixed key. Both paths build the info the same way, so a key from `getIconKeyForLift`
 * matches `getObjectHashKey` for the same inputs. The color comes from the lift's state, and
 * selection decides between the pin rules and the round rules.
 */
package su.priritia.rosakhutor2.map.helpers.markers.icons.objects.lifts;

import android.graphics.Bitmap;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.map.helpers.markers.icons.IconOpacity;
import su.priritia.rosakhutor2.map.helpers.markers.icons.IconShape;
import su.priritia.rosakhutor2.map.helpers.markers.icons.MarkerIconInfo;
import su.priritia.rosakhutor2.map.helpers.markers.icons.MarkerIconsProvider;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.MarkerIconsFactory;
import su.priritia.rosakhutor2.map.model.MapType;
import su.priritia.rosakhutor2.map.model.MarkerType;
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState;
import su.priritia.rosakhutor2.network.model.Lift;

public class LiftMarkersProvider extends MarkerIconsProvider {

    public LiftMarkersProvider(@NonNull MarkerIconsFactory iconsFactory) {
        super(iconsFactory);
    }


    public Bitmap getIconForLift(Lift lift, MarkerType approachingStationMarkerType, @Nullable MarkerType
            departingStationMarkerType, boolean selected, MapType mapType) {
        return get(createMarkerIconInfoForLift(lift, approachingStationMarkerType, departingStationMarkerType,
                selected, mapType
        ));
    }


    public String getIconKeyForLift(Lift lift, MarkerType approachingStationMarkerType, @Nullable MarkerType
            departingStationMarkerType, boolean selected, MapType mapType) {
        return getIconKeyFromMarkerIconInfo("lift", createMarkerIconInfoForLift(lift, approachingStationMarkerType,
                departingStationMarkerType, selected, mapType
        ));
    }


    private MarkerIconInfo createMarkerIconInfoForLift(Lift lift, MarkerType approachingStationMarkerType, @Nullable
            MarkerType departingStationMarkerType, boolean selected, MapType mapType) {
        MarkerIconInfo.Builder builder = new MarkerIconInfo.Builder(lift.getLiftTypeId());
        MapObjectState mapObjectState = MapObjectState.getLiftState(lift);
        if (selected) {
            return buildMarkerIconInfoForSelectedLift(builder, mapObjectState, approachingStationMarkerType,
                    departingStationMarkerType
            );
        } else {
            return buildMarkerIconInfoForUnselectedLift(builder, mapObjectState, mapType);
        }
    }


    private MarkerIconInfo buildMarkerIconInfoForSelectedLift(MarkerIconInfo.Builder builder,
            MapObjectState mapObjectState, MarkerType approachingStationMarkerType, @Nullable MarkerType
            departingStationMarkerType) {
        boolean pinMarker = isPinMarker(approachingStationMarkerType, departingStationMarkerType);
        builder.shape(pinMarker ? IconShape.PIN : IconShape.ROUND);
        // Only an open lift shown as a pin gets the selected color. A closed or planned pin, or a
        // selected lift that stays round, keeps its state color.
        if (pinMarker && mapObjectState == MapObjectState.OPEN) {
            builder.color(getSelectedColor());
        } else {
            builder.color(getColorForMapObjectState(mapObjectState));
        }
        // A selected lift is always drawn at full opacity, whatever the map type.
        builder.opacity(IconOpacity.FILL);
        return builder.build();
    }


    private boolean isPinMarker(MarkerType approachingStationMarkerType, @Nullable MarkerType
            departingStationMarkerType) {
        // If the departing station is SECOND, the marker is a pin only when the approaching
        // station is also SECOND. Otherwise, including a null departing station, it is a pin only
        // when the approaching station is FIRST. For example, approaching FIRST with departing
        // null gives a pin, and approaching SECOND with departing null gives a round marker.
        if (departingStationMarkerType == MarkerType.LIFT_STATION_SECOND) {
            return approachingStationMarkerType == MarkerType.LIFT_STATION_SECOND;
        } else {
            return approachingStationMarkerType == MarkerType.LIFT_STATION_FIRST;
        }
    }


    private MarkerIconInfo buildMarkerIconInfoForUnselectedLift(MarkerIconInfo.Builder builder, MapObjectState
            mapObjectState, MapType mapType) {
        builder.shape(IconShape.ROUND);
        builder.color(getColorForMapObjectState(mapObjectState));
        // Unselected lifts are always ROUND. They are drawn at HALF opacity, which is alpha 164 in
        // `LiftIconsFactory`, only on the SELECTED_LIFT map type, and at full opacity on every
        // other map type.
        builder.opacity(mapType == MapType.SELECTED_LIFT ? IconOpacity.HALF : IconOpacity.FILL);
        return builder.build();
    }


    @ColorInt
    private int getSelectedColor() {
        return stringToIntARGBColorConverter.get("#4A23E9");
    }


    @ColorInt
    private int getColorForMapObjectState(@NonNull MapObjectState mapObjectState) {
        // Any state other than OPEN or PLANNED_TO_OPEN falls to the closed color. A null state
        // throws NullPointerException at the switch.
        switch (mapObjectState) {
            case OPEN:
                return getOpenColor();
            case PLANNED_TO_OPEN:
                return getPlannedToOpenColor();
            default:
                return getClosedColor();
        }
    }


    @ColorInt
    private int getClosedColor() {
        return stringToIntARGBColorConverter.get("#FF6F68");
    }


    @ColorInt
    private int getOpenColor() {
        return stringToIntARGBColorConverter.get("#58C956");
    }


    @ColorInt
    private int getPlannedToOpenColor() {
        return stringToIntARGBColorConverter.get("#FFC452");
    }


    @Override
    protected String getObjectHashKey(MarkerIconInfo markerIconInfo) {
        return getIconKeyFromMarkerIconInfo("lift", markerIconInfo);
    }


    @Override
    protected String getDefaultColor() {
        // This is the same string that `getClosedColor` converts.
        return "#FF6F68";
    }
}
