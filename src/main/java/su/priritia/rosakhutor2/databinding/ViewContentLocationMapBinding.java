/*
 * Exposes the CustomMapView of a location layout and offers static ways to create or attach the
 * binding. Inflate overloads call DataBindingUtil.inflate with R.layout.view_content_location_map.
 * Bind overloads call ViewDataBinding.bind with that id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The result is cast to this type. mapView is final
 * and assigned once in the constructor.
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
import su.priritia.rosakhutor2.mapbox.views.CustomMapView;

/**
 * Binding for the view_content_location_map layout: a small map with the object's marker.
 */
public abstract class ViewContentLocationMapBinding extends ViewDataBinding {
    @NonNull
    public final CustomMapView mapView;

    /**
     * Stores the map view found by the subclass. _localFieldCount is forwarded so ViewDataBinding
     * can size its observable-field tracking.
     */
    protected ViewContentLocationMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CustomMapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }

    @NonNull
    public static ViewContentLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewContentLocationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // and the root's layout parameters are not resolved.
        return (ViewContentLocationMapBinding) DataBindingUtil.inflate(inflater, R.layout.view_content_location_map, null, false, bindingComponent);
    }

    @NonNull
    public static ViewContentLocationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewContentLocationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. mapView still belongs to the
        // new tree.
        return (ViewContentLocationMapBinding) DataBindingUtil.inflate(inflater, R.layout.view_content_location_map, root, attachToRoot, bindingComponent);
    }

    public static ViewContentLocationMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewContentLocationMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a view_content_location_map layout, or the cast assumes a
        // binding of the wrong type.
        return (ViewContentLocationMapBinding) bind(bindingComponent, view, R.layout.view_content_location_map);
    }
}
