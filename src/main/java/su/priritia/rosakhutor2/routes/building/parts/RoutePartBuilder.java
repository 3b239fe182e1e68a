/*
 * Common contract for building one route part: it takes the part's position index and its
 * description and returns an Observable of the built part.
 */
package su.priritia.rosakhutor2.routes.building.parts;

import android.support.annotation.NonNull;

import io.reactivex.Observable;

import su.priritia.rosakhutor2.routes.model.building.parts.RoutePartInfo;
import su.priritia.rosakhutor2.routes.model.routeparts.RoutePart;

public interface RoutePartBuilder {

    Observable<RoutePart> buildRoutePart(int index, @NonNull RoutePartInfo routePartFromGraph);
}
