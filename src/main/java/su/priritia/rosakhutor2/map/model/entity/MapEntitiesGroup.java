/*
 * Contract for a group of map entities that has its own marker and point. Members are tracked by
 * integer id rather than by entity object, and the ids are exposed as a HashSet.
 */
package su.priritia.rosakhutor2.map.model.entity;

import android.support.annotation.NonNull;

import java.util.HashSet;

import su.priritia.rosakhutor2.common.LatLngPoint;

public interface MapEntitiesGroup<M, L, E extends MapEntity<M, L>> {

    MapEntityMarker<M> getMapEntitiesGroupMarker();

    boolean isGroupMarkerId(long markerId);

    void addMapEntity(int id);

    void removeMapEntity(int id);

    @NonNull
    HashSet<Integer> mapEntitiesKeySet();

    boolean containsMapEntity(int id);

    void clearMapEntities();

    void setPoint(@NonNull LatLngPoint latLng);
}
