/*
 * Gives typed access to the one TextView of the view_map_objects_list_header layout, held in the
 * field tvTtile, and offers static inflate and bind factories. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and a null, unattached parent where those arguments are
 * left out. So every path ends in DataBindingUtil.inflate or the base bind with
 * R.layout.view_map_objects_list_header.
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

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_map_objects_list_header layout: the counter/title line above a map objects list.
 */
public abstract class ViewMapObjectsListHeaderBinding extends ViewDataBinding {
    /**
     * Final, and set only by the constructor; the text it shows is set by whoever holds the
     * binding, not here.
     */
    @NonNull
    public final TextView tvTtile;

    /**
     * tvTtile is stored as given, and _localFieldCount is handed on to ViewDataBinding unchanged.
     */
    protected ViewMapObjectsListHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvTtile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTtile = tvTtile;
    }

    @NonNull
    public static ViewMapObjectsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMapObjectsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied, so a caller that needs
        // them should use the overload taking a ViewGroup.
        return (ViewMapObjectsListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_map_objects_list_header, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMapObjectsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMapObjectsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, which throws ClassCastException if the binding for this
        // layout id is of another class.
        return (ViewMapObjectsListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_map_objects_list_header, root, attachToRoot, bindingComponent);
    }

    public static ViewMapObjectsListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMapObjectsListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Like inflate, this relies on a cast of the base bind's result, but the return is not
        // annotated @NonNull.
        return (ViewMapObjectsListHeaderBinding) bind(bindingComponent, view, R.layout.view_map_objects_list_header);
    }
}
