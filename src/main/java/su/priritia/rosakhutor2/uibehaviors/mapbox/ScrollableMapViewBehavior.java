/*
 * Contract for wiring touch handling between a scrolling container and a map nested inside it.
 */
package su.priritia.rosakhutor2.uibehaviors.mapbox;

import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;

import su.priritia.rosakhutor2.mapbox.views.ScrollableMapView;

public interface ScrollableMapViewBehavior {
    void setMapViewTouchHandlers(@NonNull NestedScrollView nestedScrollView, @NonNull ScrollableMapView scrollableMapView);
}
