package com.mapbox.mapboxsdk.plugins.annotation;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;

/**
 * Stand-in for the annotation plugin's SymbolManager (the Mapbox Maps SDK and its plugins are not
 * served here): makes and keeps symbols (see AnnotationManager). A symbol is clicked through its
 * icon: the style image named by its icon image, placed by its anchor and offset and turned by its
 * rotation. Symbols without an icon in the style can't be clicked. Higher sort keys, then later
 * symbols, are on top. Collisions between icons are not worked out, as if overlap were allowed.
 */
public class SymbolManager extends AnnotationManager<Symbol, SymbolOptions> {

    private Boolean iconAllowOverlap;
    private Boolean textAllowOverlap;

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        this(mapView, mapboxMap, style, null, null);
    }

    /**
     * belowLayerId would place the symbols under that style layer; nothing is drawn here, so it
     * isn't used. The options' minimum zoom limits where the symbols can be clicked.
     */
    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style, String belowLayerId, GeoJsonOptions geoJsonOptions) {
        super(mapView, mapboxMap, style, geoJsonOptions);
    }

    public void setIconAllowOverlap(Boolean value) {
        // This flag and the text one below are only kept in this stub; the plugin's SymbolManager
        // sets them as the icon-allow-overlap and text-allow-overlap properties of its symbol
        // layer.
        iconAllowOverlap = value;
    }

    public Boolean getIconAllowOverlap() {
        return iconAllowOverlap;
    }

    public void setTextAllowOverlap(Boolean value) {
        textAllowOverlap = value;
    }

    public Boolean getTextAllowOverlap() {
        return textAllowOverlap;
    }

    @Override
    Symbol make(long id, SymbolOptions options) {
        return new Symbol(id, options);
    }

    @Override
    Symbol snapshot(Symbol symbol) {
        return symbol.copy();
    }

    @Override
    boolean isHit(Symbol symbol, PointF tap, Projection projection, float density) {
        if (symbol.getLatLng() == null || symbol.getIconImage() == null) {
            return false;
        }
        Bitmap icon = style.getImage(symbol.getIconImage());
        if (icon == null) {
            return false;
        }
        // The icon's size on screen: its pixels at the bitmap's own density, shown at the screen's.
        float pixelRatio = icon.getDensity() > 0 ? icon.getDensity() / (float) DisplayMetrics.DENSITY_DEFAULT : 1f;
        float width = icon.getWidth() / pixelRatio * density;
        float height = icon.getHeight() / pixelRatio * density;

        PointF at = projection.toScreenLocation(symbol.getLatLng());
        double dx = tap.x - at.x;
        double dy = tap.y - at.y;
        // Into the icon's own frame: undo its clockwise rotation about the anchor, then its offset.
        Float rotate = symbol.getIconRotate();
        if (rotate != null && rotate != 0f) {
            double angle = Math.toRadians(rotate);
            double cos = Math.cos(angle);
            double sin = Math.sin(angle);
            double x = dx * cos + dy * sin;
            double y = -dx * sin + dy * cos;
            dx = x;
            dy = y;
        }
        Float[] offset = symbol.getIconOffset();
        if (offset != null && offset.length >= 2) {
            dx -= (offset[0] == null ? 0 : offset[0]) * density;
            dy -= (offset[1] == null ? 0 : offset[1]) * density;
        }

        String anchor = symbol.getIconAnchor() == null ? "center" : symbol.getIconAnchor();
        double left = anchor.contains("left") ? 0 : anchor.contains("right") ? -width : -width / 2.0;
        double top = anchor.startsWith("top") ? 0 : anchor.startsWith("bottom") ? -height : -height / 2.0;
        return dx >= left && dx <= left + width && dy >= top && dy <= top + height;
    }

    @Override
    boolean isAbove(Symbol a, Symbol b) {
        float keyA = a.getSymbolSortKey() == null ? 0f : a.getSymbolSortKey();
        float keyB = b.getSymbolSortKey() == null ? 0f : b.getSymbolSortKey();
        return keyA != keyB ? keyA > keyB : a.getId() > b.getId();
    }
}
