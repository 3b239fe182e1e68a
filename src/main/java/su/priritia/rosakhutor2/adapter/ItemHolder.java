/*
 * Wraps one custom item view as the RecyclerView holder, so binding and clicks go through that
 * view.
 */
package su.priritia.rosakhutor2.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import su.priritia.rosakhutor2.view.CustomListItemView;

/**
 * Holds one list item view and binds items to it.
 */
public class ItemHolder<B extends ViewDataBinding, M, V extends CustomListItemView<B, M>> extends RecyclerView.ViewHolder {

    private final V view;

    public ItemHolder(@NonNull V view) {
        super(view);
        this.view = view;
    }

    public void bindItem(M item) {
        // The view shows the item itself; the holder keeps no reference to it.
        view.setData(item);
    }

    public V getItemView() {
        return view;
    }

    public void setItemClickListener(View.OnClickListener listener) {
        // itemView is the view passed to the constructor, so the listener covers the whole row.
        itemView.setOnClickListener(listener);
    }
}
