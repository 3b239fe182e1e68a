/*
 * Base class for map entities. It keeps a MapObject together with its marker and line
 * descriptions, and wraps each description with a slot for the map's native object of type M or L.
 * Descriptions are added one at a time. clearMarkersAndLines empties the native slots but keeps
 * the descriptions, so they remain available. Subclasses supply checkMarkersAndLines and the
 * MapEntity lookups.
 */
package su.priritia.rosakhutor2.map.model.entity;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.map.model.MarkerInfo;
import su.priritia.rosakhutor2.map.model.PolylineInfo;
import su.priritia.rosakhutor2.network.model.MapObject;

public abstract class BaseMapEntityInfo<M, L>
        implements MapEntity<M, L> {
    public List<MapEntityMarker<M>> mapEntityMarkers;
    public List<MapEntityLine<L>> mapEntityLines;
    @NonNull
    public MapObject mapObject;

    public BaseMapEntityInfo(@NonNull MapObject mapObject) {
        this.mapObject = mapObject;
    }

    /**
     * Creates the list on first use, so mapEntityMarkers stays null until the first marker is
     * added; addPolylineInfo does the same for lines.
     */
    public void addMarkerInfo(MarkerInfo markerInfo) {
        if (mapEntityMarkers == null) {
            mapEntityMarkers = new ArrayList<>();
        }

        mapEntityMarkers.add(new MapEntityMarker<>(markerInfo));
    }

    public void addPolylineInfo(PolylineInfo polylineInfo) {
        if (mapEntityLines == null) {
            mapEntityLines = new ArrayList<>();
        }

        mapEntityLines.add(new MapEntityLine<>(polylineInfo));
    }

    /**
     * Returns null, not an empty list, when no marker was ever added. Otherwise it returns a new
     * list of the descriptions in the order they were added.
     */
    public List<MarkerInfo> getMarkerInfos() {
        if (mapEntityMarkers == null) {
            return null;
        }

        List<MarkerInfo> markerInfos = new ArrayList<>();
        for (MapEntityMarker<M> marker: mapEntityMarkers) {
            markerInfos.add(marker.getInfo());
        }
        return markerInfos;
    }

    public abstract void checkMarkersAndLines();

    /**
     * The null checks match the lazy creation in the add methods. The lists keep their entries;
     * only each wrapper's native reference is set to null.
     */
    public void clearMarkersAndLines() {
        if (mapEntityMarkers != null) {
            clearMarkers();
        }

        if (mapEntityLines != null) {
            clearLines();
        }
    }

    private void clearMarkers() {
        for (MapEntityMarker<M> mapEntityMarker : mapEntityMarkers) {
            mapEntityMarker.setMarker(null);
        }
    }

    private void clearLines() {
        for (MapEntityLine<L> mapEntityLine : mapEntityLines) {
            mapEntityLine.setPolyline(null);
        }
    }
}
