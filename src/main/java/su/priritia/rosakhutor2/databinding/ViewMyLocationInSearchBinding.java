/*
 * Gives callers a typed handle on the view_my_location_in_search layout through static inflate and
 * bind overloads. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.view_my_location_in_search, and each bind overload ends in the inherited
 * ViewDataBinding bind for that same id, so the data binding library picks the concrete binding
 * class from the layout. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). No view fields are declared, so what the binding offers
 * is its root view.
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

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_my_location_in_search layout: the "my location" row of the route point search.
 */
public abstract class ViewMyLocationInSearchBinding extends ViewDataBinding {

    /**
     * Called only by subclasses. _localFieldCount is how many observable fields the subclass
     * watches, and it goes straight to ViewDataBinding.
     */
    protected ViewMyLocationInSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewMyLocationInSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyLocationInSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, which the caller must add
        // to a container itself.
        return (ViewMyLocationInSearchBinding) DataBindingUtil.inflate(inflater, R.layout.view_my_location_in_search, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMyLocationInSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyLocationInSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewMyLocationInSearchBinding) DataBindingUtil.inflate(inflater, R.layout.view_my_location_in_search, root, attachToRoot, bindingComponent);
    }

    public static ViewMyLocationInSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMyLocationInSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewMyLocationInSearchBinding) bind(bindingComponent, view, R.layout.view_my_location_in_search);
    }
}
