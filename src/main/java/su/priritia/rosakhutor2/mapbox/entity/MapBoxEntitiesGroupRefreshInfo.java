/*
 * Pairs an entities group with a selected flag, as public fields set by the constructor.
 */
package su.priritia.rosakhutor2.mapbox.entity;

public class MapBoxEntitiesGroupRefreshInfo {
    public MapBoxEntitiesGroup mapBoxEntitiesGroup;
    public boolean isSelected;

    public MapBoxEntitiesGroupRefreshInfo(MapBoxEntitiesGroup mapBoxEntitiesGroup, boolean isSelected) {
        this.mapBoxEntitiesGroup = mapBoxEntitiesGroup;
        this.isSelected = isSelected;
    }
}
