/*
 * The SDK's compass and GPS camera modes are not defined here.
 */
package com.mapbox.mapboxsdk.location.modes;

/**
 * Stand-in for the Mapbox Maps SDK's CameraMode (the SDK is not served here): how the camera
 * follows the user's location.
 */
public final class CameraMode {

    /** The camera does not follow the location. */
    public static final int NONE = 8;

    /** The camera target follows the location. */
    public static final int TRACKING = 24;

    private CameraMode() {
    }
}
