/*
 * Adapts a list of ListItem entries to row views. Each row's view type is its item's ItemType
 * encoded as a position number, and ItemType.find decodes it back before a subclass builds the row
 * view for that type. Binding hands the item to the holder and wires the row's click to an
 * optional handler. The encoding in getItemViewType and the decoding through ItemType.find must
 * agree.
 */
package su.priritia.rosakhutor2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import java.util.List;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.CustomListItemView;

public abstract class MainItemsAdapter
    extends BaseListItemsAdapter<ListItem, CustomListItemView>
    implements ListItemsAdapter
{
    /**
     * Optional, and read when a click happens, so setting it later still affects rows that were
     * already bound.
     */
    protected DataHandler<ListItem> itemClickHandler;

    @Nullable
    protected abstract CustomListItemView getCustomView(@NonNull Context context, @NonNull ItemType type);

    @Nullable
    @Override
    protected CustomListItemView getCustomView(Context context, int viewType)
    {
        // Converts the int view type back to an ItemType before asking the subclass for a view.
        return getCustomView(context, ItemType.find(viewType));
    }

    @Override
    public @NonNull ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new ItemHolder<>(getCustomView(parent.getContext(), ItemType.find(viewType)));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position)
    {
        ListItem item = getItems().get(position);
        holder.bindItem(item);
        // The listener captures the item bound now, so a click reports that item even if the list
        // changes before the row is rebound.
        holder.setItemClickListener(v -> {
            if (itemClickHandler != null)
            {
                itemClickHandler.handle(item);
            }
        });
    }

    @Override
    public int getItemViewType(int position)
    {
        // Encodes the type as its position number, which findViewType and onCreateViewHolder
        // decode with ItemType.find.
        return items.get(position).getItemType().getItemTypePosition();
    }

    @Override
    public ItemType findViewType(int position)
    {
        // Out-of-range positions, including any position in an empty list, give null instead of
        // throwing.
        if (position < 0)
            return null;
        if (position >= getItemCount())
            return null;

        return ItemType.find(getItemViewType(position));
    }

    @Override
    public int getItemCount()
    {
        return getItems().size();
    }

    @Override
    protected CustomListItemView getItemView(ItemHolder holder)
    {
        return holder.getItemView();
    }

    @Override
    public int findItemPosition(@Nullable ListItem item)
    {
        // Returns -1 for null, the same value indexOf gives for an item that is not in the list.
        if (item == null)
            return -1;
        return items.indexOf(item);
    }

    @Override
    public ListItem getItem(int index)
    {
        return items.get(index);
    }

    @Override
    public List<ListItem> getItems()
    {
        return items;
    }

    public void setItemClickHandler(DataHandler<ListItem> itemClickHandler)
    {
        this.itemClickHandler = itemClickHandler;
    }
}
