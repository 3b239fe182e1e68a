package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Mapbox Maps SDK's Style (the SDK ships only native renderer libraries and is
 * not served here): the style loaded from a URI, holding the images, sources and layers the app
 * adds to it. The style document at the URI is not read, so only what the app adds is here.
 */
public class Style {

    private final String uri;
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();

    Style(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    /** Adds the image under the name, replacing an image already added under it. */
    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    /** The image added under the name, or null. */
    public Bitmap getImage(String name) {
        return images.get(name);
    }

    /** A source id can be added once; adding it again throws. */
    public void addSource(Source source) {
        // The SDK throws CannotAddSourceException for a duplicate id, not IllegalStateException.
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists in the style");
        }
        sources.put(source.getId(), source);
    }

    /** The source added under the id, or null. */
    public Source getSource(String id) {
        return sources.get(id);
    }

    /** Layers are kept in the order they are added, later ones on top; an id can be added once. */
    public void addLayer(Layer layer) {
        // The SDK throws CannotAddLayerException here, and can also place a layer below or above
        // another.
        if (layers.containsKey(layer.getId())) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists in the style");
        }
        layers.put(layer.getId(), layer);
    }

    /** The layer added under the id, or null. */
    public Layer getLayer(String id) {
        return layers.get(id);
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
