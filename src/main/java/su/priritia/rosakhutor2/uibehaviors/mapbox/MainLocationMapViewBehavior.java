/*
 * Shows a resort object on a location map, and hides the map and any optional companion views when
 * there is nothing to place. initLocationMapView stores the view model, the map view and the
 * optional views, and routes marker clicks to the view model's selection. setResortObjectById
 * reads those fields, so it must be called after initLocationMapView.
 */
package su.priritia.rosakhutor2.uibehaviors.mapbox;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.view.content.ContentLocationMapView;
import su.priritia.rosakhutor2.viewmodel.MapViewModel;

public class MainLocationMapViewBehavior implements LocationMapViewBehavior {

    private View[] optionalViews;
    private MapViewModel viewModel;
    private ContentLocationMapView contentLocationMapView;

    @Override
    public void initLocationMapView(@NonNull MapViewModel viewModel, @NonNull ContentLocationMapView contentLocationMapView, @Nullable View... optionalViews) {
        this.viewModel = viewModel;
        this.contentLocationMapView = contentLocationMapView;
        this.optionalViews = optionalViews;

        contentLocationMapView.setMapBoxHelpersInstanceFactory(viewModel.getMapBoxHelpersInstanceFactory());
        contentLocationMapView.setResortObjectMarkerClickHandler(ro -> viewModel.selectResortObject(ro));
    }

    @Override
    public void setResortObjectById(@Nullable Integer resortObjectId) {
        // A null id, an unknown object, or an object without a default position all hide the views
        // instead of failing.
        if(resortObjectId == null) {
            setLocationState(false);
            return;
        }

        ResortObject object = viewModel.getResortObjectById(resortObjectId);

        if(object == null || object.getDefaultLatLng() == null) {
            setLocationState(false);
            return;
        }

        setLocationState(true);

        contentLocationMapView.setData(object);
    }

    private void setLocationState(boolean available) {
        setViewVisibility(contentLocationMapView, available);

        // The varargs array is null only when a caller passes null explicitly; passing no
        // arguments gives an empty array.
        if(optionalViews == null) return;

        for(View optionalView : optionalViews) {
            setViewVisibility(optionalView, available);
        }
    }

    private void setViewVisibility(View v, boolean visible) {
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
