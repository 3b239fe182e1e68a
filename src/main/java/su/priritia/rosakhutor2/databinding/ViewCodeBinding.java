/*
 * Exposes a layout whose root LinearLayout, llSymbols, is the only bound view, and offers static
 * inflate and bind factories. Inflate overloads build the tree and binding in one step through
 * DataBindingUtil.inflate. Bind overloads wrap a tree that already exists. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The field is final and set once by
 * the subclass constructor.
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
 * Binding for the view_code layout: row of code symbol frames built in code.
 */
public abstract class ViewCodeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSymbols;

    /**
     * Stores the row container. _localFieldCount is passed on so ViewDataBinding knows how many
     * observable fields the subclass tracks.
     */
    protected ViewCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llSymbols) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSymbols = llSymbols;
    }

    @NonNull
    public static ViewCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the root's layout parameters stay
        // unresolved until the caller adds the view somewhere.
        return (ViewCodeBinding) DataBindingUtil.inflate(inflater, R.layout.view_code, null, false, bindingComponent);
    }

    @NonNull
    public static ViewCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is added to root. llSymbols is still the layout's
        // own root.
        return (ViewCodeBinding) DataBindingUtil.inflate(inflater, R.layout.view_code, root, attachToRoot, bindingComponent);
    }

    public static ViewCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must be the root of a view_code layout for the cast to hold.
        return (ViewCodeBinding) bind(bindingComponent, view, R.layout.view_code);
    }
}
