/*
 * Gives typed access to the view_walking_route_part layout: an icon, a title and a description,
 * each a final public field set once by the protected constructor. The inflate overloads build a
 * new tree from R.layout.view_walking_route_part, and the bind overloads wrap an existing one.
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent, and all of
 * them cast DataBindingUtil's result to this type.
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
 * Binding for the view_walking_route_part layout: a walking step of a route.
 */
public abstract class ViewWalkingRoutePartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments come in name order, so a subclass must pass the icon, description and title views
     * in that order.
     */
    protected ViewWalkingRoutePartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewWalkingRoutePartBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWalkingRoutePartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the step view unattached and its layout params unresolved.
        return (ViewWalkingRoutePartBinding) DataBindingUtil.inflate(inflater, R.layout.view_walking_route_part, null, false, bindingComponent);
    }

    @NonNull
    public static ViewWalkingRoutePartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWalkingRoutePartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the step view is added to root; otherwise root only supplies
        // layout params.
        return (ViewWalkingRoutePartBinding) DataBindingUtil.inflate(inflater, R.layout.view_walking_route_part, root, attachToRoot, bindingComponent);
    }

    public static ViewWalkingRoutePartBinding bind(@NonNull View view) {
        // Wraps an existing step view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWalkingRoutePartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a view_walking_route_part tree for the cast to succeed.
        return (ViewWalkingRoutePartBinding) bind(bindingComponent, view, R.layout.view_walking_route_part);
    }
}
