/*
 * Sorts content items by integer distance from a fixed target point, nearest first, with items
 * that lack coordinates placed last. compare gets each item's distance through a per-instance
 * cache keyed by item id, and computes it from the first geo point only the first time an id is
 * seen. Because the cache lives in the instance, items that share an id reuse the first distance
 * stored. A different target needs a new comparator.
 */
package su.priritia.rosakhutor2.helpers.comparators;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.common.LocationInfo;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.network.model.ContentItem;

public class ContentItemsDistanceComparator<T extends ContentItem> implements Comparator<T> {

    @NonNull
    private LatLngPoint targetPoint;

    /**
     * Maps item id to distance. Null values are stored too, so an item without coordinates is not
     * rechecked.
     */
    private Map<Integer, Integer> resortObjectsDistancesMap;

    public ContentItemsDistanceComparator(@NonNull LatLngPoint targetPoint) {
        this.targetPoint = targetPoint;
        this.resortObjectsDistancesMap = new HashMap<>();
    }

    public ContentItemsDistanceComparator(double latitude, double longitude) {
        this.targetPoint = new LocationInfo(latitude, longitude);
        this.resortObjectsDistancesMap = new HashMap<>();
    }

    @Override
    public int compare(T leftItem, T rightItem) {
        Integer leftDistance = getDistanceToResortObject(leftItem);
        Integer rightDistance = getDistanceToResortObject(rightItem);
        if (leftDistance != null && rightDistance != null) {
            // Subtraction gives the sign of the difference, e.g. 120 and 450 give -330.
            return leftDistance - rightDistance;
        } else if (leftDistance != null) {
            return -1;
        } else if (rightDistance != null) {
            return 1;
        }
        return 0;
    }

    @Nullable
    private Integer getDistanceToResortObject(@NonNull T item) {
        // containsKey is used rather than a null check on get, since a cached null means "no
        // coordinates" and must not trigger a recalculation.
        if (resortObjectsDistancesMap.containsKey(item.id)) {
            return resortObjectsDistancesMap.get(item.id);
        } else {
            Integer distance = calculateDistanceToResortObject(item);
            resortObjectsDistancesMap.put(item.id, distance);
            return distance;
        }
    }

    @Nullable
    private Integer calculateDistanceToResortObject(@NonNull T resortObject) {
        if (!resortObject.hasCoordinates()) {
            return null;
        } else {
            // Only the first geo point of the item counts.
            return Utils.Distance.getDistance(targetPoint, resortObject.geo.get(0));
        }
    }

}
