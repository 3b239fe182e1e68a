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
 * Binding for the view_closest_entertainment_item layout: a small card of a place close to the user.
 */
public abstract class ViewClosestEntertainmentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTimeInfo;

    /**
     * Stores the views the subclass found. _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass tracks.
     */
    protected ViewClosestEntertainmentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvName, TextView tvTimeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvTimeInfo = tvTimeInfo;
    }

    @NonNull
    public static ViewClosestEntertainmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewClosestEntertainmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater does not resolve the root's
        // layout parameters against any parent, and the caller must add the returned root view
        // itself.
        return (ViewClosestEntertainmentItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_closest_entertainment_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewClosestEntertainmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewClosestEntertainmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is given and attachToRoot is true, the inflated tree is added to root. The
        // binding still refers to the layout's own root view, not to root.
        return (ViewClosestEntertainmentItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_closest_entertainment_item, root, attachToRoot, bindingComponent);
    }

    public static ViewClosestEntertainmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewClosestEntertainmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated view_closest_entertainment_item layout. The
        // cast assumes the binding created for that layout id is of this type.
        return (ViewClosestEntertainmentItemBinding) bind(bindingComponent, view, R.layout.view_closest_entertainment_item);
    }
}
