/*
 * Declares the marker settings for one marker of a single map object, described by its MarkerInfo:
 * position, anchor, rotation angle, icon key and icon bitmap. Key and bitmap also take an optional
 * marker subtype and the current map type.
 */
package su.priritia.rosakhutor2.map.helpers.markers;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.model.MapType;
import su.priritia.rosakhutor2.map.model.MarkerInfo;
import su.priritia.rosakhutor2.map.model.MarkerType;
import su.priritia.rosakhutor2.network.model.MapObject;

public interface MapEntityMarkerOptionsHelper {
    LatLngPoint getPoint(MapObject mapObject, MarkerInfo markerInfo, boolean selected);
    AnchorType getAnchorType(MapObject mapObject, MarkerInfo markerInfo, boolean selected, MapType currentMapType);
    /**
     * Boxed Float so an implementation can return null for a marker that should not be rotated.
     */
    Float getAngle(MapObject mapObject, MarkerInfo markerInfo);
    String getBitmapIconKey(MapObject mapObject, MarkerInfo markerInfo, @Nullable MarkerType markerSubType, boolean selected, MapType currentMapType);
    Bitmap getBitmapForIcon(MapObject mapObject, MarkerInfo markerInfo, @Nullable MarkerType markerSubType, boolean selected, MapType currentMapType);
}
