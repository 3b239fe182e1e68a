/*
 * Holds six typed text views laid out as a left and a right block, each with a discount, title and
 * description, and offers the static factories for R.layout.view_loyalty_rules_main_info. Inflate
 * creates a new tree, optionally inside a given parent, while bind wraps an existing one. The
 * overloads without a DataBindingComponent forward DataBindingUtil.getDefaultComponent() and end
 * in the same single call.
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
 * Binding for the view_loyalty_rules_main_info layout: the two main-info blocks of the programme rules.
 */
public abstract class ViewLoyaltyRulesMainInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLeftBlockDescription;
    @NonNull
    public final TextView tvLeftBlockDiscount;
    @NonNull
    public final TextView tvLeftBlockTitle;
    @NonNull
    public final TextView tvRightBlockDescription;
    @NonNull
    public final TextView tvRightBlockDiscount;
    @NonNull
    public final TextView tvRightBlockTitle;

    /**
     * Parameters go in field-name order, so the left-block description comes before its discount
     * and title; the subclass passes slots 3, 1, 2, 6, 4, 5 to match.
     */
    protected ViewLoyaltyRulesMainInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvLeftBlockDescription, TextView tvLeftBlockDiscount, TextView tvLeftBlockTitle, TextView tvRightBlockDescription, TextView tvRightBlockDiscount, TextView tvRightBlockTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeftBlockDescription = tvLeftBlockDescription;
        this.tvLeftBlockDiscount = tvLeftBlockDiscount;
        this.tvLeftBlockTitle = tvLeftBlockTitle;
        this.tvRightBlockDescription = tvRightBlockDescription;
        this.tvRightBlockDiscount = tvRightBlockDiscount;
        this.tvRightBlockTitle = tvRightBlockTitle;
    }

    @NonNull
    public static ViewLoyaltyRulesMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoyaltyRulesMainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false for attaching give a detached tree, which the caller must add
        // through getRoot().
        return (ViewLoyaltyRulesMainInfoBinding) DataBindingUtil.inflate(inflater, R.layout.view_loyalty_rules_main_info, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLoyaltyRulesMainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLoyaltyRulesMainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout parameters for the inflated tree; attachToRoot decides
        // whether the tree is also added to root.
        return (ViewLoyaltyRulesMainInfoBinding) DataBindingUtil.inflate(inflater, R.layout.view_loyalty_rules_main_info, root, attachToRoot, bindingComponent);
    }

    public static ViewLoyaltyRulesMainInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLoyaltyRulesMainInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Narrows the base class result for this layout id to this type.
        return (ViewLoyaltyRulesMainInfoBinding) bind(bindingComponent, view, R.layout.view_loyalty_rules_main_info);
    }
}
