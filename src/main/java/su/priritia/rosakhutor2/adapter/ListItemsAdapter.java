/*
 * Lets callers ask which item type sits at a list position.
 */
package su.priritia.rosakhutor2.adapter;

import su.priritia.rosakhutor2.model.ItemType;

public interface ListItemsAdapter
{
    ItemType findViewType(int position);
}
