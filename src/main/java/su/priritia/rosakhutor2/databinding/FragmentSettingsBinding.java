/*
 * Gives typed access to the six views of the fragment_settings layout, and creates this binding
 * either by inflating that layout or by wrapping a view that was already inflated from it. Each
 * inflate or bind overload without a DataBindingComponent fetches the default component from
 * DataBindingUtil and forwards to the matching overload that takes one. The real work is done by a
 * DataBindingUtil.inflate call or a ViewDataBinding.bind call, keyed by
 * R.layout.fragment_settings. The view fields are final and are set once by the protected
 * constructor, which a concrete subclass calls after it has found the views.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.settings.item.SettingsItemView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final SettingsItemView sPush;
    @NonNull
    public final SettingsItemView sSeason;
    @NonNull
    public final SettingsItemView sTermsOfUse;
    @NonNull
    public final AppCompatTextView tvRateUs;
    @NonNull
    public final AppCompatTextView tvVersion;
    /**
     * Views must arrive in this exact parameter order, which matches the field order.
     * _localFieldCount tells the base class how many observable objects the subclass will listen
     * to.
     */
    protected FragmentSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      NestedScrollView nsv, SettingsItemView sPush, SettingsItemView sSeason,
                                      SettingsItemView sTermsOfUse, AppCompatTextView tvRateUs,
                                      AppCompatTextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nsv = nsv;
        this.sPush = sPush;
        this.sSeason = sSeason;
        this.sTermsOfUse = sTermsOfUse;
        this.tvRateUs = tvRateUs;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // This overload differs from the next one only in using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters. The object returned is whichever binding class
        // DataBindingUtil maps to this layout id.
        return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the tree stays detached and gets no layout parameters
        // from a parent. The caller must add getRoot() to a parent itself.
        return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, null, false, bindingComponent);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was inflated elsewhere. The cast holds only if that view came from the
        // fragment_settings layout.
        return (FragmentSettingsBinding)bind(bindingComponent, view, R.layout.fragment_settings);
    }
}
