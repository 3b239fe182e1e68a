/*
 * Plain holder whose public fields are filled by Gson through the empty constructor or set by the
 * two-argument one, then read back through the LatLngPoint accessors.
 */
package su.priritia.rosakhutor2.network.model;

import su.priritia.rosakhutor2.common.LatLngPoint;

/**
 * A bare point, parsed from the server's {"lat": d, "lng": d} or built in code from coordinates.
 */
public class GeoPoint implements LatLngPoint {

    // Field names are the JSON keys, as in Geo.
    public double lat;
    public double lng;

    /**
     * For Gson.
     */
    public GeoPoint() {
    }

    /**
     * Latitude comes first, then longitude, matching the field order.
     */
    public GeoPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public double latitude() {
        return lat;
    }

    @Override
    public double longitude() {
        return lng;
    }
}
