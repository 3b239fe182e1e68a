/*
 * Exposes two image views and three text views of the view_weather_in_area_item layout as final
 * fields: a picture, a weather icon, altitude, area name and temperature. Static factories inflate
 * or bind that layout. The shorter inflate and bind overloads forward to longer ones, adding
 * DataBindingUtil's default component and, for the parentless form, a null parent with false. All
 * forms pass the view_weather_in_area_item layout id, which decides the binding the library
 * creates. The protected constructor is the only place the five fields are set.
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

public abstract class ViewWeatherInAreaItemBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, like the other four views.
     */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivWeatherIcon;

    @NonNull
    public final TextView tvAltitude;

    @NonNull
    public final TextView tvAreaName;

    @NonNull
    public final TextView tvTemperature;

    /**
     * localFieldCount is the count of observable fields the base class tracks. The view arguments
     * must be in this parameter order, not the layout's id order.
     */
    protected ViewWeatherInAreaItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivImage, ImageView ivWeatherIcon, TextView tvAltitude, TextView tvAreaName, TextView tvTemperature) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.ivWeatherIcon = ivWeatherIcon;
        this.tvAltitude = tvAltitude;
        this.tvAreaName = tvAreaName;
        this.tvTemperature = tvTemperature;
    }

    @NonNull
    public static ViewWeatherInAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static ViewWeatherInAreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root. With false, a non-null root only gives
        // layout parameters.
        return (ViewWeatherInAreaItemBinding) android.databinding.DataBindingUtil.<ViewWeatherInAreaItemBinding>inflate(inflater
                , su.priritia.rosakhutor2.R.layout.view_weather_in_area_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewWeatherInAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate through the two-argument form.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWeatherInAreaItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // null and false: detached view, no parent layout parameters.
        return (ViewWeatherInAreaItemBinding) android.databinding.DataBindingUtil.<ViewWeatherInAreaItemBinding>inflate(inflater
                , su.priritia.rosakhutor2.R.layout.view_weather_in_area_item, null, false, bindingComponent);
    }

    public static ViewWeatherInAreaItemBinding bind(@NonNull View view) {
        // The view should be the root of a view_weather_in_area_item layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewWeatherInAreaItemBinding bind(@NonNull View view
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast narrows the general ViewDataBinding returned by the library.
        return (ViewWeatherInAreaItemBinding) bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.view_weather_in_area_item
        );
    }
}
