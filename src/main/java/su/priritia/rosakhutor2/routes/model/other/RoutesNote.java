/*
 * A list item carrying a note string through the Wrapper base, marked with the ROUTES_NOTE item
 * type.
 */
package su.priritia.rosakhutor2.routes.model.other;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.patterns.Wrapper;

public class RoutesNote extends Wrapper<String> implements ListItem {

    public RoutesNote(String value) {
        super(value);
    }

    @Override
    public ItemType getItemType() {
        return ItemType.ROUTES_NOTE;
    }

}
