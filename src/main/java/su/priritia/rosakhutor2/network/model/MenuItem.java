/*
 * Menu entry linked to a tag, with a list position and an optional colour.
 */
package su.priritia.rosakhutor2.network.model;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;

public class MenuItem implements ListItem {

    public Tag tag;
    public int position;
    public String color;

    /**
     * Uses its own colour when that has at least six characters, otherwise the tag's marker
     * colour, otherwise null; for example, a three-character color falls through to the tag.
     */
    public String getColor() {
        if (color != null && color.length() >= 6) {
            return this.color;
        } else if (tag != null) {
            return tag.markerColor;
        }

        return null;
    }

    public int getTagsId() {
        // Zero is returned when there is no tag.
        if (tag == null)
            return 0;

        return tag.id;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.MENU_ITEM;
    }
}
