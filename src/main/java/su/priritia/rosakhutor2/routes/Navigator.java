/*
 * Declares route search: from a start point, an end point and the map object at the end, it
 * returns an observable of the composite routes found.
 */
package su.priritia.rosakhutor2.routes;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.routes.model.ComplexRoute;

public interface Navigator {
  Observable<List<ComplexRoute>> searchRoutes(@NonNull LatLngPoint origin, @NonNull LatLngPoint destination, @NonNull MapObject destinationMapObject);
}
