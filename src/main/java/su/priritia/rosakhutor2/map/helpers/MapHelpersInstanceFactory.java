/*
 * Abstract factory that supplies the map's style info and each helper it needs: markers, marker
 * groups, polylines, entity keys, grouping and camera animation. Helpers are returned as raw
 * types, so each implementation fixes their generic parameters.
 */
package su.priritia.rosakhutor2.map.helpers;

import androidx.annotation.NonNull;

import su.priritia.rosakhutor2.map.helpers.camera.AnimateMapCameraHelper;
import su.priritia.rosakhutor2.map.helpers.markers.MapEntitiesGroupMarkerOptionsHelper;
import su.priritia.rosakhutor2.map.helpers.markers.MapEntityMarkerOptionsHelper;
import su.priritia.rosakhutor2.map.helpers.polylines.MapEntityPolylineOptionsHelper;
import su.priritia.rosakhutor2.map.model.MapStyleInfo;

public interface MapHelpersInstanceFactory {
    @NonNull
    MapStyleInfo createMapStyleInfo();
    MapEntityMarkerOptionsHelper createMapEntityMarkerOptionsHelper();
    MapEntitiesGroupMarkerOptionsHelper createMapEntitiesGroupMarkerOptionsHelper();
    MapEntityPolylineOptionsHelper createMapEntityPolylineOptionsHelper();
    MapEntityInfosHelper createMapEntityInfosHelper();
    MarkersGroupHelper createMarkersGroupHelper();
    AnimateMapCameraHelper createAnimateMapCameraHelper();
}
