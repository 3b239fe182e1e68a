/*
 * Supplies the polyline styling for tracks and lifts on the main map. Colour is chosen by item
 * type, and the object's state and selection pick a hex string from PolylineOptionsUtils, which is
 * parsed into an int. Alpha dims an unselected line only when the map type is focused on that same
 * kind of object. Width is a constant for both kinds. Any other item type gets a transparent
 * colour, zero alpha and a width of 1, which makes it invisible. Points are passed through
 * unchanged.
 */
package su.priritia.rosakhutor2.map.helpers.polylines;

import android.graphics.Color;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.map.model.MapType;
import su.priritia.rosakhutor2.map.model.PolylineInfo;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState;
import su.priritia.rosakhutor2.model.mapobjects.TrackLevel;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.Track;

public class MainMapEntityPolylineOptionsHelper implements MapEntityPolylineOptionsHelper {
    private static final float DEFAULT_WIDTH = 1f;

    @Override
    public List<LatLngPoint> getPoints(final MapObject mapObject, final PolylineInfo polylineInfo, final boolean isSelected) {
        // The object and the selection flag are ignored here, so the geometry is the same in every
        // state.
        return polylineInfo.getPoints();
    }

    @Override
    public int getColor(final MapObject mapObject, final PolylineInfo polylineInfo,
                        final boolean isSelected, final MapType mapType) {
        // The casts rely on getItemType matching the concrete class, TRACK for Track and LIFT for
        // Lift.
        if (mapObject.getItemType() == ItemType.TRACK)
            return getTrackColor((Track) mapObject, isSelected);
        else if (mapObject.getItemType() == ItemType.LIFT)
            return getLiftColor((Lift) mapObject, isSelected);
        // Other item types get a transparent colour, and getAlpha gives them 0, so they do not
        // show.
        return Color.TRANSPARENT;
    }

    @Override
    public float getAlpha(final MapObject mapObject, final PolylineInfo polylineInfo,
                          final boolean isSelected, final MapType mapType) {
        if (mapObject.getItemType() == ItemType.TRACK)
            return getTrackAlpha(isSelected, mapType);
        else if (mapObject.getItemType() == ItemType.LIFT)
            return getLiftAlpha(isSelected, mapType);
        return 0f;
    }

    @Override
    public float getWidth(final MapObject mapObject, final PolylineInfo polylineInfo,
                          final boolean isSelected) {
        if (mapObject.getItemType() == ItemType.TRACK)
            return PolylineOptionsUtils.Tracks.getTrackDefaultWidth();
        else if (mapObject.getItemType() == ItemType.LIFT)
            return PolylineOptionsUtils.Lifts.getLiftDefaultWidth();
        return DEFAULT_WIDTH;
    }

    private float getTrackAlpha(final boolean isSelected, final MapType mapType) {
        // For example, an unselected track on a SELECTED_TRACK map gets 0.5, while the same track
        // on any other map type gets 1.
        return isSelected || mapType != MapType.SELECTED_TRACK ? PolylineOptionsUtils.getDefaultAlpha()
                : PolylineOptionsUtils.getHalfTransparencyAlpha();
    }

    private float getLiftAlpha(final boolean isSelected, final MapType mapType) {
        // This is the same rule as for tracks, but keyed on SELECTED_LIFT, so a track-focused map
        // never dims lifts.
        return isSelected || mapType != MapType.SELECTED_LIFT ? PolylineOptionsUtils.getDefaultAlpha()
                : PolylineOptionsUtils.getHalfTransparencyAlpha();
    }

    private int getLiftColor(final Lift lift, final boolean isSelected) {
        final MapObjectState mapObjectState = MapObjectState.getLiftState(lift);
        return Utils.Colors.parseColor(PolylineOptionsUtils.Lifts.getColorForLift(mapObjectState, isSelected));
    }

    private int getTrackColor(final Track track, final boolean isSelected) {
        // The track's level string is converted to a TrackLevel before the colour lookup.
        final TrackLevel trackNetworkLevelIntegers =
                TrackLevel.getFromString(track.level);
        final MapObjectState mapObjectState = MapObjectState.getTrackState(track);

        return getTrackColor(trackNetworkLevelIntegers, mapObjectState, isSelected);
    }

    private static int getTrackColor(TrackLevel trackLevel, MapObjectState trackState,
                                     boolean selected) {
        return Utils.Colors.parseColor(PolylineOptionsUtils.Tracks.getColorForTrack(trackState,
                trackLevel, selected));
    }
}
