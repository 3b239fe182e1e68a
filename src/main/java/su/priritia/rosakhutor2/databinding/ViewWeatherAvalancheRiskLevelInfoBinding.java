/*
 * Exposes the image view, text view and background FrameLayout of the
 * view_weather_avalanche_risk_level_info layout as final fields. Static inflate and bind methods
 * create a binding for that layout. The two-argument and four-argument inflate forms differ only
 * in whether a parent and attach flag are given. Every form without a DataBindingComponent uses
 * DataBindingUtil's default component. A concrete subclass supplies the three views through the
 * protected constructor, which is the only place the fields are set.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ViewWeatherAvalancheRiskLevelInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvalanche;

    @NonNull
    public final TextView tvAvalancheRiskLevel;

    /**
     * Holds the background FrameLayout so callers can change it directly, as they can the other
     * two views.
     */
    @NonNull
    public final FrameLayout vgBackground;

    /**
     * localFieldCount tells the base class how many observable fields to track; the concrete
     * subclass passes 0.
     */
    protected ViewWeatherAvalancheRiskLevelInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivAvalanche, TextView tvAvalancheRiskLevel, FrameLayout vgBackground) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvalanche = ivAvalanche;
        this.tvAvalancheRiskLevel = tvAvalancheRiskLevel;
        this.vgBackground = vgBackground;
    }

    @NonNull
    public static ViewWeatherAvalancheRiskLevelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static ViewWeatherAvalancheRiskLevelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true the new view is added to root. If it is false, a non-null root
        // only provides layout parameters.
        return (ViewWeatherAvalancheRiskLevelInfoBinding) android.databinding.DataBindingUtil.<ViewWeatherAvalancheRiskLevelInfoBinding>inflate(inflater
                , su.priritia.rosakhutor2.R.layout.view_weather_avalanche_risk_level_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewWeatherAvalancheRiskLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the two-argument form below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWeatherAvalancheRiskLevelInfoBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // null and false give a detached view with no parent layout parameters.
        return (ViewWeatherAvalancheRiskLevelInfoBinding) android.databinding.DataBindingUtil.<ViewWeatherAvalancheRiskLevelInfoBinding>inflate(inflater
                , su.priritia.rosakhutor2.R.layout.view_weather_avalanche_risk_level_info, null, false, bindingComponent);
    }

    public static ViewWeatherAvalancheRiskLevelInfoBinding bind(@NonNull View view) {
        // Uses the default component; the view should come from this layout because the layout id
        // picks the binding built.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewWeatherAvalancheRiskLevelInfoBinding bind(@NonNull View view
            , @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast narrows the library's general ViewDataBinding result to this type.
        return (ViewWeatherAvalancheRiskLevelInfoBinding) bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.view_weather_avalanche_risk_level_info
        );
    }
}
