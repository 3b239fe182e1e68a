package su.priritia.rosakhutor2.adapter.decoration;

import android.graphics.drawable.Drawable;

import su.priritia.rosakhutor2.adapter.ListItemsAdapter;
import su.priritia.rosakhutor2.model.ItemType;

/**
 * Lets a list adapter supply the divider drawable and offset drawn between each pair of adjacent
 * item types.
 */
public interface ListItemsDividersBehavior extends ListItemsAdapter {
    Drawable getDivider(ItemType upperItem, ItemType bottomItem);

    int getOffset(ItemType upperItem, ItemType bottomItem);
}
