/*
 * Base binding type for the map screen. It exposes the map view, the zoom level and SOS texts, the
 * button row and the action icons as public final fields, each set once in the constructor.
 * Callers get an instance from the static inflate overloads, which inflate fragment_map, or from
 * bind for a view that is already inflated. Both paths return the concrete subclass cast to this
 * type. Every overload without a component forwards to one that takes an explicit
 * DataBindingComponent.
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
import com.mapbox.mapboxsdk.maps.MapView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the fragment_map layout: the map with its buttons.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFindLocation;
    @NonNull
    public final ImageView ivOldMap;
    @NonNull
    public final ImageView ivResortObjectsState;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llButtons;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView tvSOS;
    @NonNull
    public final TextView tvZoomLevel;

    /**
     * Only a subclass can call this, and it must pass the views in this parameter order.
     * _localFieldCount is the number of observed fields, which the subclass gives as 0.
     */
    protected FragmentMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivFindLocation, ImageView ivOldMap, ImageView ivResortObjectsState, ImageView ivSearch, LinearLayout llButtons, MapView mapView, TextView tvSOS, TextView tvZoomLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFindLocation = ivFindLocation;
        this.ivOldMap = ivOldMap;
        this.ivResortObjectsState = ivResortObjectsState;
        this.ivSearch = ivSearch;
        this.llButtons = llButtons;
        this.mapView = mapView;
        this.tvSOS = tvSOS;
        this.tvZoomLevel = tvZoomLevel;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless setDefaultComponent has been
     * called.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the layout is inflated detached and no parent
        // layout params are applied. The caller must add getRoot() to a hierarchy itself.
        return (FragmentMapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_map, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
     * supplies layout params. The cast relies on fragment_map being bound to this class.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_map, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_map layout.
     */
    public static FragmentMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An explicit component overrides the default one for this binding only.
     */
    public static FragmentMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMapBinding) bind(bindingComponent, view, R.layout.fragment_map);
    }
}
