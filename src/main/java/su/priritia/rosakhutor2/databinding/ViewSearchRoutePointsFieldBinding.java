/*
 * Gives typed access to the view_search_route_points_field layout: a prefix TextView and a search
 * EditText, each a final field filled once by the concrete subclass. Static inflate and bind
 * overloads pass this layout's id to the data binding library and cast the result back to this
 * type. The versions without a component pass DataBindingUtil.getDefaultComponent() on to the full
 * overloads.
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
import android.widget.EditText;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_search_route_points_field layout: its views looked up by id.
 */
public abstract class ViewSearchRoutePointsFieldBinding extends ViewDataBinding {
    /**
     * Assigned once from the view with id etSearch. This id is separate from the one with the same
     * name in view_search_field only if the resource ids differ, so bind against the correct
     * layout.
     */
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView tvPrefix;

    /**
     * Parameters follow field-name order with etSearch first, while in the lookup array the prefix
     * sits in the earlier slot, and the subclass reorders them to match.
     */
    protected ViewSearchRoutePointsFieldBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etSearch, TextView tvPrefix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.tvPrefix = tvPrefix;
    }

    @NonNull
    public static ViewSearchRoutePointsFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchRoutePointsFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return a detached root for the caller to place.
        return (ViewSearchRoutePointsFieldBinding) DataBindingUtil.inflate(inflater, R.layout.view_search_route_points_field, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSearchRoutePointsFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchRoutePointsFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast works because the library returns the implementation registered for this layout
        // id.
        return (ViewSearchRoutePointsFieldBinding) DataBindingUtil.inflate(inflater, R.layout.view_search_route_points_field, root, attachToRoot, bindingComponent);
    }

    public static ViewSearchRoutePointsFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSearchRoutePointsFieldBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects view to be the root of a view_search_route_points_field layout.
        return (ViewSearchRoutePointsFieldBinding) bind(bindingComponent, view, R.layout.view_search_route_points_field);
    }
}
