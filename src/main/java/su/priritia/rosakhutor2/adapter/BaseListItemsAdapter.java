/*
 * Keeps items in its own list, creates holders around views the subclass makes, and binds each
 * position by handing its item to the holder's view. Every change to the list calls
 * notifyDataSetChanged, so the whole list is rebound.
 */
package su.priritia.rosakhutor2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.view.CustomListItemView;

/**
 * Adapter over a list of items, each shown by the custom view that getCustomView makes for its
 * view type.
 */
public abstract class BaseListItemsAdapter<M, V extends CustomListItemView>
        extends RecyclerView.Adapter<ItemHolder<?, ?, ? extends CustomListItemView<?, ?>>> {

    protected List<M> items = new ArrayList<>();

    protected abstract V getCustomView(Context context, int viewType);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(getCustomView(parent.getContext(), viewType));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull ItemHolder<?, ?, ? extends CustomListItemView<?, ?>> holder, int position) {
        ((ItemHolder) holder).bindItem(getItem(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    protected V getItemView(ItemHolder holder) {
        return (V) holder.getItemView();
    }

    /**
     * The type of the item at the position, or null past either end of the list.
     */
    @Nullable
    public ItemType findViewType(int position) {
        if (position < 0 || position >= getItemCount())
            return null;
        // Maps the adapter's view type int back to an ItemType through ItemType.find.
        return ItemType.find(getItemViewType(position));
    }

    public int findItemPosition(@Nullable M item) {
        // -1 for null or for an item not held; lookup uses equals.
        return item == null ? -1 : items.indexOf(item);
    }

    public M getItem(int index) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        return items.get(index);
    }

    public List<M> getItems() {
        // Returns the live list, not a copy; a caller that changes it must call a notify method
        // itself.
        return items;
    }

    public void setItems(List<? extends M> newItems) {
        // Copies the elements into this adapter's own list, so later changes to newItems don't
        // show.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void addItem(M item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void removeAll() {
        items.clear();
        notifyDataSetChanged();
    }
}
