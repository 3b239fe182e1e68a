/*
 * Gives typed access to the back Button, the item RecyclerView and the area TextView of
 * fragment_weather_week_forecast, all fixed at construction. Callers get an instance either
 * through the inflate overloads, which create the views, or through the bind overloads, which wrap
 * views already inflated. Each shorter overload adds the default DataBindingComponent and
 * delegates to the fullest one, which casts what DataBindingUtil returns.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

/**
 * Binding for the fragment_weather_week_forecast layout: the week forecast for one area.
 */
public abstract class FragmentWeatherWeekForecastBinding extends ViewDataBinding {
    @NonNull
    public final Button btBack;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvArea;

    /**
     * The views arrive as btBack, rvItems, tvArea, which is not the order of their slots in the
     * layout, so a subclass must cast each slot to the matching parameter.
     */
    protected FragmentWeatherWeekForecastBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btBack, RecyclerView rvItems, TextView tvArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.rvItems = rvItems;
        this.tvArea = tvArea;
    }

    @NonNull
    public static FragmentWeatherWeekForecastBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the component from DataBindingUtil.getDefaultComponent(), which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeatherWeekForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the returned root is detached and its layout_ attributes produce no
        // layout params.
        return (FragmentWeatherWeekForecastBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_weather_week_forecast, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWeatherWeekForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeatherWeekForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout params and the
        // view stays detached.
        return (FragmentWeatherWeekForecastBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_weather_week_forecast, root, attachToRoot, bindingComponent);
    }

    public static FragmentWeatherWeekForecastBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWeatherWeekForecastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of fragment_weather_week_forecast, or the cast to this type
        // does not hold.
        return (FragmentWeatherWeekForecastBinding) bind(bindingComponent, view, R.layout.fragment_weather_week_forecast);
    }
}
