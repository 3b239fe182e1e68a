/*
 * Lists the two outline shapes a marker icon can take.
 */
package su.priritia.rosakhutor2.map.helpers.markers.icons;

public enum IconShape {
    ROUND,
    PIN
}
