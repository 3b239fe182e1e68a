/*
 * Gives typed access to the views of the view_feed_map_filters layout, here a single LinearLayout,
 * llMenuItems. An instance comes from one of two paths: the inflate overloads build a new view
 * tree, and bind wraps a tree that already exists. Both paths go through DataBindingUtil or
 * ViewDataBinding and cast the result to this type, so a concrete subclass must do the view
 * lookup. Each overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its full form.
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
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_feed_map_filters layout: its views looked up by id.
 */
public abstract class ViewFeedMapFiltersBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and final after that, so callers can hold the reference for
     * the binding's lifetime.
     */
    @NonNull
    public final LinearLayout llMenuItems;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * passes 0.
     */
    protected ViewFeedMapFiltersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llMenuItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMenuItems = llMenuItems;
    }

    @NonNull
    public static ViewFeedMapFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedMapFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the tree comes back detached and
        // the caller must add it to a parent itself.
        return (ViewFeedMapFiltersBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_map_filters, null, false, bindingComponent);
    }

    @NonNull
    public static ViewFeedMapFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedMapFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the tree is added to root, and the returned binding still
        // wraps the layout's own root view.
        return (ViewFeedMapFiltersBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_map_filters, root, attachToRoot, bindingComponent);
    }

    public static ViewFeedMapFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedMapFiltersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The static ViewDataBinding.bind looks up or creates the binding for this layout id, and
        // the cast relies on that binding being of this type.
        return (ViewFeedMapFiltersBinding) bind(bindingComponent, view, R.layout.view_feed_map_filters);
    }
}
