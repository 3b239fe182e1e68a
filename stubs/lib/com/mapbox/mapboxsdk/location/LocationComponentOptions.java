package com.mapbox.mapboxsdk.location;

import android.content.Context;

/**
 * Stand-in for the Mapbox Maps SDK's LocationComponentOptions (the SDK is not served here): the
 * drawables the app chooses for the user's location, kept as resource ids (0 when not chosen).
 */
public final class LocationComponentOptions {

    /**
     * Only three drawables are kept; the SDK's options also hold colours, tints, padding and many
     * other settings.
     */
    private final int bearingDrawable;
    private final int backgroundDrawable;
    private final int foregroundDrawable;

    private LocationComponentOptions(Builder builder) {
        bearingDrawable = builder.bearingDrawable;
        backgroundDrawable = builder.backgroundDrawable;
        foregroundDrawable = builder.foregroundDrawable;
    }

    /** No defaults are read from the context's theme here. */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public int bearingDrawable() {
        return bearingDrawable;
    }

    public int backgroundDrawable() {
        return backgroundDrawable;
    }

    public int foregroundDrawable() {
        return foregroundDrawable;
    }

    public static final class Builder {

        private int bearingDrawable;
        private int backgroundDrawable;
        private int foregroundDrawable;

        private Builder() {
        }

        public Builder bearingDrawable(int bearingDrawable) {
            this.bearingDrawable = bearingDrawable;
            return this;
        }

        public Builder backgroundDrawable(int backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder foregroundDrawable(int foregroundDrawable) {
            this.foregroundDrawable = foregroundDrawable;
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(this);
        }
    }
}
