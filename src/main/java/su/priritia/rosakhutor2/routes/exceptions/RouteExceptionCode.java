/*
 * Reasons a route can fail to build, each tied to a fixed user-facing message that
 * BuildRouteException takes as its own message.
 */
package su.priritia.rosakhutor2.routes.exceptions;

import android.support.annotation.NonNull;

public enum RouteExceptionCode {
    LOCATION_NOT_DEFINED("Не удалось определить местоположение"),
    ORIGIN_OUTSIDE_NAVIGATION_AREAS("Невозможно построить маршрут из этой точки"),
    DESTINATION_OUTSIDE_NAVIGATION_AREAS("Невозможно построить маршрут в эту точку"),
    MAP_OBJECT_WITHOUT_POINT("Не найдены координаты объекта"),
    ROUTES_NOT_FOUND("Маршруты не найдены"),
    LIFT_PART_NOT_CREATED("Не удалось создать часть маршрута на подъемнике"),
    WALKING_PART_NOT_CREATED("Не удалось создать пешеходную часть маршрута"),
    UNDEFINED("Не удалось построить маршрут");

    @NonNull
    private String message;

    /**
     * Each constant passes its message here once, when the enum is initialised, and getMessage
     * returns it unchanged.
     */
    RouteExceptionCode(@NonNull String message) {
        this.message = message;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
