/*
 * Exposes the three views of the restaurant item layout as public final fields and offers static
 * ways to get an instance. The inflate overloads pass R.layout.view_restaurant_item to
 * DataBindingUtil.inflate and cast the result, while bind wraps a view that is already inflated.
 * Overloads without a DataBindingComponent supply the default component and delegate, so every
 * path ends in a call that names the layout id.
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
 * Binding for the view_restaurant_item layout: a restaurant cell of the two-column grid.
 */
public abstract class ViewRestaurantItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is the number of observable fields the base class watches; the views come
     * from a subclass that has already found them in the layout.
     */
    protected ViewRestaurantItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvInfo, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewRestaurantItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRestaurantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root comes back detached, and its XML layout_
        // parameters are not applied until it is added to a parent.
        return (ViewRestaurantItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_restaurant_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewRestaurantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRestaurantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewRestaurantItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_restaurant_item, root, attachToRoot, bindingComponent);
    }

    public static ViewRestaurantItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRestaurantItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewRestaurantItemBinding) bind(bindingComponent, view, R.layout.view_restaurant_item);
    }
}
