/*
 * Builds integer hash keys that identify map entities and maps a key back to its point. A key
 * mixes a per-type code, the object's id and, for resort objects, the latitude and longitude of
 * one geo point. A resort object with several points therefore yields several keys, while lifts,
 * tracks and webcams yield one. Subclasses supply getMapEntity to build the entity for a key, and
 * getResortObjectPointByHashKey recovers the point a resort-object key came from by recomputing
 * keys.
 */
package su.priritia.rosakhutor2.map.helpers;

import android.support.annotation.Nullable;

import java.util.HashSet;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.model.entity.MapEntity;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.network.model.Webcam;

public abstract class MapEntityInfosHelper<M extends MapEntity> {
    private static final String TAG = MapEntityInfosHelper.class.toString();

    /**
     * Subclasses build the entity of type M for a key of the form produced by getMapEntityHashKey.
     */
    public abstract M getMapEntity(int mapEntityHashKey, MapObject mapObject);

    /**
     * Key parts are chosen by item type: resort objects use the point, while lifts, webcams and
     * tracks use only the id and ignore the point.
     */
    public int getMapEntityHashKey(MapObject mapObject, LatLngPoint resortObjectPoint) {
        switch (mapObject.getItemType()) {
            case RESORT_OBJECT:
                ResortObject resortObject = (ResortObject) mapObject;
                return Utils.calculateMapEntityHashCode(ItemType.RESORT_OBJECT, resortObject.id,
                        resortObjectPoint == null ? null : resortObjectPoint.latitude(),
                        resortObjectPoint == null ? null : resortObjectPoint.longitude());
            case CAMERA:
                Webcam webcam = (Webcam) mapObject;
                // The webcam id is reduced to an int through its hashCode() before mixing.
                return Utils.calculateMapEntityHashCode(ItemType.CAMERA, webcam.id.hashCode(), null, null);
            case LIFT:
                Lift lift = (Lift) mapObject;
                return Utils.calculateMapEntityHashCode(ItemType.LIFT, lift.getIdSafe(), null, null);
            case TRACK:
                Track track = (Track) mapObject;
                return Utils.calculateMapEntityHashCode(ItemType.TRACK, track.id, null, null);
            default:
                // Any other item type uses id 0, so only the point's coordinates tell such
                // entities apart.
                return Utils.calculateMapEntityHashCode(mapObject.getItemType(), 0, resortObjectPoint.latitude(), resortObjectPoint.longitude());
        }
    }

    /**
     * Resort objects get one hash key per geo point; other map objects get a single key.
     */
    public HashSet<Integer> getMapEntityHashKeys(MapObject mapObject) {
        switch (mapObject.getItemType()) {
            case RESORT_OBJECT:
                return getMapEntityHashKeysForResortObject((ResortObject) mapObject);
            default:
                HashSet<Integer> keys = new HashSet<>();
                keys.add(getMapEntityHashKey(mapObject, null));
                return keys;
        }
    }

    /**
     * An object without geo points gets an empty set and so has no keys. Points that produce equal
     * keys collapse into one entry.
     */
    private HashSet<Integer> getMapEntityHashKeysForResortObject(ResortObject resortObject) {
        HashSet<Integer> keys = new HashSet<>();
        if (resortObject.geo == null || resortObject.geo.size() == 0) {
            return keys;
        }
        for (LatLngPoint latLngPoint : resortObject.geo) {
            int mapEntityHashKey = getMapEntityHashKey(resortObject, latLngPoint);
            keys.add(mapEntityHashKey);
        }

        return keys;
    }

    /**
     * Returns the geo point whose recomputed key equals the given one. If none matches, it falls
     * back to the first point, so geo must be non-null and non-empty.
     */
    protected LatLngPoint getResortObjectPointByHashKey(int mapEntityHashKey, ResortObject resortObject) {
        for (LatLngPoint point : resortObject.geo) {
            int pointMapEntityHashKey = getMapEntityHashKey(resortObject, point);
            if (pointMapEntityHashKey == mapEntityHashKey) {
                return point;
            }
        }

        return resortObject.geo.get(0);
    }


    /**
     * Combines type, id and optional coordinates in the style of Object.hashCode(). Int arithmetic
     * wraps on overflow, and distinct inputs can give equal keys.
     */
    private static class Utils {
        private static int HASH_DEF_MULTIPLIER = 31;
        private static int HASH_TYPES_MULTIPLIER = 1103;

        public static int calculateMapEntityHashCode(ItemType itemType, int mapObjectId, @Nullable Double lat, @Nullable Double lng) {
            return calculateMapEntityHashCode(getObjectTypeCode(itemType), mapObjectId, lat, lng);
        }

        public static int calculateMapEntityHashCode(int itemType, int mapObjectId, @Nullable Double lat, @Nullable Double lng) {
            // E.g. LIFT (code 2) with id 7 and no coordinates gives 2*1103+7 = 2213. With a
            // latitude, that result is multiplied by 31 and Double.hashCode of the latitude is
            // added, then the same is done again for the longitude.
            int result = itemType * HASH_TYPES_MULTIPLIER + mapObjectId;
            if (lat != null) {
                result = result * HASH_DEF_MULTIPLIER + lat.hashCode();
            }
            if (lng != null) {
                result = result * HASH_DEF_MULTIPLIER + lng.hashCode();
            }
            return result;
        }

        /**
         * Types outside the four listed share code 0, so their keys start from the id alone.
         */
        public static int getObjectTypeCode(ItemType itemType) {
            switch (itemType) {
                case TRACK:
                    return 1;
                case LIFT:
                    return 2;
                case CAMERA:
                    return 3;
                case RESORT_OBJECT:
                    return 4;
                default:
                    return 0;
            }
        }
    }
}
