/*
 * Gives typed access to the flag image and the country name text of one country row. Static
 * helpers either inflate the view_country_code layout or bind to a view inflated from it. Helpers
 * without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the fuller
 * overload, and every result is cast to this type. The concrete subclass provides the two views
 * through the constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_country_code layout: one country row: flag and name.
 */
public abstract class ViewCountryCodeBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so a caller may keep the reference for as long as it
     * holds the binding.
     */
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final TextView tvCountryName;

    protected ViewCountryCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivFlag, TextView tvCountryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlag = ivFlag;
        this.tvCountryName = tvCountryName;
    }

    @NonNull
    public static ViewCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewCountryCodeBinding) DataBindingUtil.inflate(inflater, R.layout.view_country_code, null, false, bindingComponent);
    }

    @NonNull
    public static ViewCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated tree is also added to root, and either way the
     * returned binding wraps the layout's own root view.
     */
    @NonNull
    public static ViewCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewCountryCodeBinding) DataBindingUtil.inflate(inflater, R.layout.view_country_code, root, attachToRoot, bindingComponent);
    }

    public static ViewCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCountryCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewCountryCodeBinding) bind(bindingComponent, view, R.layout.view_country_code);
    }
}
