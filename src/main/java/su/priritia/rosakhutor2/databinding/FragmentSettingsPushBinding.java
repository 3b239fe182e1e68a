/*
 * Gives typed access to the eight views of the fragment_settings_push layout: two SettingsCheckBox
 * items, two SettingsSubItemView rows, the scroll container, two LinearLayouts and a toolbar.
 * Instances come from inflating the layout or from wrapping an existing view. The overloads
 * without a DataBindingComponent look up DataBindingUtil's default component and delegate, so
 * every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.fragment_settings_push. A subclass must find the views and pass them, in parameter
 * order, to the protected constructor, which fills the final fields once.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.settings.SettingsCheckBox;
import su.priritia.rosakhutor2.view.settings.item.SettingsSubItemView;
import su.priritia.rosakhutor2.view.toolbar.Toolbar;

public abstract class FragmentSettingsPushBinding extends ViewDataBinding {
    @NonNull
    public final SettingsCheckBox cbCommon;
    @NonNull
    public final SettingsCheckBox cbMyRosa;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final SettingsSubItemView sLift;
    @NonNull
    public final SettingsSubItemView sTracks;
    /**
     * This is the app's own Toolbar class from the view.toolbar package, not a platform or support
     * Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * The argument order is fixed and mirrors the field order. A subclass that maps views by slot
     * must reorder them to fit this signature.
     */
    protected FragmentSettingsPushBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          SettingsCheckBox cbCommon, SettingsCheckBox cbMyRosa,
                                          LinearLayout llContent, LinearLayout llRoot, NestedScrollView nsv,
                                          SettingsSubItemView sLift, SettingsSubItemView sTracks,
                                          Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCommon = cbCommon;
        this.cbMyRosa = cbMyRosa;
        this.llContent = llContent;
        this.llRoot = llRoot;
        this.nsv = nsv;
        this.sLift = sLift;
        this.sTracks = sTracks;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSettingsPushBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and otherwise behaves exactly like the next overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsPushBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // root is only a parent hint unless attachToRoot is true, in which case the inflated tree
        // is added to it. The result is cast to this abstract type, whatever concrete class
        // DataBindingUtil picks for the layout.
        return DataBindingUtil.<FragmentSettingsPushBinding>inflate(inflater, R.layout.fragment_settings_push, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingsPushBinding inflate(@NonNull LayoutInflater inflater) {
        // This shortest form ends up inflating with no parent, as the overload below does.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsPushBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false flag leave the tree unattached and without parent layout
        // parameters. The caller places getRoot() in the hierarchy.
        return DataBindingUtil.<FragmentSettingsPushBinding>inflate(inflater, R.layout.fragment_settings_push, null, false, bindingComponent);
    }

    public static FragmentSettingsPushBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsPushBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Expects a view that was inflated from fragment_settings_push. The cast relies on that
        // layout id.
        return (FragmentSettingsPushBinding)bind(bindingComponent, view, R.layout.fragment_settings_push);
    }
}
