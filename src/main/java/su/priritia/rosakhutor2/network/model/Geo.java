/*
 * Point with latitude, longitude, altitude, accuracy and radius; only lat and lng are exposed
 * through the LatLngPoint methods.
 */
package su.priritia.rosakhutor2.network.model;

import su.priritia.rosakhutor2.common.LatLngPoint;

public class Geo implements LatLngPoint {

    public double lat;
    public double lng;
    public double alt;
    public double acc;
    public double radius;

    @Override
    public double latitude() {
        return lat;
    }

    @Override
    public double longitude() {
        return lng;
    }
}
