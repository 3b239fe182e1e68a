/*
 * Defines how a map object and one of its polyline infos become drawing attributes: points,
 * colour, alpha and width. Every method receives the selection flag. Only colour and alpha also
 * receive the map type, so only they can vary with the map being shown.
 */
package su.priritia.rosakhutor2.map.helpers.polylines;

import android.support.annotation.ColorInt;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.model.MapType;
import su.priritia.rosakhutor2.map.model.PolylineInfo;
import su.priritia.rosakhutor2.network.model.MapObject;

public interface MapEntityPolylineOptionsHelper {
    List<LatLngPoint> getPoints(final MapObject mapObject, final PolylineInfo polylineInfo, final boolean isSelected);

    /**
     * The colour is returned as a packed ARGB int, not as a hex string.
     */
    @ColorInt
    int getColor(final MapObject mapObject, final PolylineInfo polylineInfo,
                 final boolean isSelected, final MapType mapType);

    float getAlpha(final MapObject mapObject, final PolylineInfo polylineInfo,
                   final boolean isSelected, final MapType mapType);

    float getWidth(final MapObject mapObject, final PolylineInfo polylineInfo,
                   final boolean isSelected);
}
