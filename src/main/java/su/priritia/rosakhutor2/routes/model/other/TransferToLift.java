/*
 * A list item standing for a change onto a lift. It pairs the route part just before the transfer
 * with the lift part that follows it, both declared non-null. It reports the
 * ROUTE_TRANSFER_TO_LIFT item type.
 */
package su.priritia.rosakhutor2.routes.model.other;

import androidx.annotation.NonNull;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.routes.model.routeparts.LiftRoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;

public class TransferToLift implements ListItem {

    /**
     * The part the route follows right before boarding the lift.
     */
    @NonNull
    private RoutePart previousPart;
    @NonNull
    private LiftRoutePart liftRoutePart;

    public TransferToLift(@NonNull RoutePart previousPart, @NonNull LiftRoutePart liftRoutePart) {
        this.previousPart = previousPart;
        this.liftRoutePart = liftRoutePart;
    }

    @NonNull
    public LiftRoutePart getLiftRoutePart() {
        return liftRoutePart;
    }

    @NonNull
    public RoutePart getPreviousPart() {
        return previousPart;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.ROUTE_TRANSFER_TO_LIFT;
    }

}
