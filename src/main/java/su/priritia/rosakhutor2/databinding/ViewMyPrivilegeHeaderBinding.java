/*
 * Offers a typed handle on the view_my_privilege_header layout and exposes its one TextView as
 * tvHeader. The static inflate overloads end in DataBindingUtil.inflate and the bind overloads in
 * the inherited bind, both keyed by R.layout.view_my_privilege_header. The library then returns
 * the concrete subclass for that layout, which fills tvHeader through the protected constructor.
 * Overloads that lack a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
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
 * Binding for the view_my_privilege_header layout: a header in the privileges list.
 */
public abstract class ViewMyPrivilegeHeaderBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass found by the tvHeader id. It is
     * final, so it never points at another view.
     */
    @NonNull
    public final TextView tvHeader;

    protected ViewMyPrivilegeHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static ViewMyPrivilegeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyPrivilegeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false: the header root comes back detached, and the caller
        // adds it where needed.
        return (ViewMyPrivilegeHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_my_privilege_header, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMyPrivilegeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyPrivilegeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewMyPrivilegeHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_my_privilege_header, root, attachToRoot, bindingComponent);
    }

    public static ViewMyPrivilegeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMyPrivilegeHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passing this layout's id makes the library build the binding class mapped to it, which
        // is why the cast holds.
        return (ViewMyPrivilegeHeaderBinding) bind(bindingComponent, view, R.layout.view_my_privilege_header);
    }
}
