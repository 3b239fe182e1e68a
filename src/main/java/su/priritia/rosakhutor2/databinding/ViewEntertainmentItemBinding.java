/*
 * Holds typed references to the picture, type, name, time and info views of an entertainment card.
 * Static helpers inflate view_entertainment_item or bind to an existing view of it. Each overload
 * without a DataBindingComponent supplies DataBindingUtil.getDefaultComponent() and delegates, so
 * every path resolves through one DataBindingUtil call and a cast to this type.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_entertainment_item layout: an entertainment card: picture, type, name, time and info.
 */
public abstract class ViewEntertainmentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    /**
     * Set once, and the subclass fills it from slot 5, the last id in its table.
     */
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTimeInfo;
    @NonNull
    public final TextView tvType;

    /**
     * Parameters follow the alphabetical order of the fields rather than the order of the views in
     * the layout, so the subclass maps slots to them explicitly.
     */
    protected ViewEntertainmentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvInfo, TextView tvName, TextView tvTimeInfo, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvTimeInfo = tvTimeInfo;
        this.tvType = tvType;
    }

    @NonNull
    public static ViewEntertainmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEntertainmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds a detached tree with no parent, so the root's layout_ attributes give no
        // LayoutParams until the view is added somewhere.
        return (ViewEntertainmentItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_entertainment_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewEntertainmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEntertainmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewEntertainmentItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_entertainment_item, root, attachToRoot, bindingComponent);
    }

    public static ViewEntertainmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should be the root of an inflated view_entertainment_item tree.
     */
    public static ViewEntertainmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewEntertainmentItemBinding) bind(bindingComponent, view, R.layout.view_entertainment_item);
    }
}
