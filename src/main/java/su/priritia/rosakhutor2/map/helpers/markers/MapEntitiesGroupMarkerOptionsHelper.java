/*
 * Declares the marker settings a map needs to draw a group of entities: position, anchor, icon
 * cache key and icon bitmap, each given the group's selection state.
 */
package su.priritia.rosakhutor2.map.helpers.markers;

import android.graphics.Bitmap;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.model.entity.MapEntitiesGroup;

public interface MapEntitiesGroupMarkerOptionsHelper {
    LatLngPoint getPoint(MapEntitiesGroup mapEntitiesGroup, boolean selected);
    AnchorType getAnchorType(MapEntitiesGroup mapEntitiesGroup, boolean selected);
    String getBitmapIconKey(MapEntitiesGroup mapEntitiesGroup, boolean selected);
    Bitmap getBitmapForIcon(MapEntitiesGroup mapEntitiesGroup, boolean selected);
}
