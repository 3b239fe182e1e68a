package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

/**
 * Stand-in for the Mapbox Maps SDK's PropertyFactory (the SDK is not served here): makes the layer
 * properties the app sets, named as in the style specification. Colours are kept as the colour
 * ints given.
 */
public final class PropertyFactory {

    private PropertyFactory() {
    }

    public static PropertyValue<Integer> circleColor(int color) {
        return new PropertyValue<>("circle-color", color);
    }

    public static PropertyValue<Float> circleRadius(Float value) {
        return new PropertyValue<>("circle-radius", value);
    }

    public static PropertyValue<Expression> textField(Expression expression) {
        return new PropertyValue<>("text-field", expression);
    }

    public static PropertyValue<Float> textSize(Float value) {
        return new PropertyValue<>("text-size", value);
    }

    public static PropertyValue<Integer> textColor(int color) {
        return new PropertyValue<>("text-color", color);
    }

    public static PropertyValue<Boolean> textIgnorePlacement(Boolean value) {
        return new PropertyValue<>("text-ignore-placement", value);
    }

    public static PropertyValue<Boolean> textAllowOverlap(Boolean value) {
        return new PropertyValue<>("text-allow-overlap", value);
    }
}
