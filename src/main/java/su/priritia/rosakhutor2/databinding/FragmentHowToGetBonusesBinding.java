/*
 * Declares the typed view fields of the how-to-get-bonuses screen (a close button, the root
 * container and two texts) and the static ways to build its binding. Inflate overloads end in
 * DataBindingUtil.inflate with fragment_how_to_get_bonuses, and bind overloads end in the base
 * bind with that id. The library's default component is filled in when none is given. The class is
 * abstract, so the returned object is a concrete subclass that sets the fields once through the
 * protected constructor.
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
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

/**
 * Binding for the fragment_how_to_get_bonuses layout: how to get scores, with a link to the self-accrual partners.
 */
public abstract class FragmentHowToGetBonusesBinding extends ViewDataBinding {
    @NonNull
    public final Button bClose;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvCategoryText;
    @NonNull
    public final TextView tvUnderstand;

    /**
     * Parameters follow alphabetical field order, not layout order. Subclasses must pass views in
     * exactly this order, because two of them share the TextView type and a swap would still
     * compile.
     */
    protected FragmentHowToGetBonusesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button bClose, LinearLayout llRoot, TextView tvCategoryText, TextView tvUnderstand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bClose = bClose;
        this.llRoot = llRoot;
        this.tvCategoryText = tvCategoryText;
        this.tvUnderstand = tvUnderstand;
    }

    @NonNull
    public static FragmentHowToGetBonusesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHowToGetBonusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller adds the returned root to a container itself.
        return (FragmentHowToGetBonusesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_how_to_get_bonuses, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHowToGetBonusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHowToGetBonusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHowToGetBonusesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_how_to_get_bonuses, root, attachToRoot, bindingComponent);
    }

    public static FragmentHowToGetBonusesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHowToGetBonusesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHowToGetBonusesBinding) bind(bindingComponent, view, R.layout.fragment_how_to_get_bonuses);
    }
}
