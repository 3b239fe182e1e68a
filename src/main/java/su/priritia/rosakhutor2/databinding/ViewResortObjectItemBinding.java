/*
 * Gives typed handles to the five views of a view_resort_object_item row and the static entry
 * points. Every inflate overload passes R.layout.view_resort_object_item to
 * DataBindingUtil.inflate. Every bind overload looks up or creates the binding of an already
 * inflated view. The default component fills in when none is given. A subclass performs the view
 * lookup and hands the views in through the protected constructor, and the fields stay fixed after
 * that.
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
 * Binding for the view_resort_object_item layout: a resort object row: picture, name, description, rating and distance.
 */
public abstract class ViewResortObjectItemBinding extends ViewDataBinding {
    /**
     * Final and non-null; the image content is set by the caller.
     */
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRating;

    /**
     * Five views in alphabetical order of field name: image, description, distance, name, rating.
     * Four are TextViews, so a mix-up among them still compiles and shows the wrong value in the
     * wrong place.
     */
    protected ViewResortObjectItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvDescription, TextView tvDistance, TextView tvName, TextView tvRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
        this.tvRating = tvRating;
    }

    @NonNull
    public static ViewResortObjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResortObjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached row; a list container usually uses the four-argument form with attachToRoot
        // false and its own parent.
        return (ViewResortObjectItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_resort_object_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewResortObjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewResortObjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing the list's parent with attachToRoot false resolves layout params without adding
        // the row, leaving that to the container.
        return (ViewResortObjectItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_resort_object_item, root, attachToRoot, bindingComponent);
    }

    public static ViewResortObjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewResortObjectItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding already tied to this row view, or builds one for the item layout.
        return (ViewResortObjectItemBinding) bind(bindingComponent, view, R.layout.view_resort_object_item);
    }
}
