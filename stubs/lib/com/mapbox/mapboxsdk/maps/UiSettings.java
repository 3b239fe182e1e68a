package com.mapbox.mapboxsdk.maps;

/**
 * Stand-in for the Mapbox Maps SDK's UiSettings (the SDK is not served here): keeps the compass
 * settings the app makes; there is no compass drawn.
 */
public final class UiSettings {

    /**
     * Only compass settings are kept; the SDK's settings also cover gestures, the logo and the
     * attribution.
     */
    private boolean compassEnabled = true;
    private boolean compassFadeFacingNorth = true;
    private final int[] compassMargins = new int[4];

    UiSettings() {
    }

    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassFadeFacingNorth(boolean compassFadeFacingNorth) {
        this.compassFadeFacingNorth = compassFadeFacingNorth;
    }

    public boolean isCompassFadeWhenFacingNorth() {
        return compassFadeFacingNorth;
    }

    public void setCompassMargins(int left, int top, int right, int bottom) {
        compassMargins[0] = left;
        compassMargins[1] = top;
        compassMargins[2] = right;
        compassMargins[3] = bottom;
    }

    public int getCompassMarginLeft() {
        return compassMargins[0];
    }

    public int getCompassMarginTop() {
        return compassMargins[1];
    }

    public int getCompassMarginRight() {
        return compassMargins[2];
    }

    public int getCompassMarginBottom() {
        return compassMargins[3];
    }
}
