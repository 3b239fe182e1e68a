/*
 * Contract for a map-shift request that pairs a screen point with a geographic point.
 */
package su.priritia.rosakhutor2.sos;

import android.graphics.PointF;
import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.common.LatLngPoint;

public interface ShiftMapCameraToScreenPointHelper {

    void shiftMapToPosition(@NonNull PointF screenPoint, @NonNull LatLngPoint latLngPoint);
}
