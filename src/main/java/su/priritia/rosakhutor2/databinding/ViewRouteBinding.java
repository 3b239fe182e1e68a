/*
 * Exposes the route layout's views as public final fields: a FlowLayout for the route parts, a
 * RouteLineView, and the duration and time texts. The static inflate overloads resolve
 * R.layout.view_route through DataBindingUtil and cast the result to this type, and the bind
 * overloads do the same for a view that is already inflated. Overloads that omit a
 * DataBindingComponent supply the default one and delegate, so every path ends in a call that
 * names the layout id.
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
import org.apmem.tools.layouts.FlowLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.route.RouteLineView;

/**
 * Binding for the view_route layout: one found route: duration, times, the route line and its parts.
 */
public abstract class ViewRouteBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout flowLayoutRouteParts;
    @NonNull
    public final RouteLineView routeLineView;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameters come in alphabetical order of field name; a subclass must pass each view in the
     * matching position, since the types alone do not tell tvDuration from tvTime.
     */
    protected ViewRouteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FlowLayout flowLayoutRouteParts, RouteLineView routeLineView, TextView tvDuration, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowLayoutRouteParts = flowLayoutRouteParts;
        this.routeLineView = routeLineView;
        this.tvDuration = tvDuration;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ViewRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewRouteBinding) DataBindingUtil.inflate(inflater, R.layout.view_route, null, false, bindingComponent);
    }

    @NonNull
    public static ViewRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewRouteBinding) DataBindingUtil.inflate(inflater, R.layout.view_route, root, attachToRoot, bindingComponent);
    }

    public static ViewRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRouteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from view_route; the layout id lets the library
        // choose the matching binding class.
        return (ViewRouteBinding) bind(bindingComponent, view, R.layout.view_route);
    }
}
