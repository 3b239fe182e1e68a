package com.mapbox.mapboxsdk.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Mapbox Maps SDK's Layer (the SDK is not served here): a style layer by id,
 * keeping the properties set on it by name (a later value for a name replaces the earlier one).
 */
public abstract class Layer {

    private final String id;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            // The values are only kept in this map, so nothing on a map changes, while the SDK's
            // Layer passes each property on to the style layer it wraps.
            properties.put(value.name, value);
        }
    }
}
