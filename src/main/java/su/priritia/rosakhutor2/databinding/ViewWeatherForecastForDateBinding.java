/*
 * Exposes one image view and three text views of the view_weather_forecast_for_date layout as
 * final fields: weather icon, date, day of week and temperature. Static inflate and bind methods
 * give a binding for that layout. Each shorter overload forwards to a longer one, adding the
 * default DataBindingComponent and, for the parentless inflate, a null parent with false. The
 * concrete subclass passes the four views to the protected constructor, and the fields never
 * change after that.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ViewWeatherForecastForDateBinding extends ViewDataBinding {

    /**
     * Final, so the same view instance serves the binding's whole life.
     */
    @NonNull
    public final ImageView ivWeatherIcon;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDayOfWeek;

    @NonNull
    public final TextView tvTemperature;

    /**
     * localFieldCount tells the base class how many observable fields it watches; the concrete
     * subclass passes 0.
     */
    protected ViewWeatherForecastForDateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivWeatherIcon, TextView tvDate, TextView tvDayOfWeek, TextView tvTemperature) {
        super(bindingComponent, root, localFieldCount);
        this.ivWeatherIcon = ivWeatherIcon;
        this.tvDate = tvDate;
        this.tvDayOfWeek = tvDayOfWeek;
        this.tvTemperature = tvTemperature;
    }

    @NonNull
    public static ViewWeatherForecastForDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and fills in the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static ViewWeatherForecastForDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, a non-null root still gives the new view its layout
        // parameters.
        return (ViewWeatherForecastForDateBinding) android.databinding.DataBindingUtil.<ViewWeatherForecastForDateBinding>inflate(inflater
                , su.priritia.rosakhutor2.R.layout.view_weather_forecast_for_date, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewWeatherForecastForDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached through the two-argument form.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWeatherForecastForDateBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // null parent and false: the view is not attached and takes no parent layout parameters.
        return (ViewWeatherForecastForDateBinding) android.databinding.DataBindingUtil.<ViewWeatherForecastForDateBinding>inflate(inflater
                , su.priritia.rosakhutor2.R.layout.view_weather_forecast_for_date, null, false, bindingComponent);
    }

    public static ViewWeatherForecastForDateBinding bind(@NonNull View view) {
        // Uses the default component; view should be the root of a view_weather_forecast_for_date
        // layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewWeatherForecastForDateBinding bind(@NonNull View view
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build; the cast narrows the result.
        return (ViewWeatherForecastForDateBinding) bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.view_weather_forecast_for_date
        );
    }
}
