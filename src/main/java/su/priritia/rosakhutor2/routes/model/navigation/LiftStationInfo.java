/*
 * Identifies one station of a lift as a routing way point and map object. The isUpperStation flag
 * picks which of the lift's two coordinates is the station's position. Identity rests on the lift
 * id with a sign for the side.
 */
package su.priritia.rosakhutor2.routes.model.navigation;

import android.support.annotation.NonNull;

import androidx.annotation.Nullable;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.routes.dijkstra.WayPoint;
import su.priritia.rosakhutor2.routes.dijkstra.WayPointType;

public class LiftStationInfo implements WayPoint, MapObject {

    @NonNull public Lift lift;
    public boolean isUpperStation;

    public LiftStationInfo(@NonNull Lift lift, boolean isUpperStation) {
        this.lift = lift;
        this.isUpperStation = isUpperStation;
    }

    @Override
    @NonNull
    public LatLngPoint getLatLngPoint() {
        // Index 1 is read for the upper station and index 0 for the lower. NavigationZoneArea
        // relies on this, marking a lift as upper when its point 1 lies inside.
        return lift.getPoint(isUpperStation ? 1 : 0);
    }

    @Override
    public WayPointType wayPointType() {
        return WayPointType.LIFT_STATION;
    }

    // The sign tells the upper station from the lower one of the same lift.
    @Override
    public int hashCode() {
        return isUpperStation ? lift.getId() : (lift.getId() * (-1));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares signed ids only. For id 7 the upper station gives 7 and the lower gives -7. An
        // id of 0 gives 0 for both, so the two stations of such a lift compare equal.
        return obj instanceof LiftStationInfo && hashCode() == obj.hashCode();
    }

    @Override
    public ItemType getItemType() {
        return ItemType.LIFT_STATION;
    }
}
