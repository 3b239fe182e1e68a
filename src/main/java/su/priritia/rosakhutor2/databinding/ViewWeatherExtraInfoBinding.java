/*
 * Exposes the two text views of the view_weather_extra_info layout, tvInfoType and tvInfoValue, as
 * final fields, with static factories to get a binding. Inflate forms differ in whether a parent,
 * attach flag and DataBindingComponent are given. Missing pieces become null, false, or
 * DataBindingUtil's default component. All forms pass view_weather_extra_info as the layout id.
 * The bind forms wrap an already inflated view, and a concrete subclass fills the fields through
 * the protected constructor.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ViewWeatherExtraInfoBinding extends ViewDataBinding {

    /**
     * Both text views are final and are set once in the constructor.
     */
    @NonNull
    public final TextView tvInfoType;

    @NonNull
    public final TextView tvInfoValue;

    /**
     * localFieldCount is the number of observable fields the base class watches; the concrete
     * subclass passes 0.
     */
    protected ViewWeatherExtraInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvInfoType, TextView tvInfoValue) {
        super(bindingComponent, root, localFieldCount);
        this.tvInfoType = tvInfoType;
        this.tvInfoValue = tvInfoValue;
    }

    @NonNull
    public static ViewWeatherExtraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Adds the default component and passes the caller's parent and attach flag through
        // unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static ViewWeatherExtraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the view joins root. With false, root only supplies layout
        // parameters.
        return (ViewWeatherExtraInfoBinding) android.databinding.DataBindingUtil.<ViewWeatherExtraInfoBinding>inflate(inflater
                , su.priritia.rosakhutor2.R.layout.view_weather_extra_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewWeatherExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWeatherExtraInfoBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false produce a detached view.
        return (ViewWeatherExtraInfoBinding) android.databinding.DataBindingUtil.<ViewWeatherExtraInfoBinding>inflate(inflater
                , su.priritia.rosakhutor2.R.layout.view_weather_extra_info, null, false, bindingComponent);
    }

    public static ViewWeatherExtraInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id picks which binding the library builds, so the view should come from
     * view_weather_extra_info.
     */
    public static ViewWeatherExtraInfoBinding bind(@NonNull View view
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewWeatherExtraInfoBinding) bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.view_weather_extra_info
        );
    }
}
