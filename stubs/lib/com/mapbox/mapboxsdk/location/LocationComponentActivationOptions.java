package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

/**
 * Stand-in for the Mapbox Maps SDK's LocationComponentActivationOptions (the SDK is not served
 * here): what a location component is activated with, a context, a loaded style and the options.
 */
public final class LocationComponentActivationOptions {

    private final Context context;
    private final Style style;
    private final LocationComponentOptions locationComponentOptions;

    private LocationComponentActivationOptions(Builder builder) {
        context = builder.context;
        style = builder.style;
        locationComponentOptions = builder.locationComponentOptions;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(context, style);
    }

    public Context context() {
        return context;
    }

    public Style style() {
        return style;
    }

    /** The options given, or null when none were. */
    public LocationComponentOptions locationComponentOptions() {
        return locationComponentOptions;
    }

    /**
     * Only the options can be set; the SDK's builder also takes a location engine and a style
     * resource.
     */
    public static final class Builder {

        private final Context context;
        private final Style style;
        private LocationComponentOptions locationComponentOptions;

        private Builder(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        public Builder locationComponentOptions(LocationComponentOptions locationComponentOptions) {
            this.locationComponentOptions = locationComponentOptions;
            return this;
        }

        /** Throws without a context or a style: the component can only be activated on a loaded style. */
        public LocationComponentActivationOptions build() {
            // Only null is checked; the SDK also rejects a style that has not fully loaded.
            if (context == null) {
                throw new IllegalArgumentException("Context in LocationComponentActivationOptions is null");
            }
            if (style == null) {
                throw new IllegalArgumentException("Style in LocationComponentActivationOptions is null; activate after the style has loaded");
            }
            return new LocationComponentActivationOptions(this);
        }
    }
}
