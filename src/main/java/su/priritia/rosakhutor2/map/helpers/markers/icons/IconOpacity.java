/*
 * Lists the two opacity levels a marker icon can be drawn with.
 */
package su.priritia.rosakhutor2.map.helpers.markers.icons;

public enum IconOpacity {
    FILL,
    HALF
}
