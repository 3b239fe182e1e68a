package com.mapbox.mapboxsdk.style.layers;

/**
 * Stand-in for the Mapbox Maps SDK's Property constants (the SDK is not served here): the icon
 * anchors the app uses, as the style specification names them; the anchor is the part of the icon
 * placed on the symbol's coordinate.
 */
public final class Property {

    public static final String ICON_ANCHOR_CENTER = "center";
    public static final String ICON_ANCHOR_TOP = "top";
    public static final String ICON_ANCHOR_BOTTOM = "bottom";

    private Property() {
    }
}
