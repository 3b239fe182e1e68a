/*
 * Fixes the distance comparator to ResortObject, sorting by distance from a target given either as
 * a point or as latitude and longitude, with the same id-keyed cache.
 */
package su.priritia.rosakhutor2.helpers.comparators;

import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.network.model.ResortObject;

public class ResortObjectsDistanceComparator extends ContentItemsDistanceComparator<ResortObject> {

    public ResortObjectsDistanceComparator(@NonNull LatLngPoint targetPoint) {
        super(targetPoint);
    }

    public ResortObjectsDistanceComparator(double latitude, double longitude) {
        super(latitude, longitude);
    }

}
