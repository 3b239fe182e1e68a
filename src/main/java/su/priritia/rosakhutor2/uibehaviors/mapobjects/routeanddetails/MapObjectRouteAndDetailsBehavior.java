/*
 * Contract for a map object's details and route buttons. The handler and views are supplied first
 * through setRouteAndDetailsHandlers, and then each selected object, or null, is passed to
 * setMapObjectRouteAndDetails.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects.routeanddetails;

import android.view.ViewGroup;
import android.widget.TextView;

import su.priritia.rosakhutor2.common.MakeRouteHandler;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

public interface MapObjectRouteAndDetailsBehavior {

    void setRouteAndDetailsHandlers(MakeRouteHandler makeRouteHandler, DraggableCoordinatorLayout draggableCoordinatorLayout,
                                   ViewGroup vgRouteAndDetails, TextView tvDetails, TextView tvRoute);

    void setMapObjectRouteAndDetails(MapObject mapObject);

}
