/*
 * Unchecked failure raised while building a route; it carries the code that says what went wrong.
 */
package su.priritia.rosakhutor2.routes.exceptions;

import android.support.annotation.NonNull;

public class BuildRouteException extends RuntimeException {

    @NonNull
    private RouteExceptionCode routeExceptionCode;

    public BuildRouteException(@NonNull RouteExceptionCode routeExceptionCode) {
        // The exception message is the code's user-facing text.
        super(routeExceptionCode.getMessage());
        this.routeExceptionCode = routeExceptionCode;
    }

    @NonNull
    public RouteExceptionCode getRouteExceptionCode() {
        return routeExceptionCode;
    }
}
