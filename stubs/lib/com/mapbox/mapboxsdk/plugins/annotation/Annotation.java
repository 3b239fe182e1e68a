package com.mapbox.mapboxsdk.plugins.annotation;

/**
 * Stand-in for the annotation plugin's Annotation (the Mapbox Maps SDK and its plugins are not
 * served here): something an annotation manager made, with the id the manager gave it.
 */
public abstract class Annotation {

    /**
     * The SDK's annotation also carries its geometry and properties.
     */
    private final long id;

    Annotation(long id) {
        this.id = id;
    }

    /** Unique within the manager that made it, counting from 0 in the order of creation. */
    public long getId() {
        return id;
    }
}
