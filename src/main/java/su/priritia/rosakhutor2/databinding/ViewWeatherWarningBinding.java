/*
 * Exposes the three TextViews of the weather warning layout as public final fields and offers
 * inflate and bind factories. All factories route through DataBindingUtil with
 * R.layout.view_weather_warning. The overloads without a DataBindingComponent use the default
 * component. The concrete subclass supplies the views found by id.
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
 * Binding for the view_weather_warning layout: a weather warning: title, message and the forecast button.
 */
public abstract class ViewWeatherWarningBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvWarningMessage;
    @NonNull
    public final TextView tvWarningTitle;
    @NonNull
    public final TextView tvWeatherForecast;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0. The views are taken as found, and no null check is made.
     */
    protected ViewWeatherWarningBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvWarningMessage, TextView tvWarningTitle, TextView tvWeatherForecast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWarningMessage = tvWarningMessage;
        this.tvWarningTitle = tvWarningTitle;
        this.tvWeatherForecast = tvWeatherForecast;
    }

    @NonNull
    public static ViewWeatherWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWeatherWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root's layout_ attributes are not resolved
        // against any parent. The caller must add the view itself.
        return (ViewWeatherWarningBinding) DataBindingUtil.inflate(inflater, R.layout.view_weather_warning, null, false, bindingComponent);
    }

    @NonNull
    public static ViewWeatherWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWeatherWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        // Otherwise root only supplies layout params.
        return (ViewWeatherWarningBinding) DataBindingUtil.inflate(inflater, R.layout.view_weather_warning, root, attachToRoot, bindingComponent);
    }

    public static ViewWeatherWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWeatherWarningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view that is already inflated: view must be the root of a view_weather_warning
        // layout, or the cast or the lookup fails.
        return (ViewWeatherWarningBinding) bind(bindingComponent, view, R.layout.view_weather_warning);
    }
}
