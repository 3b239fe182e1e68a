/*
 * Assembles a MainComplexRoute from parts that are already built. It starts an empty route
 * carrying the endpoints, the destination object and the route type, then sorts the parts and adds
 * them in that order. No setup beyond the constructor is needed before create().
 */
package su.priritia.rosakhutor2.routes.building;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.patterns.Creator;
import su.priritia.rosakhutor2.routes.model.ComplexRoute;
import su.priritia.rosakhutor2.routes.model.MainComplexRoute;
import su.priritia.rosakhutor2.routes.model.RouteType;
import su.priritia.rosakhutor2.routes.model.routeparts.BaseRoutePart;

public class MainComplexRouteCreator implements Creator<ComplexRoute> {



    private transient @NonNull LatLngPoint originPoint;
    private transient @NonNull LatLngPoint destinationPoint;
    private transient @NonNull MapObject destinationObject;
    private @NonNull RouteType routeType;
    private @NonNull List<BaseRoutePart> routeParts;

    public MainComplexRouteCreator(@NonNull LatLngPoint originPoint,
                                   @NonNull LatLngPoint destinationPoint,
                                   @NonNull MapObject destinationObject,
                                   @NonNull RouteType routeType,
                                   @NonNull List<BaseRoutePart> routeParts) {
        this.originPoint = originPoint;
        this.destinationPoint = destinationPoint;
        this.destinationObject = destinationObject;
        this.routeType = routeType;
        this.routeParts = routeParts;
    }

    @Override
    public ComplexRoute create() {
        // The route starts with an empty LinkedList and is filled only through addPart below.
        MainComplexRoute mainComplexRoute = new MainComplexRoute(new LinkedList<BaseRoutePart>(), originPoint, destinationPoint,
                destinationObject, routeType);
        // Sorts the list passed to the constructor in place, using BaseRoutePart's natural
        // ordering. The route therefore gets its parts in that order whatever order they arrived
        // in, and the caller's list is reordered too.
        Collections.sort(routeParts);
        for (BaseRoutePart basePart : routeParts) {
            mainComplexRoute.addPart(basePart);
        }
        return mainComplexRoute;
    }
}
