/*
 * Contract for turning a found RouteInfo into a ComplexRoute between two points, delivered through
 * an Observable so that parts can be built asynchronously.
 */
package su.priritia.rosakhutor2.routes.building;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.routes.model.ComplexRoute;
import su.priritia.rosakhutor2.routes.model.building.RouteInfo;

public interface ComplexRouteBuilder {
    /**
     * destinationObject is carried unchanged into the finished route along with both points.
     */
    Observable<ComplexRoute> buildRoute(@NonNull LatLngPoint originPoint, @NonNull LatLngPoint destinationPoint,
                                        @NonNull MapObject destinationObject, @NonNull RouteInfo routeInfo);
}
