/*
 * Declares the typed views of a layout with a close button, a name line and a RecyclerView of
 * objects, plus static factories that inflate or bind it. Every overload without a
 * DataBindingComponent passes DataBindingUtil.getDefaultComponent() to its full form. As a result,
 * both inflate paths and the bind path each end in one call that names
 * R.layout.view_loyalty_partner_many_objects.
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
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

/**
 * Binding for the view_loyalty_partner_many_objects layout: a partner's addresses to choose from.
 */
public abstract class ViewLoyaltyPartnerManyObjectsBinding extends ViewDataBinding {
    @NonNull
    public final Button btClose;
    /**
     * Only the view is held here; nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvObjects;
    @NonNull
    public final TextView tvName;

    /**
     * Fields are final and assigned once here, so a binding always refers to the views it was
     * built with.
     */
    protected ViewLoyaltyPartnerManyObjectsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btClose, RecyclerView rvObjects, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.rvObjects = rvObjects;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewLoyaltyPartnerManyObjectsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoyaltyPartnerManyObjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tree comes back detached and the caller attaches
        // getRoot() itself.
        return (ViewLoyaltyPartnerManyObjectsBinding) DataBindingUtil.inflate(inflater, R.layout.view_loyalty_partner_many_objects, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLoyaltyPartnerManyObjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoyaltyPartnerManyObjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewLoyaltyPartnerManyObjectsBinding) DataBindingUtil.inflate(inflater, R.layout.view_loyalty_partner_many_objects, root, attachToRoot, bindingComponent);
    }

    public static ViewLoyaltyPartnerManyObjectsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoyaltyPartnerManyObjectsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the base class result, so the view must have been inflated from this layout.
        return (ViewLoyaltyPartnerManyObjectsBinding) bind(bindingComponent, view, R.layout.view_loyalty_partner_many_objects);
    }
}
