/*
 * Extends the base entity info with sets of annotation ids for the entity's drawn markers and
 * lines, so containsMarker and containsPolyLine answer from a set. The sets are filled only by
 * checkMarkersAndLines, which reads the symbols and lines held at that moment. deleteMarkerId and
 * deleteLineId drop single ids. The nested Builder wraps one entity and forwards marker and
 * polyline infos to it.
 */
package su.priritia.rosakhutor2.mapbox.entity;

import android.support.annotation.NonNull;

import java.util.HashSet;

import su.priritia.rosakhutor2.map.model.MarkerInfo;
import su.priritia.rosakhutor2.map.model.PolylineInfo;
import su.priritia.rosakhutor2.map.model.entity.BaseMapEntityInfo;
import su.priritia.rosakhutor2.map.model.entity.MapEntityLine;
import su.priritia.rosakhutor2.map.model.entity.MapEntityMarker;
import su.priritia.rosakhutor2.network.model.MapObject;

public class MapBoxMapEntity extends BaseMapEntityInfo<MapBoxMarker, MapBoxPolyLine> {

    private HashSet<Long> markersIds = new HashSet<>();//ids маркеров Map Box
    private HashSet<Long> linesIds = new HashSet<>();//ids линий Map Box

    public MapBoxMapEntity(MapObject mapObject) {
        super(mapObject);
    }

    /**
     * Answers from the id set, so it returns false for a marker id not yet recorded by
     * checkMarkersAndLines.
     */
    @Override
    public boolean containsMarker(long mapBoxMarkerId) {
        return markersIds.contains(mapBoxMarkerId);
    }

    @Override
    public boolean containsPolyLine(long mapBoxPolyLineId) {
        return linesIds.contains(mapBoxPolyLineId);
    }

    /**
     * Scans the markers instead of using markersIds, so it finds a marker whose symbol has the id
     * even if it was never recorded; returns null if none matches or no marker has a symbol.
     */
    @Override
    public MapEntityMarker getMapEntityMarker(long mapBoxMarkerId) {
        for (MapEntityMarker<MapBoxMarker> mapEntityMarker : getMapEntityMarkers()) {
            if (mapEntityMarker.getMarker() != null &&
                    mapEntityMarker.getMarker().symbol != null &&
                    mapEntityMarker.getMarker().symbol.getId() == mapBoxMarkerId) {
                return mapEntityMarker;
            }
        }
        return null;
    }

    /**
     * A polyline matches when either its main line or its gap line has the id; returns null if
     * none does.
     */
    @Override
    public MapEntityLine getMapEntityLine(long mapBoxPolyId) {
        for (MapEntityLine<MapBoxPolyLine> mapEntityLine : getMapEntityLines()) {
            if (mapEntityLine.getPolyline() != null &&
                    isMapBoxPolyLineContainsLineId(mapEntityLine.getPolyline(), mapBoxPolyId)) {
                return mapEntityLine;
            }
        }
        return null;
    }

    private boolean isMapBoxPolyLineContainsLineId(@NonNull MapBoxPolyLine mapBoxPolyLine, long mapBoxMarkerId) {
        return (mapBoxPolyLine.mainLine != null && mapBoxPolyLine.mainLine.getId() == mapBoxMarkerId) ||
                (mapBoxPolyLine.gapLine != null && mapBoxPolyLine.gapLine.getId() == mapBoxMarkerId);
    }

    @Override
    public Iterable<MapEntityMarker<MapBoxMarker>> getMapEntityMarkers() {
        return mapEntityMarkers;
    }

    @Override
    public Iterable<MapEntityLine<MapBoxPolyLine>> getMapEntityLines() {
        return this.mapEntityLines;
    }

    @Override
    public void checkMarkersAndLines() {
        checkMarkers();
        checkPolyLines();
    }

    private void checkMarkers() {
        // A null marker list is skipped, so no marker ids are recorded.
        if (mapEntityMarkers == null) {
            return;
        }
        for (MapEntityMarker<MapBoxMarker> markerForCheck : mapEntityMarkers) {
            checkMapEntityMarker(markerForCheck);
        }
    }

    private void checkPolyLines() {
        if(mapEntityLines == null) return;
        for (MapEntityLine<MapBoxPolyLine> lineForCheck : mapEntityLines) {
            checkMapEntityLine(lineForCheck);
        }
    }

    private void checkMapEntityMarker(MapEntityMarker<MapBoxMarker> mapEntityMarker) {
        if (mapEntityMarker.getMarker() != null && mapEntityMarker.getMarker().symbol != null) {
            markersIds.add(mapEntityMarker.getMarker().symbol.getId());
        }
    }


    private void checkMapEntityLine(MapEntityLine<MapBoxPolyLine> mapEntityLine) {
        MapBoxPolyLine polyline = mapEntityLine.getPolyline();
        // Both parts of a polyline are recorded, so containsPolyLine is true for the id of either
        // part.
        if(polyline == null) return;
        if (polyline.mainLine != null) {
            linesIds.add(polyline.mainLine.getId());
        }
        if (polyline.gapLine != null) {
            linesIds.add(polyline.gapLine.getId());
        }
    }

    public void deleteMarkerId(long mapBoxMarkerId) {
        markersIds.remove(mapBoxMarkerId);
    }

    public void deleteLineId(long mapBoxLineId) {
        linesIds.remove(mapBoxLineId);
    }

    /**
     * build returns the same wrapped instance every time, so any add after build changes an entity
     * that was already returned.
     */
    public static class Builder {
        private MapBoxMapEntity mapBoxMapEntity;

        public Builder(MapObject mapObject) {
            this.mapBoxMapEntity = new MapBoxMapEntity(mapObject);
        }

        public void addMarkerInfo(MarkerInfo markerInfo) {
            mapBoxMapEntity.addMarkerInfo(markerInfo);
        }

        public void addPolylineInfo(PolylineInfo polylineInfo) {
            mapBoxMapEntity.addPolylineInfo(polylineInfo);
        }

        public MapBoxMapEntity build() {
            return mapBoxMapEntity;
        }
    }

}
