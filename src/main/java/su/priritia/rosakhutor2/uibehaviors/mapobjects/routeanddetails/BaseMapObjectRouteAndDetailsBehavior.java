package su.priritia.rosakhutor2.uibehaviors.mapobjects.routeanddetails;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.common.MakeRouteHandler;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

/**
 * Drives the details and route buttons under a draggable panel from the panel's state and whether
 * a map object is set.
 */
public abstract class BaseMapObjectRouteAndDetailsBehavior<T extends MapObject> implements MapObjectRouteAndDetailsBehavior {
    private MakeRouteHandler makeRouteHandler;
    private DraggableCoordinatorLayout draggableCoordinatorLayout;
    private ViewGroup vgRouteAndDetails;
    private TextView tvDetails;
    private TextView tvRoute;
    protected MapObject mapObject;

    /**
     * Must be called before setMapObjectRouteAndDetails, because that method and the listeners
     * read the stored views and layout. Calling it twice adds a second state listener.
     */
    @Override
    public void setRouteAndDetailsHandlers(@NonNull MakeRouteHandler makeRouteHandler,
                                    DraggableCoordinatorLayout draggableCoordinatorLayout,
                                    ViewGroup vgRouteAndDetails, TextView tvDetails, TextView tvRoute) {
        this.makeRouteHandler = makeRouteHandler;
        this.draggableCoordinatorLayout = draggableCoordinatorLayout;
        this.vgRouteAndDetails = vgRouteAndDetails;
        this.tvDetails = tvDetails;
        this.tvRoute = tvRoute;
        setListeners();
    }

    @Override
    public void setMapObjectRouteAndDetails(MapObject mapObject) {
        this.mapObject = mapObject;
        // There is no previous state here, so collapsing from EXPANDED is not detected on this
        // call.
        handleState(null, draggableCoordinatorLayout.getCurrentState(), mapObject != null);
    }

    private void setListeners() {
        tvDetails.setOnClickListener(view -> {
            draggableCoordinatorLayout.animateChangeState(DraggableCoordinatorLayout.State.EXPANDED);
        });
        draggableCoordinatorLayout.addOnStateChangeListener((previousState, currentState) -> {
            // The listener reads the current mapObject field, so later calls to
            // setMapObjectRouteAndDetails take effect on the next state change.
            handleState(previousState, currentState, mapObject != null);
        });
        tvRoute.setOnClickListener(view -> {
            // This may pass null if the route button is clicked before a map object is set.
            makeRouteHandler.makeRoute(mapObject);
        });
    }

    private void handleState(@Nullable DraggableCoordinatorLayout.State previousState,
                             @NonNull DraggableCoordinatorLayout.State currentState,
                             boolean hasMapObject) {
        // With no map object, both buttons and their container are hidden.
        if (!hasMapObject) {
            setButtonsState(false, false);
            return;
        }

        // The route button shows only for objects a route can be made to.
        setButtonsState(getIsDetailsVisible(currentState, previousState), canMakeRoute((T) mapObject));
    }

    // Details are hidden while expanded and while collapsing from the expanded state.
    private boolean getIsDetailsVisible(@NonNull DraggableCoordinatorLayout.State currentState,
                                        @Nullable DraggableCoordinatorLayout.State previousState) {
        if (currentState == DraggableCoordinatorLayout.State.EXPANDED) {
            return false;
        } else if (currentState == DraggableCoordinatorLayout.State.PARTLY_EXPANDED
                && previousState == DraggableCoordinatorLayout.State.EXPANDED) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The container is shown only when at least one button is visible. When one button is shown
     * alone it gets the longer label.
     */
    private void setButtonsState(boolean isDetailsVisible, boolean isRouteVisible) {
        vgRouteAndDetails.setVisibility((isDetailsVisible || isRouteVisible) ? View.VISIBLE : View.GONE);
        tvDetails.setVisibility(isDetailsVisible ? View.VISIBLE : View.GONE);
        tvRoute.setVisibility(isRouteVisible ? View.VISIBLE : View.GONE);
        if (isDetailsVisible && isRouteVisible) {
            tvDetails.setText(tvDetails.getResources().getString(R.string.details));
            tvRoute.setText(tvRoute.getResources().getString(R.string.route));
        } else if (isDetailsVisible) {
            tvDetails.setText(tvDetails.getResources().getString(R.string.show_details));
        } else if (isRouteVisible) {
            tvRoute.setText(tvRoute.getResources().getString(R.string.make_route));
        }
    }

    /**
     * Subclasses decide whether a route can be built for their object type.
     */
    protected abstract boolean canMakeRoute(T mapObject);
}
