/*
 * Bundles one map entity with the selected marker type, the entity's own selected flag, the map
 * type and whether it is in a group, as public fields set by the constructor.
 */
package su.priritia.rosakhutor2.mapbox.entity;

import su.priritia.rosakhutor2.map.model.MapType;
import su.priritia.rosakhutor2.map.model.MarkerType;

public class MapBoxMapEntityRefreshInfo {
    public MapBoxMapEntity mapEntity;
    public MarkerType selectedMarkerType;
    public boolean isSelected;//MapBoxMapEntity selected
    public MapType mapType;
    public boolean isInGroup;

    public MapBoxMapEntityRefreshInfo(MapBoxMapEntity mapEntity, MarkerType selectedMarkerType, boolean isSelected, MapType mapType,
                                      boolean isInGroup) {
        this.mapEntity = mapEntity;
        this.selectedMarkerType = selectedMarkerType;
        this.isSelected = isSelected;
        this.mapType = mapType;
        this.isInGroup = isInGroup;
    }
}
