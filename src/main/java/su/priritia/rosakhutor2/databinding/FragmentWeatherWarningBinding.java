/*
 * Declares the typed handle for fragment_weather_warning: the close Button and the
 * WeatherWarningView, each set once in the constructor from views found by the subclass. All
 * static inflate and bind overloads funnel into DataBindingUtil with this layout id, and each
 * result is cast to this type. The shorter forms fill in the default DataBindingComponent.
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

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.weather.WeatherWarningView;

/**
 * Binding for the fragment_weather_warning layout: the weather warning with a close button.
 */
public abstract class FragmentWeatherWarningBinding extends ViewDataBinding {
    @NonNull
    public final Button btClose;
    @NonNull
    public final WeatherWarningView weatherWarningView;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observable tracking from it; the
     * subclass passes 0.
     */
    protected FragmentWeatherWarningBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btClose, WeatherWarningView weatherWarningView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.weatherWarningView = weatherWarningView;
    }

    @NonNull
    public static FragmentWeatherWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component was set through DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeatherWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so LayoutInflater builds no layout params from the root's layout_
        // attributes. The caller attaches the returned root itself.
        return (FragmentWeatherWarningBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_weather_warning, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWeatherWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeatherWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, root must be non-null, as LayoutInflater requires. The
        // binding still refers to this layout's own root view.
        return (FragmentWeatherWarningBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_weather_warning, root, attachToRoot, bindingComponent);
    }

    public static FragmentWeatherWarningBinding bind(@NonNull View view) {
        // Same as the two-argument form, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWeatherWarningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view. The cast holds only when view is the root of
        // fragment_weather_warning.
        return (FragmentWeatherWarningBinding) bind(bindingComponent, view, R.layout.fragment_weather_warning);
    }
}
