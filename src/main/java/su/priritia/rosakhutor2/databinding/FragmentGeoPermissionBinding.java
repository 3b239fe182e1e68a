/*
 * Declares the typed grant-text field of the location-permission screen and the static ways to
 * build its binding. The inflate overloads all end in DataBindingUtil.inflate with
 * fragment_geo_permission, and the bind overloads end in the base bind with the same id. Overloads
 * without a component pass the library's default one. Because the class is abstract, each call
 * returns a concrete subclass that sets tvGrant through the protected constructor.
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
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the fragment_geo_permission layout: explanation and the grant button.
 */
public abstract class FragmentGeoPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvGrant;

    /**
     * Only tvGrant is exposed; the layout's other views, including its root, have no field here.
     */
    protected FragmentGeoPermissionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvGrant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGrant = tvGrant;
    }

    @NonNull
    public static FragmentGeoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGeoPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGeoPermissionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_geo_permission, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentGeoPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged, so with attachToRoot true
        // the view is added to root as it is inflated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGeoPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGeoPermissionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_geo_permission, root, attachToRoot, bindingComponent);
    }

    public static FragmentGeoPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGeoPermissionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGeoPermissionBinding) bind(bindingComponent, view, R.layout.fragment_geo_permission);
    }
}
