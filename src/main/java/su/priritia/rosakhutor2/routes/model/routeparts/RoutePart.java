/*
 * Contract shared by every route part in a route list: an ordering position, a moving mode, a
 * duration, and optional links to the neighbouring parts.
 */
package su.priritia.rosakhutor2.routes.model.routeparts;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.routes.model.MovingMode;

public interface RoutePart extends ListItem {

    int getPosition();

    @NonNull
    MovingMode getMovingMode();

    int getDuration();

    @Nullable
    RoutePart getNextPart();

    @Nullable
    RoutePart getPreviousPart();

}
