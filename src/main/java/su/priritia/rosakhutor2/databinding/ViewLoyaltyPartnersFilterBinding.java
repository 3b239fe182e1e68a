/*
 * Exposes the typed views of the filter panel (a close button, two option labels and an apply
 * label) and the static factories that inflate R.layout.view_loyalty_partners_filter or bind an
 * existing view of it. The short overloads forward DataBindingUtil.getDefaultComponent(). Callers
 * that never install a custom component can therefore use them interchangeably with the full
 * forms.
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
import su.priritia.rosakhutor2.view.Button;

/**
 * Binding for the view_loyalty_partners_filter layout: the partner filter panel: two options and apply.
 */
public abstract class ViewLoyaltyPartnersFilterBinding extends ViewDataBinding {
    /**
     * This is the project Button type from su.priritia.rosakhutor2.view, not
     * android.widget.Button, so callers use that class's API.
     */
    @NonNull
    public final Button btCloseFilter;
    @NonNull
    public final TextView tvAllPartners;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvOnlySelfAccrual;

    /**
     * Parameters follow field-name order, and the subclass passes slots 1, 2, 4 and 3 to line them
     * up, placing tvApply before tvOnlySelfAccrual.
     */
    protected ViewLoyaltyPartnersFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btCloseFilter, TextView tvAllPartners, TextView tvApply, TextView tvOnlySelfAccrual) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCloseFilter = btCloseFilter;
        this.tvAllPartners = tvAllPartners;
        this.tvApply = tvApply;
        this.tvOnlySelfAccrual = tvOnlySelfAccrual;
    }

    @NonNull
    public static ViewLoyaltyPartnersFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoyaltyPartnersFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns the panel unattached; the caller adds getRoot() to its container.
        return (ViewLoyaltyPartnersFilterBinding) DataBindingUtil.inflate(inflater, R.layout.view_loyalty_partners_filter, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLoyaltyPartnersFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoyaltyPartnersFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewLoyaltyPartnersFilterBinding) DataBindingUtil.inflate(inflater, R.layout.view_loyalty_partners_filter, root, attachToRoot, bindingComponent);
    }

    public static ViewLoyaltyPartnersFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoyaltyPartnersFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view through the base class lookup for this layout id, then narrows
        // the result.
        return (ViewLoyaltyPartnersFilterBinding) bind(bindingComponent, view, R.layout.view_loyalty_partners_filter);
    }
}
