/*
 * Represents a group of map entities as a set of integer keys plus one group marker of type
 * RESORT_OBJECTS_GROUP, placed at the point passed to the constructor. mapEntitiesKeySet returns
 * the set itself, so callers see the same keys that add, remove and clear change. Repeated adds of
 * one key are ignored by the set.
 */
package su.priritia.rosakhutor2.mapbox.entity;

import android.support.annotation.NonNull;

import java.util.HashSet;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.model.MarkerInfo;
import su.priritia.rosakhutor2.map.model.MarkerType;
import su.priritia.rosakhutor2.map.model.entity.MapEntitiesGroup;
import su.priritia.rosakhutor2.map.model.entity.MapEntityMarker;

public class MapBoxEntitiesGroup implements MapEntitiesGroup<MapBoxMarker, MapBoxPolyLine, MapBoxMapEntity> {
    private HashSet<Integer> mapEntityKeys = new HashSet<>();
    private MapEntityMarker<MapBoxMarker> mapEntityMarker;

    public MapBoxEntitiesGroup(LatLngPoint resortObjectPoint) {
        this.mapEntityMarker = new MapEntityMarker<>(new MarkerInfo(resortObjectPoint, MarkerType.RESORT_OBJECTS_GROUP));
    }

    @Override
    @NonNull
    public HashSet<Integer> mapEntitiesKeySet() {
        return mapEntityKeys;
    }

    @Override
    public MapEntityMarker<MapBoxMarker> getMapEntitiesGroupMarker() {
        return mapEntityMarker;
    }

    @Override
    public boolean containsMapEntity(int key) {
        return mapEntityKeys.contains(key);
    }

    @Override
    public void addMapEntity(int key) {
        mapEntityKeys.add(key);
    }

    @Override
    public void removeMapEntity(int key) {
        mapEntityKeys.remove(key);
    }

    @Override
    public void clearMapEntities() {
        mapEntityKeys.clear();
    }

    @Override
    public void setPoint(@NonNull LatLngPoint pointForZooming) {
        // Changes the point inside the group marker's info; getLatLngPointForAnimateCamera reads
        // that point when the camera moves to the group.
        mapEntityMarker.getInfo().setPoint(pointForZooming);
    }

    @Override
    public boolean isGroupMarkerId(long markerId) {
        // Stays false until the group marker holds a MapBoxMarker whose symbol has been created,
        // so only an id of a drawn symbol can match.
        return mapEntityMarker.getMarker() != null
                && mapEntityMarker.getMarker().symbol != null
                && mapEntityMarker.getMarker().symbol.getId() == markerId;
    }
}
