/*
 * Read-only view of a multi-part route: its ordered parts, total duration, origin and destination
 * points, destination map object and route type, and it can also be shown as a list item.
 */
package su.priritia.rosakhutor2.routes.model;

import androidx.annotation.NonNull;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;

public interface ComplexRoute extends ListItem {
    @NonNull List<RoutePart> getRouteParts();
    int getDuration();
    @NonNull LatLngPoint getOriginPoint();
    @NonNull LatLngPoint getDestinationPoint();
    @NonNull MapObject getDestinationObject();
    @NonNull RouteType getRouteType();
}
