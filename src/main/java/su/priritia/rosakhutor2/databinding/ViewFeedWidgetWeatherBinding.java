/*
 * Exposes the seven views of the view_feed_widget_weather layout as final fields, and offers
 * static factories that either inflate that layout or wrap a root that already exists. Every
 * inflate overload ends in DataBindingUtil.inflate with the fixed layout id. The short overloads
 * fill in DataBindingUtil's default component, and bind works the same way for an existing view. A
 * concrete subclass resolves the views and passes them to the constructor, so callers only ever
 * see fields that are already set.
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
import android.widget.ImageView;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;

/**
 * Binding for the view_feed_widget_weather layout: its views looked up by id.
 */
public abstract class ViewFeedWidgetWeatherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSunImage;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvAvalancheRiskLevel;
    @NonNull
    public final TextView tvSnowHeight;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvWind;
    @NonNull
    public final View viewClickable;

    /**
     * The views arrive already resolved by the subclass, and each field is assigned exactly once
     * here. _localFieldCount goes unchanged to ViewDataBinding, which uses it as the number of
     * observable slots it tracks.
     */
    protected ViewFeedWidgetWeatherBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivSunImage, TextView tvArea, TextView tvAvalancheRiskLevel, TextView tvSnowHeight, TextView tvTemperature, TextView tvWind, View viewClickable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSunImage = ivSunImage;
        this.tvArea = tvArea;
        this.tvAvalancheRiskLevel = tvAvalancheRiskLevel;
        this.tvSnowHeight = tvSnowHeight;
        this.tvTemperature = tvTemperature;
        this.tvWind = tvWind;
        this.viewClickable = viewClickable;
    }

    @NonNull
    public static ViewFeedWidgetWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component. The overload below passes a null parent and
        // attachToRoot false, so the returned root is detached and the caller has to add it to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedWidgetWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the inflater has no parent to build the root's layout params against,
        // so the params written on the root element are not applied until the view is added
        // somewhere.
        return (ViewFeedWidgetWeatherBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_widget_weather, null, false, bindingComponent);
    }

    @NonNull
    public static ViewFeedWidgetWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedWidgetWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on the layout id. DataBindingUtil creates the binding registered for
        // R.layout.view_feed_widget_weather, so the object it returns is expected to be this type.
        return (ViewFeedWidgetWeatherBinding) DataBindingUtil.inflate(inflater, R.layout.view_feed_widget_weather, root, attachToRoot, bindingComponent);
    }

    public static ViewFeedWidgetWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedWidgetWeatherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view should be the root of an inflated view_feed_widget_weather layout. The result of
        // the lookup is cast to this type, so a root from any other layout cannot produce a usable
        // ViewFeedWidgetWeatherBinding.
        return (ViewFeedWidgetWeatherBinding) bind(bindingComponent, view, R.layout.view_feed_widget_weather);
    }
}
