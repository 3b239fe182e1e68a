/*
 * A list header item holding a RouteType value through the Wrapper base, reported with the
 * ROUTES_TYPE_HEADER item type so it renders apart from route entries.
 */
package su.priritia.rosakhutor2.routes.model.other;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.patterns.Wrapper;
import su.priritia.rosakhutor2.routes.model.RouteType;

public class RoutesTypeHeader extends Wrapper<RouteType> implements ListItem {

    public RoutesTypeHeader(RouteType value) {
        super(value);
    }

    @Override
    public ItemType getItemType() {
        return ItemType.ROUTES_TYPE_HEADER;
    }

}
