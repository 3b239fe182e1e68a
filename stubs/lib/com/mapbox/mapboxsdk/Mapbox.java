/*
 * getAccessToken gives null before initialization, whereas the SDK throws a
 * MapboxConfigurationException.
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

/**
 * Stand-in for the Mapbox Maps SDK's Mapbox entry point (the SDK ships only native renderer
 * libraries and is not served here): one instance per process that keeps the access token the app
 * gives it.
 */
public final class Mapbox {

    private static Mapbox instance;

    private String accessToken;

    private Mapbox() {
    }

    /**
     * Creates the instance on the first call; each call keeps the latest token. The context is
     * not needed: nothing is read from it here.
     */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox();
        }
        instance.accessToken = accessToken;
        return instance;
    }

    /** The token given to getInstance, or null before the first call. */
    public static synchronized String getAccessToken() {
        return instance == null ? null : instance.accessToken;
    }
}
