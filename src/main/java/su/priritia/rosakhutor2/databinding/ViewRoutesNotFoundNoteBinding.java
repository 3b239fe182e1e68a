/*
 * Gives typed access to the view_routes_not_found_note layout. Every static inflate and bind
 * method ends in the data binding library with this layout's id, then casts the result back to
 * this type. The single TextView is exposed as a final field that the concrete subclass fills once
 * in the constructor. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), which is whatever setDefaultComponent last stored, or
 * null if nothing was stored.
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
 * Binding for the view_routes_not_found_note layout: a note row in the route list.
 */
public abstract class ViewRoutesNotFoundNoteBinding extends ViewDataBinding {
    /**
     * Assigned once, when the binding is built, to the view with id tvTtile in the inflated tree,
     * and never reassigned.
     */
    @NonNull
    public final TextView tvTtile;

    protected ViewRoutesNotFoundNoteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvTtile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTtile = tvTtile;
    }

    @NonNull
    public static ViewRoutesNotFoundNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRoutesNotFoundNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the new root detached, so the caller must
        // add getRoot() to a container itself.
        return (ViewRoutesNotFoundNoteBinding) DataBindingUtil.inflate(inflater, R.layout.view_routes_not_found_note, null, false, bindingComponent);
    }

    @NonNull
    public static ViewRoutesNotFoundNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRoutesNotFoundNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the library picks the concrete binding class by this layout id.
        return (ViewRoutesNotFoundNoteBinding) DataBindingUtil.inflate(inflater, R.layout.view_routes_not_found_note, root, attachToRoot, bindingComponent);
    }

    public static ViewRoutesNotFoundNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRoutesNotFoundNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a view_routes_not_found_note layout, because the lookup is
        // keyed by this layout id.
        return (ViewRoutesNotFoundNoteBinding) bind(bindingComponent, view, R.layout.view_routes_not_found_note);
    }
}
