/*
 * Groups several route parts into one walking list entry that answers RoutePart queries on their
 * behalf. Parts are appended in order with addPart. Position and previous part come from the first
 * added part, and next part comes from the last one. Duration is the sum over all parts. An empty
 * group reports position 0, duration 0 and null neighbours.
 */
package su.priritia.rosakhutor2.routes.model.other;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.routes.model.MovingMode;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;

public class CompositeWalkingPartsInfo implements RoutePart {

    @NonNull
    private List<RoutePart> routeParts = new LinkedList<>();

    public void addPart(@NonNull RoutePart routePart) {
        routeParts.add(routePart);
    }

    @Override
    public ItemType getItemType() {
        return ItemType.COMPOSITE_WALKING_ROUTE_PARTS_INFO;
    }

    @Override
    public int getPosition() {
        return routeParts.size() != 0 ? routeParts.get(0).getPosition() : 0;
    }

    @NonNull
    @Override
    public MovingMode getMovingMode() {
        return MovingMode.WALKING;
    }

    @Override
    public int getDuration() {
        int duration = 0;

        for (RoutePart routePart : routeParts) {
            duration += routePart.getDuration();
        }

        return duration;
    }

    @Nullable
    @Override
    public RoutePart getNextPart() {
        // The group's successor is the successor of its last member, so it fits into the chain of
        // parts as a single unit.
        return routeParts.size() != 0 ? routeParts.get(routeParts.size() - 1).getNextPart() : null;
    }

    @Nullable
    @Override
    public RoutePart getPreviousPart() {
        return routeParts.size() != 0 ? routeParts.get(0).getPreviousPart() : null;
    }

}
