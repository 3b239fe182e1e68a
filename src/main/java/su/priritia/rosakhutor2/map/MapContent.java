/*
 * Keeps the map's entities in two maps keyed by hash, one for standalone entities and one for
 * entities shown through a group, plus a map of groups that hold member keys and a computed point.
 * Callers register entities, then groups, and later look items up by marker or polyline id, prune
 * keys missing from a source set, or remove items. Group points come from the grouped entities'
 * first marker positions. Clustering input merges standalone resort-object marker points with each
 * group's point repeated once per member.
 */
package su.priritia.rosakhutor2.map;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.map.model.MarkerInfo;
import su.priritia.rosakhutor2.map.model.entity.BaseMapEntityInfo;
import su.priritia.rosakhutor2.map.model.entity.MapEntitiesGroup;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.network.model.GeoPoint;
import su.priritia.rosakhutor2.network.model.ResortObject;

public class MapContent<M, L, E extends BaseMapEntityInfo<M, L>, G extends MapEntitiesGroup<M, L, E>> {

    private static final String TAG = MapContent.class.toString();

    /**
     * Entities drawn on their own. Lookups by key check the grouped map first, so a key is
     * expected to live in only one of the two maps.
     */
    private Map<Integer, E> mapEntitiesMap = new HashMap<>();
    /**
     * Entities shown through a group marker. Group membership refers to keys of this map, so a
     * group's point can only be computed from entries present here.
     */
    private Map<Integer, E> groupedMapEntitiesMap = new HashMap<>();
    /**
     * Groups keyed by group hash. Each group stores the keys of its member entities, not the
     * entities themselves.
     */
    private Map<Integer, G> mapEntityGroupsMap = new HashMap<>();

    /**
     * The flag picks the target map. Putting an existing key replaces the previous entity in that
     * map but leaves the other map untouched.
     */
    public void addMapEntity(int hashKey, E mapEntity, boolean isGroupedMapEntity) {
        if (isGroupedMapEntity) {
            groupedMapEntitiesMap.put(hashKey, mapEntity);
        } else {
            mapEntitiesMap.put(hashKey, mapEntity);
        }
    }

    public void addGroup(Integer groupHashKey, G group) {
        // The point is computed before the group is stored, so every member key must already be in
        // groupedMapEntitiesMap. For each member, call addMapEntity with the grouped flag first.
        group.setPoint(calculateGroupPoint(group));
        mapEntityGroupsMap.put(groupHashKey, group);
    }

    /**
     * Replaces the group's membership with the given keys and recomputes its point; an unknown
     * group key is ignored. As in addGroup, each new key must already be a grouped entity.
     */
    public void updateGroupMapEntities(Integer groupHashKey, HashSet<Integer> mapEntitiesHashSet) {
        MapEntitiesGroup expectedGroup = mapEntityGroupsMap.get(groupHashKey);
        if (expectedGroup == null) {
            return;
        }
        expectedGroup.clearMapEntities();
        for (Integer mapEntityHashKey : mapEntitiesHashSet) {
            expectedGroup.addMapEntity(mapEntityHashKey);
        }
        expectedGroup.setPoint(calculateGroupPoint((G) expectedGroup));
    }

    public HashSet<Integer> getRedundantEntitiesKeySet(HashSet<Integer> basicEntitiesKeySet) {
        // Returns keys held in either entity map but absent from basicEntitiesKeySet. For example,
        // stored {1, 2, 3} with basic {2} gives {1, 3}. Nothing is removed here.
        HashSet<Integer> mapEntitiesKeySet = new HashSet<>();
        mapEntitiesKeySet.addAll(mapEntitiesMap.keySet());
        mapEntitiesKeySet.addAll(groupedMapEntitiesMap.keySet());

        HashSet<Integer> redundantEntitiesKeySet = new HashSet<>();
        for (int entityHashKey : mapEntitiesKeySet) {
            if (!basicEntitiesKeySet.contains(entityHashKey)) {
                redundantEntitiesKeySet.add(entityHashKey);
            }
        }
        return redundantEntitiesKeySet;
    }

    public List<LatLngPoint> getLatLngPointsForClusters() {
        List<MarkerInfo> markerInfoList = new ArrayList<>();
        // Only standalone entities of type RESORT_OBJECT contribute, each with all its marker
        // points. Grouped entities are represented by their group's repeated point instead.
        for (E mapEntityInfo : mapEntitiesMap.values()) {
            if (mapEntityInfo.mapObject.getItemType() == ItemType.RESORT_OBJECT) {
                markerInfoList.addAll(mapEntityInfo.getMarkerInfos());
            }
        }
        List<LatLngPoint> latLngPointList = TransformUtils.transformItems(markerInfoList, MarkerInfo::getPoint);
        latLngPointList.addAll(getPointsFromGroups());
        return latLngPointList;
    }

