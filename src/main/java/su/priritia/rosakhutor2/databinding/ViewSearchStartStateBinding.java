/*
 * Gives typed access to the view_search_start_state layout. The binding exposes no view fields, so
 * callers can only reach the inflated views through getRoot(). Static inflate and bind overloads
 * hand this layout's id to the data binding library and cast the result back to this type. Forms
 * without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * full forms.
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
 * Binding for the view_search_start_state layout: its views looked up by id.
 */
public abstract class ViewSearchStartStateBinding extends ViewDataBinding {

    /**
     * Takes only the base arguments, because the layout registers no view ids that need to be
     * passed in.
     */
    protected ViewSearchStartStateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewSearchStartStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchStartStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is returned detached, and the caller attaches it.
        return (ViewSearchStartStateBinding) DataBindingUtil.inflate(inflater, R.layout.view_search_start_state, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSearchStartStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchStartStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid because the implementation is picked by this layout id.
        return (ViewSearchStartStateBinding) DataBindingUtil.inflate(inflater, R.layout.view_search_start_state, root, attachToRoot, bindingComponent);
    }

    public static ViewSearchStartStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSearchStartStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a view_search_start_state layout.
        return (ViewSearchStartStateBinding) bind(bindingComponent, view, R.layout.view_search_start_state);
    }
}
