/*
 * Abstract typed holder for the view_settings_sub_item layout. It exposes title, value and
 * value-description text views, which the subclass constructor sets once. Every static factory
 * ends in DataBindingUtil with R.layout.view_settings_sub_item, and the overloads without a
 * component supply the default one. As a result, the layout id alone decides which concrete
 * binding comes back.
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
 * Binding for the view_settings_sub_item layout: indented setting row with a counter.
 */
public abstract class ViewSettingsSubItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSettingTitle;
    @NonNull
    public final TextView tvSettingValue;
    /**
     * The field names match the settings item holder, but the two types are unrelated, so code
     * written for one cannot accept the other.
     */
    @NonNull
    public final TextView tvSettingValueDesc;

    protected ViewSettingsSubItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvSettingTitle, TextView tvSettingValue, TextView tvSettingValueDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSettingTitle = tvSettingTitle;
        this.tvSettingValue = tvSettingValue;
        this.tvSettingValueDesc = tvSettingValueDesc;
    }

    @NonNull
    public static ViewSettingsSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSettingsSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the returned root stands alone and its layout_ attributes
        // are not resolved.
        return (ViewSettingsSubItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_settings_sub_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSettingsSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSettingsSubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated views are added to root at once; otherwise root
        // only supplies the layout parameters.
        return (ViewSettingsSubItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_settings_sub_item, root, attachToRoot, bindingComponent);
    }

    public static ViewSettingsSubItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSettingsSubItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from view_settings_sub_item for the mapping to line up with these
        // fields.
        return (ViewSettingsSubItemBinding) bind(bindingComponent, view, R.layout.view_settings_sub_item);
    }
}
