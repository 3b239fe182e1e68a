/*
 * Lets a map inside a NestedScrollView keep its gestures: on each map touch, the scroll view is
 * told not to intercept the current gesture, so drags pan the map rather than scroll the page.
 */
package su.priritia.rosakhutor2.uibehaviors.mapbox;

import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;

import su.priritia.rosakhutor2.mapbox.views.ScrollableMapView;

public class MainScrollableMapViewBehavior implements ScrollableMapViewBehavior {
    @Override
    public void setMapViewTouchHandlers(@NonNull final NestedScrollView nestedScrollView, @NonNull ScrollableMapView scrollableMapView) {
        scrollableMapView.setMapTouchListener(() -> nestedScrollView.requestDisallowInterceptTouchEvent(true));
    }
}
