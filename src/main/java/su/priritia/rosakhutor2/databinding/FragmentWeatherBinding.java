/*
 * Exposes the weather screen's views as final typed fields, and offers static factories that
 * inflate fragment_weather or wrap a tree already inflated from it. The fields cover the close
 * button, the sun image, the extra-info row, the scroll container, the other-areas list, eight
 * text views and the network-error group. Each inflate overload without a component fills in
 * DataBindingUtil's default one, and each bind overload resolves the runtime binding for the
 * layout, with every result cast to this type.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;

/**
 * Binding for the fragment_weather layout: weather in the selected area: temperature, sky, extra info, week forecast link and other areas.
 */
public abstract class FragmentWeatherBinding extends ViewDataBinding {
    /**
     * This is the project's Button class from its view package, not android.widget.Button.
     */
    @NonNull
    public final Button btClose;
    @NonNull
    public final ImageView ivSunImage;
    @NonNull
    public final LinearLayout llWeatherExtraInfo;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView rvOtherAreas;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvRefresh;
    @NonNull
    public final TextView tvSkiAreaTitle;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvTemperatureFelt;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final TextView tvWeatherInfo;
    @NonNull
    public final TextView tvWeekForecast;
    /**
     * Typed as a LinearLayout, the same class as llWeatherExtraInfo.
     */
    @NonNull
    public final LinearLayout vgNetworkError;

    /**
     * Parameters are in alphabetical field order. Eight are TextViews and two are LinearLayouts,
     * so a subclass that passes them out of order still compiles but binds the wrong view to a
     * field.
     */
    protected FragmentWeatherBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btClose, ImageView ivSunImage, LinearLayout llWeatherExtraInfo, NestedScrollView nestedScrollView, RecyclerView rvOtherAreas, TextView tvArea, TextView tvRefresh, TextView tvSkiAreaTitle, TextView tvTemperature, TextView tvTemperatureFelt, TextView tvUpdateTime, TextView tvWeatherInfo, TextView tvWeekForecast, LinearLayout vgNetworkError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.ivSunImage = ivSunImage;
        this.llWeatherExtraInfo = llWeatherExtraInfo;
        this.nestedScrollView = nestedScrollView;
        this.rvOtherAreas = rvOtherAreas;
        this.tvArea = tvArea;
        this.tvRefresh = tvRefresh;
        this.tvSkiAreaTitle = tvSkiAreaTitle;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureFelt = tvTemperatureFelt;
        this.tvUpdateTime = tvUpdateTime;
        this.tvWeatherInfo = tvWeatherInfo;
        this.tvWeekForecast = tvWeekForecast;
        this.vgNetworkError = vgNetworkError;
    }

    @NonNull
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent with attachToRoot false: the root is returned detached for the caller to
        // add.
        return (FragmentWeatherBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_weather, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component for the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root, if given, supplies layout params; attachToRoot true also inserts the inflated tree
        // into it.
        return (FragmentWeatherBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_weather, root, attachToRoot, bindingComponent);
    }

    public static FragmentWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWeatherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view tree inflated from fragment_weather, and casts the runtime's binding to
        // this type.
        return (FragmentWeatherBinding) bind(bindingComponent, view, R.layout.fragment_weather);
    }
}
