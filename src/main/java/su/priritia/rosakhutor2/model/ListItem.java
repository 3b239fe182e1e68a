/*
 * Lets a list item report which ItemType row it should be shown as.
 */
package su.priritia.rosakhutor2.model;

public interface ListItem {
    ItemType getItemType();
}
