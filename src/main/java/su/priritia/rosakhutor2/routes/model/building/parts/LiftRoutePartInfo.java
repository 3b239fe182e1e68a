/*
 * Route part for riding a lift. It wraps one LiftStationInfo that names both the lift and which of
 * its two stations is meant. The getters read straight through to that object, and equality is
 * delegated to it.
 */
package su.priritia.rosakhutor2.routes.model.building.parts;

import android.support.annotation.NonNull;

import androidx.annotation.Nullable;

import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.routes.model.RoutePartType;
import su.priritia.rosakhutor2.routes.model.navigation.LiftStationInfo;

public class LiftRoutePartInfo implements RoutePartInfo {

    @NonNull private LiftStationInfo liftStationInfo;


    public LiftRoutePartInfo(@NonNull LiftStationInfo liftStationInfo) {
        this.liftStationInfo = liftStationInfo;
    }

    @NonNull
    public Lift getLift() {
        return liftStationInfo.lift;
    }

    public boolean isUpperStation() {
        return liftStationInfo.isUpperStation;
    }

    @Override
    @NonNull
    public RoutePartType routePartType() {
        return RoutePartType.LIFT;
    }

    /**
     * Two parts are equal when their station infos are equal. LiftStationInfo decides that by its
     * signed hash, so this means the same lift id on the same station side.
     */
    @Override
    public boolean equals(@Nullable Object obj) {

        return (obj instanceof LiftRoutePartInfo)
                && this.liftStationInfo.equals(((LiftRoutePartInfo) obj).liftStationInfo);
    }
}