    private List<LatLngPoint> getPointsFromGroups() {
        List<LatLngPoint> groupsPoints = new ArrayList<>();
        // A group of 3 members adds 3 equal points, and a group with no members adds none.
        for (G group : mapEntityGroupsMap.values()) {
            groupsPoints.addAll(getGroupLatLngPoints(group));
        }
        return groupsPoints;
    }

    // One copy of the group marker point per entity in the group
    private List<LatLngPoint> getGroupLatLngPoints(@NonNull G group) {
        // The point is read from the group marker's info rather than recomputed from the members.
        LatLngPoint groupPoint = group.getMapEntitiesGroupMarker().getInfo().getPoint();
        List<LatLngPoint> groupSizedPointsList = new ArrayList<>();
        for (int i = 0; i < group.mapEntitiesKeySet().size(); i++) {
            groupSizedPointsList.add(groupPoint);
        }
        return groupSizedPointsList;
    }

    public boolean isMapEntityGrouped(int mapEntityHashKey) {
        return groupedMapEntitiesMap.containsKey(mapEntityHashKey);
    }

    /**
     * isGrouped must name the map the entity is stored in, and a key found in neither map is
     * ignored. For a grouped entity, its group drops the key first, but the group's point is not
     * recomputed here.
     */
    public void removeMapEntityFromContent(int mapEntityHashKey, boolean isGrouped) {
        if (!hasMapEntity(mapEntityHashKey)) {
            return;
        }
        if (isGrouped) {
            getGroupByMapEntityHashKey(mapEntityHashKey).removeMapEntity(mapEntityHashKey);
            groupedMapEntitiesMap.remove(mapEntityHashKey);
        } else {
            mapEntitiesMap.remove(mapEntityHashKey);
        }
    }

    public void removeGroupFromContent(int groupHashKey) {
        // Removes only the group; its member entities stay in groupedMapEntitiesMap.
        mapEntityGroupsMap.remove(groupHashKey);
    }

    public Set<Integer> getGroupsKeySet() {
        // Returns the HashMap's live key view, so it reflects later additions, and removing a key
        // from it removes that group.
        return mapEntityGroupsMap.keySet();
    }

    /**
     * Linear scan that returns the first group containing the key, or null when none does.
     */
    private G getGroupByMapEntityHashKey(int mapEntityHashKey) {
        for (G group : mapEntityGroupsMap.values()) {
            if (group.containsMapEntity(mapEntityHashKey)) {
                return group;
            }
        }
        return null;
    }

    private boolean hasMapEntity(int hashKey) {
        return mapEntitiesMap.containsKey(hashKey) ||
                groupedMapEntitiesMap.containsKey(hashKey);
    }

    /**
     * Asks every stored entity, standalone and grouped, to re-check its markers and lines.
     */
    public void updateMapEntityMarkersAndLines() {
        for (E mapEntityInfo : mapEntitiesMap.values()) {
            mapEntityInfo.checkMarkersAndLines();
        }
        for (E mapEntityInfo : groupedMapEntitiesMap.values()) {
            mapEntityInfo.checkMarkersAndLines();
        }
    }

    public G getGroupByKey(int groupHashKey) {
        return mapEntityGroupsMap.get(groupHashKey);
    }

    /**
     * Member keys with no grouped entity are skipped. Each found entity's mapObject is cast to
     * ResortObject, so a group's members must be resort objects.
     */
    public List<ResortObject> getResortObjectsForGroup(G group) {
        List<ResortObject> resortObjectsList = new ArrayList<>();
        for (Integer mapEntityHashKey : group.mapEntitiesKeySet()) {
            E mapEntityInfo = groupedMapEntitiesMap.get(mapEntityHashKey);
            if (mapEntityInfo != null) {
                resortObjectsList.add((ResortObject) mapEntityInfo.mapObject);
            }
        }
        return resortObjectsList;
    }

    /**
     * Returns the key of the first group whose marker has this id, or null.
     */
    public Integer getGroupKeyByMarkerId(long markerId) {
        for (Map.Entry<Integer, G> mapEntityGroupEntry : mapEntityGroupsMap.entrySet()) {
            G group = mapEntityGroupEntry.getValue();
            if (group.isGroupMarkerId(markerId)) {
                return mapEntityGroupEntry.getKey();
            }
        }
        return null;
    }

    /**
     * Checks the grouped map first, so a key present in both maps resolves to the grouped entity.
     * A key in neither map yields null from the standalone map.
     */
    public E getMapEntityByKey(int hashKey) {
        if (groupedMapEntitiesMap.containsKey(hashKey)) {
            return getMapEntityByKey(hashKey, true);
        } else {
            return getMapEntityByKey(hashKey, false);
        }
    }

    public E getMapEntityByKey(int hashKey, boolean isGrouped) {
        return (isGrouped ? groupedMapEntitiesMap : mapEntitiesMap).get(hashKey);
    }

