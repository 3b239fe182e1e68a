/*
 * Extends the basic map contract with operations on entities and their groups: drawing or
 * refreshing them, removing them, and installing the helpers that build their marker and line
 * options. The type parameters are bounded only by raw MapEntity and MapEntitiesGroup, so this
 * interface does not fix their native marker and line types.
 */
package su.priritia.rosakhutor2.map.wrappers;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.helpers.markers.MapEntitiesGroupMarkerOptionsHelper;
import su.priritia.rosakhutor2.map.helpers.markers.MapEntityMarkerOptionsHelper;
import su.priritia.rosakhutor2.map.helpers.polylines.MapEntityPolylineOptionsHelper;
import su.priritia.rosakhutor2.map.model.MapType;
import su.priritia.rosakhutor2.map.model.MarkerType;
import su.priritia.rosakhutor2.map.model.entity.MapEntitiesGroup;
import su.priritia.rosakhutor2.map.model.entity.MapEntity;

public interface MapEntitiesWrapper <M extends MapEntity, G extends MapEntitiesGroup>
        extends MapWrapper {

    void refreshMapEntitiesGroupOnMap(G group, boolean updateMarkers);

    /**
     * Takes the marker category and the session MapType along with the entity, plus two boolean
     * flags passed through to the implementation.
     */
    void refreshMapEntityOnMap(M mapEntity,
                               MarkerType markerType,
                               boolean changePriority,
                               MapType type,
                               boolean isRefresh);

    void removeMapEntitiesGroupFromMap(G group);

    void updateMapEntitiesOnMap();

    void removeMapEntityFromMap(M mapEntity, boolean isGroup);

    /**
     * These three setters install the option builders for group markers, entity markers and entity
     * lines respectively.
     */
    void setMapEntitiesGroupMarkerOptionsHelper(MapEntitiesGroupMarkerOptionsHelper helper);

    void setMapEntityMarkerOptionsHelper(MapEntityMarkerOptionsHelper helper);

    void setMapEntityPolylineOptionsHelper(MapEntityPolylineOptionsHelper helper);

    void updateClusters(List<LatLngPoint> points);
}
