/*
 * Groups entities by the position of their first marker. createGroup puts the group marker at that
 * point, and getGroupHashKey turns the point into an integer key, so entities whose first markers
 * fall in the same cell share a key.
 */
package su.priritia.rosakhutor2.mapbox.helpers;

import android.support.annotation.NonNull;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.helpers.MarkersGroupHelper;
import su.priritia.rosakhutor2.map.model.MarkerInfo;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxEntitiesGroup;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxMapEntity;
import su.priritia.rosakhutor2.network.model.GeoPoint;

public class MapBoxGroupHelper implements MarkersGroupHelper<MapBoxMapEntity, MapBoxEntitiesGroup> {

    private static int HASH_DEF_MULTIPLIER = 1031;

    @NonNull
    @Override
    public MapBoxEntitiesGroup createGroup(@NonNull MapBoxMapEntity mapEntity) {
        MapBoxEntitiesGroup group = new MapBoxEntitiesGroup(getPointFromMapEntity(mapEntity));
        return group;
    }

    @Override
    public int getGroupHashKey(@NonNull MapBoxMapEntity mapEntity) {
        LatLngPoint point = getPointFromMapEntity(mapEntity);
        return getHashKeyForLatLng(point.latitude(), point.longitude());
    }

    private LatLngPoint getPointFromMapEntity(MapBoxMapEntity mapEntity) {
        List<MarkerInfo> markerInfos = mapEntity.getMarkerInfos();
        if (markerInfos == null || markerInfos.size() == 0) {
            // Every entity without markers maps to (0, 0), so all of them share the key 0.
            return new GeoPoint(0.0, 0.0);
        } else {
            return markerInfos.get(0).getPoint();
        }
    }

    private static int getHashKeyForLatLng(double lat, double lng) {
        int latInt = (int) lat;
        int lngInt = (int) lng;
        // Whole degrees are scaled by 1031 and thousandths of a degree are added, both truncated
        // toward zero. Example: lat 43.6789 gives 43*1031 + 678 = 45011.
        int latHash = latInt * HASH_DEF_MULTIPLIER + (int) ((lat - latInt) * 1000);
        int lngHash = lngInt * HASH_DEF_MULTIPLIER + (int) ((lng - lngInt) * 1000);
        // For such values the product leaves int range (45011*1031*1031 is about 4.8e10) and wraps
        // in Java int arithmetic, so keys do not follow position order.
        return latHash * HASH_DEF_MULTIPLIER * HASH_DEF_MULTIPLIER + lngHash;
    }
}
