/*
 * Contract for a map view that does not depend on a particular map engine. It covers click
 * handlers per marker category, camera control, drawing markers and lines from option objects,
 * popups and styling. Marker and polyline clicks arrive at DataHandler instances as long ids, and
 * style loading is reported through a Boolean callback.
 */
package su.priritia.rosakhutor2.map.wrappers;

import android.support.annotation.NonNull;

import java.util.Collection;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.helpers.markers.AnchorType;
import su.priritia.rosakhutor2.map.model.MapStyleInfo;
import su.priritia.rosakhutor2.map.model.options.MarkerOptionsInfo;
import su.priritia.rosakhutor2.map.model.options.PolylineOptionsInfo;
import su.priritia.rosakhutor2.util.callback.Callback;
import su.priritia.rosakhutor2.util.handler.DataHandler;

public interface MapWrapper {

    void setStyleLoadedCallback(Callback<Boolean> styleLoadedCallback);

    void setResortObjectMarkersClickHandler(DataHandler<Long> resortObjectMarkersClickHandler);

    void setLiftMarkersClickHandler(DataHandler<Long> liftMarkersClickHandler);

    void setGroupMarkersClickHandler(DataHandler<Long> groupMarkersHandler);

    void setGroupedResortObjectMarkersClickHandler(DataHandler<Long> handler);

    void setOtherMarkersClickHandler(DataHandler<Long> otherMarkersClickHandler);

    void setPolylineClickHandler(DataHandler<Long> polylineClickHandler);

    void setCameraPosition(double lat, double lng);

    void setZoom(float zoom);

    /**
     * Unlike setCameraPosition and setZoom, this takes the target and the zoom together in a
     * single animated move.
     */
    void animateCameraToPosition(double lat, double lng, float zoom);

    /**
     * The batch and single forms take the same option objects, and their arguments are marked
     * non-null.
     */
    void addMarkers(@NonNull Collection<MarkerOptionsInfo> markersOptions);

    void addMarker(@NonNull MarkerOptionsInfo markerOptions);

    void addPolyline(@NonNull PolylineOptionsInfo polylineOptions);

    void addPolylines(@NonNull Collection<PolylineOptionsInfo> polylineOptions);

    void showPopupWindow(@NonNull LatLngPoint point,
                         @NonNull AnchorType anchorType,
                         @NonNull String layoutName);

    /**
     * Takes the raw MapStyleInfo, so the type of the style payload is left to the implementation.
     */
    void setMapStyle(MapStyleInfo styleInfo);

    boolean isMapInit();

    void clearBackgroundContent();

    void clearMap();
}
