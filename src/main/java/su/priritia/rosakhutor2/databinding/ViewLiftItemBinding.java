/*
 * Exposes the six id-bearing views of the view_lift_item row layout (two images and four text
 * views) as final fields, plus static inflate and bind factories. Each factory passes
 * R.layout.view_lift_item to DataBindingUtil or ViewDataBinding and casts the result. The forms
 * without a component use the default component. The concrete subclass fills the fields once, and
 * they are never reassigned.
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
 * Binding for the view_lift_item layout: a lift (or lift station) row: picture, name, type, time and distance.
 */
public abstract class ViewLiftItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvLiftName;
    @NonNull
    public final TextView tvTimeDesc;
    @NonNull
    public final TextView tvType;

    /**
     * Parameters follow alphabetical field order (ivImage, ivType, tvDistance, tvLiftName,
     * tvTimeDesc, tvType), so a subclass must pass its views in exactly this order, whatever their
     * slot numbers.
     */
    protected ViewLiftItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, ImageView ivType, TextView tvDistance, TextView tvLiftName, TextView tvTimeDesc, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivType = ivType;
        this.tvDistance = tvDistance;
        this.tvLiftName = tvLiftName;
        this.tvTimeDesc = tvTimeDesc;
        this.tvType = tvType;
    }

    @NonNull
    public static ViewLiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the row has no parent layout params until the caller, for
        // example a list adapter, attaches getRoot().
        return (ViewLiftItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_lift_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false gives the row its layout params without adding
        // it; for list rows the list normally adds the view itself.
        return (ViewLiftItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_lift_item, root, attachToRoot, bindingComponent);
    }

    public static ViewLiftItemBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLiftItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from view_lift_item.
        return (ViewLiftItemBinding) bind(bindingComponent, view, R.layout.view_lift_item);
    }
}