    /**
     * Searches standalone entities only, so polylines of grouped entities never match.
     */
    public Integer getMapEntityKeyByPolylineId(long polylineId) {
        for (Map.Entry<Integer, E> mapEntityEntry : mapEntitiesMap.entrySet()) {
            E mapEntity = mapEntityEntry.getValue();
            if (mapEntity.containsPolyLine(polylineId)) {
                return mapEntityEntry.getKey();
            }
        }
        return null;
    }

    /**
     * Grouped lookups ignore isResortObject; standalone lookups require the entity's type to agree
     * with it.
     */
    public Integer getMapEntityKeyByMarkerId(long markerId, boolean isResortObject, boolean isGrouped) {
        if (isGrouped) {
            return getGroupedMapEntityKeyByMarkerId(markerId);
        }
        return getMapEntityKeyByMarkerId(markerId, isResortObject);
    }

    /**
     * Searches standalone entities of type LIFT only.
     */
    public Integer getLiftMapEntityKeyByMarkerId(long markerId) {
        for (Map.Entry<Integer, E> mapEntityEntry : mapEntitiesMap.entrySet()) {
            if (mapEntityEntry.getValue().mapObject.getItemType() == ItemType.LIFT &&
                    mapEntityEntry.getValue().containsMarker(markerId)) {
                return mapEntityEntry.getKey();
            }
        }
        return null;
    }

    /**
     * Matches only when the entity's resort-object status equals isResortObject. For example, with
     * false, RESORT_OBJECT entities are skipped even if they own the marker.
     */
    private Integer getMapEntityKeyByMarkerId(long markerId, boolean isResortObject) {
        for (Map.Entry<Integer, E> mapEntityEntry : mapEntitiesMap.entrySet()) {
            if (mapEntityEntry.getValue().containsMarker(markerId) &&
                    isResortObject == (mapEntityEntry.getValue().mapObject.getItemType() == ItemType.RESORT_OBJECT)) {
                return mapEntityEntry.getKey();
            }
        }
        return null;
    }

    private Integer getGroupedMapEntityKeyByMarkerId(long markerId) {
        for (Map.Entry<Integer, E> mapEntityEntry : groupedMapEntitiesMap.entrySet()) {
            if (mapEntityEntry.getValue().containsMarker(markerId)) {
                return mapEntityEntry.getKey();
            }
        }
        return null;
    }

    private LatLngPoint calculateGroupPoint(G group) {
        List<E> groupMapEntities = new ArrayList<>();
        // Each member key must resolve to a grouped entity, because its marker infos are read
        // next.
        for (int mapEntityHashKey : group.mapEntitiesKeySet()) {
            groupMapEntities.add(groupedMapEntitiesMap.get(mapEntityHashKey));
        }
        return calculateGroupPoint(groupMapEntities);
    }

    // Center of the bounding box of the entities' first marker points
    private LatLngPoint calculateGroupPoint(Collection<E> mapEntities) {
        LatLngPoint centerPoint;
        double maxLatitude = 0;
        double maxLongitude = 0;
        double minLatitude = 0;
        double minLongitude = 0;

        for (E mapEntity : mapEntities) {
            LatLngPoint mapEntityPoint = getPointFromMapBoxMapEntity(mapEntity);
            if (mapEntityPoint == null) {
                continue;
            }
            // A zero minimum latitude means the bounds are still unset. The first entity with
            // markers seeds all four bounds and is not compared.
            if (minLatitude == 0) {
                minLatitude = mapEntityPoint.latitude();
                maxLatitude = mapEntityPoint.latitude();
                minLongitude = mapEntityPoint.longitude();
                maxLongitude = mapEntityPoint.longitude();
                continue;
            }
            // Each axis widens the box on whichever side the point falls outside.
            if (mapEntityPoint.latitude() < minLatitude) {
                minLatitude = mapEntityPoint.latitude();
            } else if (mapEntityPoint.latitude() > maxLatitude) {
                maxLatitude = mapEntityPoint.latitude();
            }
            if (mapEntityPoint.longitude() < minLongitude) {
                minLongitude = mapEntityPoint.longitude();
            } else if (mapEntityPoint.longitude() > maxLongitude) {
                maxLongitude = mapEntityPoint.longitude();
            }
        }

        // With no usable points every bound stays 0, so the result is (0, 0).
        centerPoint = getCenterPoint(minLatitude, maxLatitude, minLongitude, maxLongitude);
        return centerPoint;
    }

    private LatLngPoint getCenterPoint(double minLatitude, double maxLatitude, double minLongitude, double maxLongitude) {
        // Midpoint of each range. For example, latitudes 43.60 to 43.70 give 43.65.
        return new GeoPoint((minLatitude + maxLatitude) / 2, (minLongitude + maxLongitude) / 2);
    }

    private LatLngPoint getPointFromMapBoxMapEntity(E mapEntity) {
        List<MarkerInfo> markerInfos = mapEntity.getMarkerInfos();
        // Only the first marker counts. A null or empty marker list returns null, so that entity
        // is left out of the bounds.
        if (markerInfos == null || markerInfos.size() == 0) {
            return null;
        }
        return markerInfos.get(0).getPoint();
    }
}
