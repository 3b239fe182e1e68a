/*
 * Abstract typed holder for the view_settings_check_box layout. The subclass constructor passes in
 * the title, check box and root row that it found, and the static inflate and bind methods route
 * through DataBindingUtil, which picks that subclass by layout id. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(), so callers can leave it out.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_settings_check_box layout: title with a check box; the whole row toggles it.
 */
public abstract class ViewSettingsCheckBoxBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbSetting;
    /**
     * The root of the layout, which is the same view the binding is attached to.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvSettingTitle;

    protected ViewSettingsCheckBoxBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox cbSetting, LinearLayout llRoot, TextView tvSettingTitle) {
        // The local field count is passed through unchanged; the subclass gives 0, so no
        // observable fields are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSetting = cbSetting;
        this.llRoot = llRoot;
        this.tvSettingTitle = tvSettingTitle;
    }

    @NonNull
    public static ViewSettingsCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSettingsCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the inflater has no parent against
        // which to resolve the root's layout_ attributes. Callers that will add the row to a
        // container should prefer the overload that takes a parent.
        return (ViewSettingsCheckBoxBinding) DataBindingUtil.inflate(inflater, R.layout.view_settings_check_box, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSettingsCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSettingsCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSettingsCheckBoxBinding) DataBindingUtil.inflate(inflater, R.layout.view_settings_check_box, root, attachToRoot, bindingComponent);
    }

    public static ViewSettingsCheckBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSettingsCheckBoxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from view_settings_check_box. The layout id tells
        // the library which binding class to build for it.
        return (ViewSettingsCheckBoxBinding) bind(bindingComponent, view, R.layout.view_settings_check_box);
    }
}
