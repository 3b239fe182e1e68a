/*
 * Mutable ComplexRoute backed by a list of BaseRoutePart. Parts appended through addPart are
 * chained, so each one knows its successor. getRouteParts hands out a LinkedList copy of the list,
 * and the duration is summed again from the parts on each call.
 */
package su.priritia.rosakhutor2.routes.model;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.routes.model.routeparts.BaseRoutePart;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;

public class MainComplexRoute implements ComplexRoute {
    @NonNull
    private List<BaseRoutePart> routeParts;
    /**
     * These three fields are transient, so Java serialization skips them, while routeParts and
     * routeType are kept.
     */
    private transient @NonNull LatLngPoint originPoint;
    private transient @NonNull LatLngPoint destinationPoint;
    private transient @NonNull MapObject destinationObject;
    private @NonNull RouteType routeType;

    public MainComplexRoute(@NonNull List<BaseRoutePart> routeParts,
                            @NonNull LatLngPoint originPoint,
                            @NonNull LatLngPoint destinationPoint,
                            @NonNull MapObject destinationObject,
                            @NonNull RouteType routeType) {
        this.routeParts = routeParts;
        this.originPoint = originPoint;
        this.destinationPoint = destinationPoint;
        this.destinationObject = destinationObject;
        this.routeType = routeType;
    }

    /**
     * Before appending, the current last part is linked to the new one, e.g. adding C to [A, B]
     * sets B's next part to C. Parts passed in through the constructor are not linked here, and
     * the list must be mutable.
     */
    public void addPart(@NonNull BaseRoutePart part) {
        if (routeParts.size() > 0)
            routeParts.get(routeParts.size() - 1).setNextPart(part);
        routeParts.add(part);
    }

    @Override
    public @NonNull List<RoutePart> getRouteParts() {
        // A new list is returned, so callers cannot change this route's list, but the part objects
        // themselves are shared.
        return new LinkedList<>(routeParts);
    }

    @Override
    public int getDuration() {
        // Sum of the part durations, 0 when there are no parts, e.g. parts of 5 and 12 give 17.
        int duration = 0;
        for (RoutePart part : getRouteParts()) {
            duration += part.getDuration();
        }
        return duration;
    }

    @Override
    public @NonNull LatLngPoint getOriginPoint() {
        return originPoint;
    }

    @Override
    public @NonNull LatLngPoint getDestinationPoint() {
        return destinationPoint;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.COMPLEX_ROUTE;
    }

    @Override
    public @NonNull MapObject getDestinationObject(){
        return destinationObject;
    }

    @Override
    public @NonNull RouteType getRouteType() {
        return routeType;
    }
}
