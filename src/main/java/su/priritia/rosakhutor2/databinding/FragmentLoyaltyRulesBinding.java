/*
 * Declares the typed view fields of the loyalty-rules screen and the static ways to build its
 * binding. The fields cover an app bar with a collapsing layout and a support Toolbar, two close
 * buttons, a main-info view, three LinearLayout containers, and the email, hotline and FAQ texts.
 * Inflate overloads end in DataBindingUtil.inflate with fragment_loyalty_rules, and bind overloads
 * end in the base bind with that id, using the library's default component when none is passed.
 * The class is abstract, so callers always receive a concrete subclass that fills all twelve
 * fields once.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.loyalty.LoyaltyRulesMainInfoView;

/**
 * Binding for the fragment_loyalty_rules layout: the programme rules: main info, links and contacts.
 */
public abstract class FragmentLoyaltyRulesBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button bCvClose;
    @NonNull
    public final Button bToolbarClose;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final LinearLayout llBottomFeedBack;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llDetailedRules;
    @NonNull
    public final LoyaltyRulesMainInfoView loyaltyRulesMainInfoView;
    /**
     * This is the support library Toolbar, not the app's own toolbar view used by the follow and
     * invite-code bindings.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvEmailValue;
    @NonNull
    public final TextView tvFaq;
    @NonNull
    public final TextView tvHotlineValue;

    /**
     * Parameters come in alphabetical field order. bCvClose and bToolbarClose are both Buttons and
     * three fields are LinearLayouts, so a subclass that swaps arguments of the same type compiles
     * but wires the wrong views.
     */
    protected FragmentLoyaltyRulesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Button bCvClose, Button bToolbarClose, CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout llBottomFeedBack, LinearLayout llContent, LinearLayout llDetailedRules, LoyaltyRulesMainInfoView loyaltyRulesMainInfoView, Toolbar toolbar, TextView tvEmailValue, TextView tvFaq, TextView tvHotlineValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bCvClose = bCvClose;
        this.bToolbarClose = bToolbarClose;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.llBottomFeedBack = llBottomFeedBack;
        this.llContent = llContent;
        this.llDetailedRules = llDetailedRules;
        this.loyaltyRulesMainInfoView = loyaltyRulesMainInfoView;
        this.toolbar = toolbar;
        this.tvEmailValue = tvEmailValue;
        this.tvFaq = tvFaq;
        this.tvHotlineValue = tvHotlineValue;
    }

    @NonNull
    public static FragmentLoyaltyRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller places the
        // root.
        return (FragmentLoyaltyRulesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_rules, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLoyaltyRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoyaltyRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Both root and attachToRoot go to the library unchanged.
        return (FragmentLoyaltyRulesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_rules, root, attachToRoot, bindingComponent);
    }

    public static FragmentLoyaltyRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoyaltyRulesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, which holds when the view's layout is
        // fragment_loyalty_rules.
        return (FragmentLoyaltyRulesBinding) bind(bindingComponent, view, R.layout.fragment_loyalty_rules);
    }
}
