/*
 * Abstract typed holder for the view_settings_item layout with three text views. The concrete
 * subclass fills them once in its constructor, and because the fields are final they never change
 * afterwards. The inflate and bind helpers delegate to DataBindingUtil with the layout id, using
 * the default component when none is given, so every entry point yields the same subclass.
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
 * Binding for the view_settings_item layout: title on the left, value and its description on the right.
 */
public abstract class ViewSettingsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSettingTitle;
    @NonNull
    public final TextView tvSettingValue;
    @NonNull
    public final TextView tvSettingValueDesc;

    protected ViewSettingsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvSettingTitle, TextView tvSettingValue, TextView tvSettingValueDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSettingTitle = tvSettingTitle;
        this.tvSettingValue = tvSettingValue;
        this.tvSettingValueDesc = tvSettingValueDesc;
    }

    @NonNull
    public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied and the
        // result is not attached anywhere.
        return (ViewSettingsItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_settings_item, null, false, bindingComponent);
    }

    @NonNull
    public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated tree is added to root immediately. The returned
        // binding still refers to the inflated layout's own views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSettingsItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_settings_item, root, attachToRoot, bindingComponent);
    }

    public static ViewSettingsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSettingsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Takes a view already inflated from view_settings_item; the layout id selects the binding
        // class to map it into.
        return (ViewSettingsItemBinding) bind(bindingComponent, view, R.layout.view_settings_item);
    }
}
