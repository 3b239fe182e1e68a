package com.mapbox.mapboxsdk.plugins.annotation;

/**
 * Stand-in for the annotation plugin's click listener (the Mapbox Maps SDK and its plugins are not
 * served here): told which annotation of its manager was clicked.
 */
public interface OnAnnotationClickListener<T extends Annotation> {

    void onAnnotationClick(T annotation);
}
