/*
 * Gives read access to a point's latitude and longitude as two doubles.
 */
package su.priritia.rosakhutor2.common;

public interface LatLngPoint {
    double latitude();
    double longitude();

}
