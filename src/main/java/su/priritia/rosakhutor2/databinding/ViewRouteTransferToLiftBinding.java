/*
 * Exposes the icon, title and description views of the view_route_transfer_to_lift layout as
 * public final fields and offers static ways to get an instance. The inflate overloads pass that
 * layout id to DataBindingUtil and cast the result, and the bind overloads wrap a view that is
 * already inflated. Overloads without a DataBindingComponent supply the default one and delegate,
 * so every path ends in a call that names the layout id.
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
 * Binding for the view_route_transfer_to_lift layout: a transfer to a lift in a route.
 */
public abstract class ViewRouteTransferToLiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are assigned in alphabetical parameter order; tvDescription and tvTitle share a type,
     * so only their position keeps them apart.
     */
    protected ViewRouteTransferToLiftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewRouteTransferToLiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRouteTransferToLiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is returned detached, and its XML layout_ parameters are
        // not applied until it is added to a parent.
        return (ViewRouteTransferToLiftBinding) DataBindingUtil.inflate(inflater, R.layout.view_route_transfer_to_lift, null, false, bindingComponent);
    }

    @NonNull
    public static ViewRouteTransferToLiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRouteTransferToLiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewRouteTransferToLiftBinding) DataBindingUtil.inflate(inflater, R.layout.view_route_transfer_to_lift, root, attachToRoot, bindingComponent);
    }

    public static ViewRouteTransferToLiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRouteTransferToLiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the library pick the binding class for this view; the cast assumes
        // the view came from view_route_transfer_to_lift.
        return (ViewRouteTransferToLiftBinding) bind(bindingComponent, view, R.layout.view_route_transfer_to_lift);
    }
}
