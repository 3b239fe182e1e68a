/*
 * Names which point of a marker icon sits on its map coordinate.
 */
package su.priritia.rosakhutor2.map.helpers.markers;

public enum AnchorType {
    CENTER,
    BOTTOM_CENTER,
    TOP_CENTER;
}
