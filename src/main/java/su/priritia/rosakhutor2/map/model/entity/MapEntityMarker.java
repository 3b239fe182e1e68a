/*
 * Wraps a marker description with an optional native marker of type M. The description is set at
 * construction; the marker reference can be assigned later or cleared with null.
 */
package su.priritia.rosakhutor2.map.model.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.map.model.MarkerInfo;

public class MapEntityMarker<M> {

    @NonNull public MarkerInfo markerInfo;
    @Nullable private M marker;

    public MapEntityMarker(@NonNull MarkerInfo markerInfo) {
        this.markerInfo = markerInfo;
    }

    @Nullable
    public M getMarker() {
        return marker;
    }

    public void setMarker(@Nullable M marker) {
        this.marker = marker;
    }

    @NonNull
    public MarkerInfo getInfo() {
        return markerInfo;
    }

}
