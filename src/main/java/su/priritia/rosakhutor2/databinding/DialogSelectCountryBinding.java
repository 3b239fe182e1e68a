/*
 * Abstract view binding for the dialog_select_country layout, exposing its RecyclerView and
 * offering static factories. Each inflate overload inflates that layout through DataBindingUtil
 * and casts the result, filling in the default binding component, or a null and unattached parent,
 * where the caller leaves them out. bind instead wraps a view that was already inflated.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import su.priritia.rosakhutor2.R;

public abstract class DialogSelectCountryBinding extends ViewDataBinding {
    /**
     * Non-null list view taken from the layout and set once in the constructor.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected DialogSelectCountryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root view has no parent, and
     * parent-dependent layout params are not applied.
     */
    @NonNull
    public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSelectCountryBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_select_country, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSelectCountryBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_select_country, root, attachToRoot, bindingComponent);
    }

    public static DialogSelectCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a dialog_select_country layout, because the cast to this type
     * depends on it.
     */
    public static DialogSelectCountryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSelectCountryBinding) bind(bindingComponent, view, R.layout.dialog_select_country);
    }
}
