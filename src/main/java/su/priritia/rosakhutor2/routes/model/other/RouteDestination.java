/*
 * Wraps a map object as the destination entry of a route list, tagged with the ROUTE_DESTINATION
 * item type so the list can tell it apart from other items.
 */
package su.priritia.rosakhutor2.routes.model.other;

import androidx.annotation.NonNull;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.network.model.MapObject;

public class RouteDestination implements ListItem {

    @NonNull
    private MapObject mapObject;

    public RouteDestination(@NonNull MapObject mapObject) {
        this.mapObject = mapObject;
    }

    @NonNull
    public MapObject getMapObject() {
        return mapObject;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.ROUTE_DESTINATION;
    }

}
