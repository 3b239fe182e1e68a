/*
 * Keeps a list of items in step with the children of a plain ViewGroup, with no recycling. Each
 * item gets one child at the same index: the view the subclass makes for its type, or a hidden
 * placeholder when none is made. Items can be set before or after the group. Once a group is
 * attached, each add, insert, replace or remove changes the list first and then the matching
 * children. Clicks on a child pass its item to an optional handler.
 */
package su.priritia.rosakhutor2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.CustomListItemView;

public abstract class SimpleViewGroupAdapter<M extends ListItem>
    implements ListItemsAdapter
{
    /**
     * While a group is attached, child i of viewGroup belongs to item i. A list passed to the
     * constructor or to setItems is used as is, not copied.
     */
    protected List<M> items;
    protected ViewGroup viewGroup;
    protected DataHandler<ListItem> itemClickHandler;

    protected abstract @Nullable CustomListItemView createCustomView(@NonNull Context context, @Nullable ItemType type);

    public SimpleViewGroupAdapter()
    {
        items = new ArrayList<>();
    }

    public SimpleViewGroupAdapter(List<M> items)
    {
        this.items = items;
    }

    public SimpleViewGroupAdapter(ViewGroup viewGroup)
    {
        items = new ArrayList<>();
        setViewGroup(viewGroup);
    }

    @Override
    public ItemType findViewType(int position)
    {
        if (position < 0)
            return null;
        if (position >= getItemCount())
            return null;
        return getItem(position).getItemType();
    }



    public ListItem getItem(int index)
    {
        return items.get(index);
    }

    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Adds a child for each current item at that item's index, and does not remove children the
     * group already holds.
     */
    public void setViewGroup(ViewGroup viewGroup)
    {
        this.viewGroup = viewGroup;
        generateList();
    }

    protected void generateList()
    {
        if (viewGroup == null)
            return;
        for (int i = 0; i < getItemCount(); i++)
        {
            addViewToList(i);
        }
    }

    private void addViewToList(int i)
    {
        if (viewGroup == null)
            return;
        // Every caller in this class passes an index already in the list, so findViewType returns
        // the item's own type here rather than null.
        CustomListItemView customItemView = createCustomView(viewGroup.getContext(), findViewType(i));
        // When no view is created for an item, a hidden placeholder child is added for it, so
        // child indexes keep matching item indexes.
        if (customItemView != null)
        {
            bindItem(customItemView, i);
        }
        else
        {
            View placeholder = new View(viewGroup.getContext());
            placeholder.setVisibility(View.GONE);
            viewGroup.addView(placeholder, i);
        }
    }

    protected void bindItem(CustomListItemView v, int i)
    {
        ListItem item = getItem(i);
        v.setData(item);
        // The item is captured at bind time, while the handler field is read only when the click
        // happens.
        v.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View itemView)
            {
                if (itemClickHandler != null)
                    itemClickHandler.handle(item);
            }
        });
        // Inserting at i shifts later children up by one, just as the list insert shifted later
        // items.
        viewGroup.addView(v, i);
    }

    public List<M> getItems()
    {
        return items;
    }

    public void setItems(@NonNull List<M> items)
    {
        this.items = items;
        if (viewGroup != null)
        {
            // All children are dropped and rebuilt, because the new list may share no items with
            // the old one.
            viewGroup.removeAllViews();
            generateList();
        }
    }

    public void addItem(@NonNull M item)
    {
        items.add(item);
        if (viewGroup != null)
        {
            addViewToList(items.size() - 1);
        }
    }

    public void addItem(@NonNull M item, int position /* if <0 put to end */)
    {
        // Out-of-range positions mean append. With 3 items, position -1 or 5 becomes 3, while
        // position 1 inserts before the old second item.
        if (position < 0 || position >= getItemCount())
            position = getItemCount();
        items.add(position, item);
        if (viewGroup != null)
        {
            addViewToList(position);
        }
    }

    public void addItems(@NonNull List<M> items, int position /* if <0 put to end */)
    {
        if (position < 0 || position >= getItemCount())
            position = getItemCount();
        // Items go into the list before any views are made, because addViewToList reads them back
        // by index.
        this.items.addAll(position, items);
        if (viewGroup == null)
            return;
        // Children are inserted one by one at rising indexes. With position 2 and two new items,
        // they land at 2 and 3, ahead of the old child 2.
        for (int i = position; i < position + items.size(); i++)
            addViewToList(i);
    }

    public void remove(int position)
    {
        // Out-of-range positions are ignored, leaving both the list and the children untouched.
        if (position < 0 || position >= getItemCount())
            return;
        items.remove(position);
        if (viewGroup != null)
        {
            // Every item has a child, a hidden placeholder where no view was made, so the child at
            // the item's index is its own.
            viewGroup.removeViewAt(position);
        }
    }

    public void setItemClickHandler(DataHandler<ListItem> itemClickHandler)
    {
        this.itemClickHandler = itemClickHandler;
    }
}
