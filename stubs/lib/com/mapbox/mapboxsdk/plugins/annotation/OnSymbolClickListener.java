package com.mapbox.mapboxsdk.plugins.annotation;

/**
 * Stand-in for the annotation plugin's OnSymbolClickListener (the Mapbox Maps SDK and its plugins
 * are not served here).
 */
public interface OnSymbolClickListener extends OnAnnotationClickListener<Symbol> {
}
