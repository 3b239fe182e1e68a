/*
 * Route part for a ride on a lift that holds the lift, a direction flag and a raw duration in
 * seconds. The lift's name and line are read straight from the lift object. The duration is
 * reported rounded up to whole minutes by the shared base helper.
 */
package su.priritia.rosakhutor2.routes.model.routeparts;

import android.support.annotation.NonNull;

import java.util.List;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.network.model.Geo;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.routes.model.MovingMode;

public class LiftRoutePart extends BaseRoutePart {

    @NonNull
    private Lift lift;
    private boolean isUpDirection;
    private int duration;

    public LiftRoutePart(int position, @NonNull Lift lift, boolean isUpDirection, int duration) {
        super(position);
        this.lift = lift;
        this.isUpDirection = isUpDirection;
        this.duration = duration;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.ROUTE_PART_LIFT;
    }

    @NonNull
    @Override
    public MovingMode getMovingMode() {
        return MovingMode.LIFT;
    }

    @Override
    public int getDuration() {
        // The stored value stays raw, and only the result is rounded; a stored 90 seconds is
        // returned as 120.
        return getRoundedDuration(duration);
    }

    public String getLiftName() {
        return lift.getName();
    }

    @NonNull
    public Lift getLift() {
        return lift;
    }

    public List<Geo> getLiftLine() {
        return lift.getLine();
    }

}
