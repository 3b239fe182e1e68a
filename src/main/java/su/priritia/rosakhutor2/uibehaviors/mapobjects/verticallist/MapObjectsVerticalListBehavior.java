/*
 * Marker type for map object lists; it adds no methods to VerticalListBehavior.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects.verticallist;

public interface MapObjectsVerticalListBehavior extends VerticalListBehavior {

}
