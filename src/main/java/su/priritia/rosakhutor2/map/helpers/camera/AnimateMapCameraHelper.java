/*
 * Tells the map camera where to move and how far to zoom for a single entity or a group. For an
 * entity, the zoom can depend on whether it is grouped and the point on which marker type was
 * picked.
 */
package su.priritia.rosakhutor2.map.helpers.camera;

import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.model.MarkerType;
import su.priritia.rosakhutor2.map.model.entity.MapEntitiesGroup;
import su.priritia.rosakhutor2.map.model.entity.MapEntity;

public interface AnimateMapCameraHelper<M extends MapEntity, G extends MapEntitiesGroup> {
    float getZoomForAnimateCamera(M mapEntity, boolean isGrouped);

    float getZoomForAnimateCamera(G mapEntitiesGroup);

    LatLngPoint getLatLngPointForAnimateCamera(M mapEntity, @Nullable MarkerType markerType);

    LatLngPoint getLatLngPointForAnimateCamera(G mapEntitiesGroup);
}
