/*
 * The SDK's GPS render mode is not defined here.
 */
package com.mapbox.mapboxsdk.location.modes;

/**
 * Stand-in for the Mapbox Maps SDK's RenderMode (the SDK is not served here): how the user's
 * location would be drawn; the mode is kept, nothing is drawn.
 */
public final class RenderMode {

    /** The location with its accuracy. */
    public static final int NORMAL = 18;

    /** The location with the direction the device faces. */
    public static final int COMPASS = 4;

    private RenderMode() {
    }
}
