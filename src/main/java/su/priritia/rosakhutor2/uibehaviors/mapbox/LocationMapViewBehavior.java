/*
 * Contract for a location map: initLocationMapView wires the map view to a view model and to
 * optional companion views, and setResortObjectById then places an object, accepting a null id.
 */
package su.priritia.rosakhutor2.uibehaviors.mapbox;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import su.priritia.rosakhutor2.view.content.ContentLocationMapView;
import su.priritia.rosakhutor2.viewmodel.MapViewModel;

public interface LocationMapViewBehavior {
    void initLocationMapView(@NonNull MapViewModel viewModel, @NonNull ContentLocationMapView contentLocationMapView, @Nullable View... optionalViews);
    void setResortObjectById(@Nullable Integer objectId);
}
