/*
 * Lookup contract for an entity's markers and lines, found by long id, where M and L are the map's
 * native marker and polyline types.
 */
package su.priritia.rosakhutor2.map.model.entity;

public interface MapEntity<M, L> {

    //methods related to markers
    MapEntityMarker<M> getMapEntityMarker(long markerId);

    Iterable<MapEntityMarker<M>> getMapEntityMarkers();

    boolean containsMarker(long markerId);


    //methods related to lines
    MapEntityLine<L> getMapEntityLine(long polylineId);

    Iterable<MapEntityLine<L>> getMapEntityLines();

    boolean containsPolyLine(long polylineId);
}
