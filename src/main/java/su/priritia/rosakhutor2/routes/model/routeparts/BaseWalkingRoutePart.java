/*
 * Base for walking route parts that fixes the moving mode to WALKING. Each subclass must report
 * its RoutePartType and a distance.
 */
package su.priritia.rosakhutor2.routes.model.routeparts;

import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.routes.model.MovingMode;
import su.priritia.rosakhutor2.routes.model.RoutePartType;

public abstract class BaseWalkingRoutePart extends BaseRoutePart {

    public BaseWalkingRoutePart(int position) {
        super(position);
    }

    @NonNull
    @Override
    public MovingMode getMovingMode() {
        return MovingMode.WALKING;
    }

    public abstract RoutePartType routePartType();

    public abstract int getDistance();

}
