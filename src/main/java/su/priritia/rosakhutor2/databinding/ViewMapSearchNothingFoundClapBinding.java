/*
 * Wraps the view_map_search_nothing_found_clap layout, whose binding exposes no child views, so
 * only the root view from the base class is reachable. The static inflate and bind overloads
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their fuller
 * siblings. Those siblings call DataBindingUtil.inflate or the base bind with this layout id and
 * cast the result to this type.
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
 * Binding for the view_map_search_nothing_found_clap layout: its views looked up by id.
 */
public abstract class ViewMapSearchNothingFoundClapBinding extends ViewDataBinding {

    /**
     * No view arguments are taken because no child of this layout is given a field; only the base
     * constructor's inputs are passed through.
     */
    protected ViewMapSearchNothingFoundClapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewMapSearchNothingFoundClapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMapSearchNothingFoundClapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the returned root must be added to a
        // container by the caller.
        return (ViewMapSearchNothingFoundClapBinding) DataBindingUtil.inflate(inflater, R.layout.view_map_search_nothing_found_clap, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMapSearchNothingFoundClapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMapSearchNothingFoundClapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if DataBindingUtil returns a binding of another class
        // for this layout id.
        return (ViewMapSearchNothingFoundClapBinding) DataBindingUtil.inflate(inflater, R.layout.view_map_search_nothing_found_clap, root, attachToRoot, bindingComponent);
    }

    public static ViewMapSearchNothingFoundClapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMapSearchNothingFoundClapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The return is not marked @NonNull, and the result is cast the same way as in inflate.
        return (ViewMapSearchNothingFoundClapBinding) bind(bindingComponent, view, R.layout.view_map_search_nothing_found_clap);
    }
}
