package com.mapbox.mapboxsdk.plugins.annotation;

import android.graphics.PointF;
import android.support.v4.util.LongSparseArray;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the annotation plugin's AnnotationManager (the Mapbox Maps SDK and its plugins are
 * not served here): makes annotations from options and keeps them by id.
 * <p>
 * What the map would show is what create and update last handed over: a setter on an annotation
 * takes effect on the map only once the annotation is passed to update. A click on the map goes to
 * this manager's click listeners with the topmost shown annotation under the tap, found in screen
 * pixels through the map's projection. The click is not consumed, so every manager under the tap,
 * and the map's other click listeners, hear it. A manager answers clicks only while its style is
 * the map's style, and, when made with a source minimum zoom, only from that zoom up.
 */
public abstract class AnnotationManager<T extends Annotation, O> {

    final MapView mapView;
    final MapboxMap mapboxMap;
    final Style style;
    private final GeoJsonOptions geoJsonOptions;

    private final LongSparseArray<T> annotations = new LongSparseArray<>();
    private final LongSparseArray<T> shown = new LongSparseArray<>();
    private final List<OnAnnotationClickListener<T>> clickListeners = new ArrayList<>();
    private long nextId;

    AnnotationManager(MapView mapView, MapboxMap mapboxMap, Style style, GeoJsonOptions geoJsonOptions) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        this.style = style;
        this.geoJsonOptions = geoJsonOptions;
        mapboxMap.addOnMapClickListener(new MapboxMap.OnMapClickListener() {
            @Override
            public boolean onMapClick(LatLng point) {
                deliverClick(point);
                return false;
            }
        });
    }

    abstract T make(long id, O options);

    /** A copy of the annotation's current properties, as the map would show them. */
    abstract T snapshot(T annotation);

    abstract boolean isHit(T shownAnnotation, PointF tap, Projection projection, float density);

    /** Whether a is drawn above b. */
    abstract boolean isAbove(T a, T b);

    public T create(O options) {
        T annotation = make(nextId++, options);
        annotations.put(annotation.getId(), annotation);
        shown.put(annotation.getId(), snapshot(annotation));
        return annotation;
    }

    /** The annotations come back in the order of the options. */
    public List<T> create(List<O> optionsList) {
        List<T> created = new ArrayList<>(optionsList.size());
        for (O options : optionsList) {
            created.add(create(options));
        }
        return created;
    }

    /** Shows the annotations' current properties; annotations this manager doesn't hold are skipped. */
    public void update(List<T> annotationList) {
        for (T annotation : annotationList) {
            if (isHeld(annotation)) {
                shown.put(annotation.getId(), snapshot(annotation));
            }
        }
    }

    /** Annotations this manager doesn't hold are skipped. */
    public void delete(List<T> annotationList) {
        for (T annotation : annotationList) {
            if (isHeld(annotation)) {
                annotations.remove(annotation.getId());
                shown.remove(annotation.getId());
            }
        }
    }

    public void deleteAll() {
        annotations.clear();
        shown.clear();
    }

    /** The annotations held, by id; a copy, so changing it doesn't change the manager. */
    public LongSparseArray<T> getAnnotations() {
        return annotations.clone();
    }

    /**
     * Only click listeners exist here; the SDK's manager also takes long-click and drag listeners
     * and has an onDestroy that removes its layer.
     */
    public void addClickListener(OnAnnotationClickListener<T> listener) {
        clickListeners.add(listener);
    }

    private boolean isHeld(T annotation) {
        return annotation != null && annotations.get(annotation.getId()) == annotation;
    }

    /**
     * The SDK finds the clicked annotation by querying rendered features on its layer; here each
     * shown annotation's shape and position are tested directly.
     */
    private void deliverClick(LatLng point) {
        if (clickListeners.isEmpty() || mapboxMap.getStyle() != style || !isShownAtZoom(mapboxMap.getCameraPosition().zoom)) {
            return;
        }
        Projection projection = mapboxMap.getProjection();
        PointF tap = projection.toScreenLocation(point);
        float density = mapView.getResources().getDisplayMetrics().density;
        T top = null;
        for (int i = 0; i < shown.size(); i++) {
            T candidate = shown.valueAt(i);
            if (isHit(candidate, tap, projection, density) && (top == null || isAbove(candidate, top))) {
                top = candidate;
            }
        }
        if (top == null) {
            return;
        }
        T clicked = annotations.get(top.getId());
        for (OnAnnotationClickListener<T> listener : new ArrayList<>(clickListeners)) {
            listener.onAnnotationClick(clicked);
        }
    }

    /** A source shows nothing below its minimum zoom. */
    private boolean isShownAtZoom(double zoom) {
        Object minZoom = geoJsonOptions == null ? null : geoJsonOptions.get("minzoom");
        return !(minZoom instanceof Number) || zoom >= ((Number) minZoom).doubleValue();
    }
}
