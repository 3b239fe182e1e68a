/*
 * Wraps a line description with an optional native polyline of type M. The description is set at
 * construction; the polyline reference can be set later or cleared by passing null.
 */
package su.priritia.rosakhutor2.map.model.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.map.model.PolylineInfo;

public class MapEntityLine<M> {

    @NonNull public PolylineInfo polylineInfo;
    @Nullable private M polyline;

    public MapEntityLine(@NonNull PolylineInfo polylineInfo) {
        this.polylineInfo = polylineInfo;
    }

    @Nullable
    public M getPolyline() {
        return polyline;
    }

    public void setPolyline(@Nullable M polyline) {
        this.polyline = polyline;
    }

    @NonNull
    public PolylineInfo getInfo() {
        return polylineInfo;
    }

}
