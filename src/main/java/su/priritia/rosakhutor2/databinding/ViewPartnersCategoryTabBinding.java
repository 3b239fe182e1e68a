/*
 * Provides factories for the view_partners_category_tab layout, whose binding holds no view
 * fields, only the root reachable through the base class. Where the caller omits them, the inflate
 * overloads supply a null parent, no attachment or the default component. All end in
 * DataBindingUtil.inflate with this layout id plus a cast, while bind wraps a tree that is already
 * inflated. The protected constructor just forwards to ViewDataBinding.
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
 * Binding for the view_partners_category_tab layout: no views of its own.
 */
public abstract class ViewPartnersCategoryTabBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected ViewPartnersCategoryTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewPartnersCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPartnersCategoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewPartnersCategoryTabBinding) DataBindingUtil.inflate(inflater, R.layout.view_partners_category_tab, null, false, bindingComponent);
    }

    @NonNull
    public static ViewPartnersCategoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPartnersCategoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if this layout id resolves to a different binding
        // class.
        return (ViewPartnersCategoryTabBinding) DataBindingUtil.inflate(inflater, R.layout.view_partners_category_tab, root, attachToRoot, bindingComponent);
    }

    public static ViewPartnersCategoryTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPartnersCategoryTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root of a tree inflated from view_partners_category_tab.
        return (ViewPartnersCategoryTabBinding) bind(bindingComponent, view, R.layout.view_partners_category_tab);
    }
}
