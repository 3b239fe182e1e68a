/*
 * Gives typed access to the five views of the fragment_sos_call layout: a CoordinatorLayout root,
 * a map view for coordinates, a location image, a red snack view and a pre-call view. The binding
 * is created by inflating that layout or by wrapping an existing view. The overloads without a
 * DataBindingComponent fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those call DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.fragment_sos_call. A subclass passes the located views to the protected constructor,
 * which fills the final fields once.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.common.RedSnackView;
import su.priritia.rosakhutor2.view.sos.SosCoordinatesOnMapView;
import su.priritia.rosakhutor2.view.sos.SosPreCallView;

public abstract class FragmentSosCallBinding extends ViewDataBinding {
    /**
     * The root of the layout; its concrete class in this binding is CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout clRoot;
    @NonNull
    public final SosCoordinatesOnMapView coordinatesOnMap;
    @NonNull
    public final ImageView ivFindLocation;
    @NonNull
    public final RedSnackView redSnackView;
    @NonNull
    public final SosPreCallView sosPreCallView;
    /**
     * Views must be passed in this fixed order, the same as the fields. _localFieldCount gives the
     * number of observables the subclass tracks.
     */
    protected FragmentSosCallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     CoordinatorLayout clRoot, SosCoordinatesOnMapView coordinatesOnMap,
                                     ImageView ivFindLocation, RedSnackView redSnackView,
                                     SosPreCallView sosPreCallView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.coordinatesOnMap = coordinatesOnMap;
        this.ivFindLocation = ivFindLocation;
        this.redSnackView = redSnackView;
        this.sosPreCallView = sosPreCallView;
    }

    @NonNull
    public static FragmentSosCallBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the next overload, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSosCallBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the new tree is added to root. When it is false, root only
        // shapes the layout parameters. The result is cast to this abstract type.
        return DataBindingUtil.<FragmentSosCallBinding>inflate(inflater, R.layout.fragment_sos_call, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSosCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the parentless inflate below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSosCallBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must place getRoot() into a container.
        return DataBindingUtil.<FragmentSosCallBinding>inflate(inflater, R.layout.fragment_sos_call, null, false, bindingComponent);
    }

    public static FragmentSosCallBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSosCallBinding bind(@NonNull View view,
                                              @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_sos_call for the layout-id lookup and the cast to hold.
        return (FragmentSosCallBinding)bind(bindingComponent, view, R.layout.fragment_sos_call);
    }
}
