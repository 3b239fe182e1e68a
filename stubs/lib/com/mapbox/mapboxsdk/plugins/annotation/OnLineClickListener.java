package com.mapbox.mapboxsdk.plugins.annotation;

/**
 * Stand-in for the annotation plugin's OnLineClickListener (the Mapbox Maps SDK and its plugins
 * are not served here).
 */
public interface OnLineClickListener extends OnAnnotationClickListener<Line> {
}
