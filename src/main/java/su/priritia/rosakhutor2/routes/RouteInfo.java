/*
 * Holds the two ends of a route, each as an object plus an optional explicit point, together with
 * a lock flag that starts false. The point getters prefer the explicit point and otherwise fall
 * back to the object's default point.
 */
package su.priritia.rosakhutor2.routes;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.network.model.MapObject;

public class RouteInfo {

    /**
     * Объект точки старта маршрута.
     */
    private ListItem origin;

    /**
     * Объект точки финиша маршрута.
     */
    private MapObject destination;

    /**
     * Явная точка-старт для маршрута. Может вообще не передаваться.
     */
    private LatLngPoint originPoint;

    /**
     * Явная точка-финиш для маршрута. Может вообще не передаваться.
     */
    private LatLngPoint destinationPoint;

    /**
     * Флаг блокировки маршрута.
     */
    private boolean isLock = false;

    /**
     * originPoint may be null; getOriginPoint then derives a point from the origin object instead.
     */
    public void setOrigin(@NonNull ListItem origin, @Nullable LatLngPoint originPoint) {
        this.origin = origin;
        this.originPoint = originPoint;
    }

    public void setDestination(@NonNull MapObject destination, @Nullable LatLngPoint destinationPoint) {
        this.destination = destination;
        this.destinationPoint = destinationPoint;
    }

    public ListItem getOrigin() {
        return origin;
    }

    public LatLngPoint getOriginPoint() {
        if (originPoint != null) return originPoint;

        // Only a ListItem that is also a MapObject can supply a default point, so any other origin
        // without an explicit point gives null.
        if (origin != null && origin instanceof MapObject) {
            return MapObjectsUtils.getDefaultPointFromMapObject((MapObject) origin);
        }

        return null;
    }

    public MapObject getDestination() {
        return destination;
    }

    public LatLngPoint getDestinationPoint() {
        if (destinationPoint != null) return destinationPoint;

        // Returns null when no destination is set or when the object yields no default point.
        if (destination != null) {
            return MapObjectsUtils.getDefaultPointFromMapObject(destination);
        }

        return null;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    /**
     * Checks only the objects, so it can be true while a point getter still returns null.
     */
    public boolean hasEndPoints(){
        return origin != null && destination != null;
    }
}
