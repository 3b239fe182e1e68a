/*
 * Gives typed access to three views of the view_feed_map_section_item layout: an image, a title
 * text and a background LinearLayout. Callers either inflate the layout with one of the inflate
 * overloads or wrap an existing tree with bind. Both routes return the result of DataBindingUtil
 * or ViewDataBinding cast to this abstract type, so a subclass does the actual view lookup. The
 * short overloads supply DataBindingUtil.getDefaultComponent() and forward to the full versions.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_feed_map_section_item layout: its views looked up by id.
 */
public abstract class ViewFeedMapSectionItemBinding extends ViewDataBinding {
    /**
     * This and the two fields below are final and set only by the constructor.
     */
    @NonNull
    public final ImageView ivFeedMenuItemImageView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout vgBackground;

    /**
     * The view parameters come in the same order as the fields, and a subclass must pass them in
     * exactly that order, since all three positions are views and mixing them up would put the
     * wrong view in a field.
     */
    protected ViewFeedMapSectionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivFeedMenuItemImageView, TextView tvTitle, LinearLayout vgBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFeedMenuItemImageView = ivFeedMenuItemImageView;
        this.tvTitle = tvTitle;
        this.vgBackground = vgBackground;
    }

    @NonNull
    public static ViewFeedMapSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedMapSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned tree is not in any
        // hierarchy yet.
        return (ViewFeedMapSectionItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_map_section_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewFeedMapSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedMapSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the tree is added under root as it is inflated.
        return (ViewFeedMapSectionItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_map_section_item, root, attachToRoot, bindingComponent);
    }

    public static ViewFeedMapSectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedMapSectionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the static ViewDataBinding.bind with this layout id, and casts the binding
        // that comes back.
        return (ViewFeedMapSectionItemBinding) bind(bindingComponent, view, R.layout.view_feed_map_section_item);
    }
}
