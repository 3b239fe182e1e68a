package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Stand-in for the annotation plugin's Symbol (the Mapbox Maps SDK and its plugins are not served
 * here): an icon and text at a coordinate. Setters change the symbol here; the map shows the
 * change once the symbol is passed to its manager's update.
 */
public class Symbol extends Annotation {

    private LatLng latLng;
    private String iconImage;
    private String iconAnchor;
    private Float iconRotate;
    private Float[] iconOffset;
    private Float iconOpacity;
    private Float symbolSortKey;
    /**
     * The text properties and the icon rotation and offset are fixed at creation in this stub,
     * which has no setters for them, while the plugin's Symbol can set each of them.
     */
    private final String textField;
    private final String textColor;
    private final Float textSize;
    private final Float[] textOffset;
    private final String textAnchor;

    Symbol(long id, SymbolOptions options) {
        super(id);
        latLng = options.latLng;
        iconImage = options.iconImage;
        iconAnchor = options.iconAnchor;
        iconRotate = options.iconRotate;
        iconOffset = copyOf(options.iconOffset);
        iconOpacity = options.iconOpacity;
        symbolSortKey = options.symbolSortKey;
        textField = options.textField;
        textColor = options.textColor;
        textSize = options.textSize;
        textOffset = copyOf(options.textOffset);
        textAnchor = options.textAnchor;
    }

    private Symbol(Symbol other) {
        super(other.getId());
        latLng = other.latLng;
        iconImage = other.iconImage;
        iconAnchor = other.iconAnchor;
        iconRotate = other.iconRotate;
        iconOffset = copyOf(other.iconOffset);
        iconOpacity = other.iconOpacity;
        symbolSortKey = other.symbolSortKey;
        textField = other.textField;
        textColor = other.textColor;
        textSize = other.textSize;
        textOffset = copyOf(other.textOffset);
        textAnchor = other.textAnchor;
    }

    Symbol copy() {
        return new Symbol(this);
    }

    private static Float[] copyOf(Float[] values) {
        return values == null ? null : values.clone();
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getIconAnchor() {
        return iconAnchor;
    }

    public void setIconAnchor(String iconAnchor) {
        this.iconAnchor = iconAnchor;
    }

    public Float getIconRotate() {
        return iconRotate;
    }

    public Float[] getIconOffset() {
        return copyOf(iconOffset);
    }

    public Float getIconOpacity() {
        return iconOpacity;
    }

    public void setIconOpacity(Float iconOpacity) {
        this.iconOpacity = iconOpacity;
    }

    public Float getSymbolSortKey() {
        return symbolSortKey;
    }

    public void setSymbolSortKey(Float symbolSortKey) {
        this.symbolSortKey = symbolSortKey;
    }

    public String getTextField() {
        return textField;
    }

    public String getTextColor() {
        return textColor;
    }

    public Float getTextSize() {
        return textSize;
    }

    public Float[] getTextOffset() {
        return copyOf(textOffset);
    }

    public String getTextAnchor() {
        return textAnchor;
    }
}
