/*
 * Marks one end of a navigation leg as a routing way point. The isStart flag chooses between the
 * leg's first and last point. Equality and hashing combine the leg with that flag, so the two ends
 * of one leg stay distinct.
 */
package su.priritia.rosakhutor2.routes.model.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.network.model.routes.NavigationLeg;
import su.priritia.rosakhutor2.routes.dijkstra.WayPoint;
import su.priritia.rosakhutor2.routes.dijkstra.WayPointType;

public class NavigationLegInfo implements WayPoint {

    @NonNull
    public NavigationLeg navigationLeg;
    public boolean isStart;

    public NavigationLegInfo(@NonNull NavigationLeg navigationLeg, boolean isStart) {
        this.navigationLeg = navigationLeg;
        this.isStart = isStart;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if ( !(obj instanceof NavigationLegInfo) ) {

            return false;
        }

        NavigationLegInfo other = (NavigationLegInfo) obj;

        return other.isStart == isStart
                && navigationLeg.equals(other.navigationLeg);
    }

    @Override
    public int hashCode() {
        // Keeps the end flag in the hash so it stays consistent with equals. The two ends of one
        // leg hash one apart.
        return 31 * navigationLeg.hashCode() + (isStart ? 1 : 0);
    }

    @Override
    @NonNull
    public LatLngPoint getLatLngPoint() {
        // A start end reads the first point and any other end reads the last. This needs a
        // non-empty point list, which NavigationZoneArea ensures by keeping only legs with at
        // least two points.
        return isStart ? navigationLeg.points.get(0) : navigationLeg.points.get(navigationLeg.points.size() - 1);
    }

    @Override
    public WayPointType wayPointType() {
        return WayPointType.LEG_END_POINT;
    }
}
