/*
 * Stores a latitude and longitude pair as a plain LatLngPoint value, built from raw doubles, from
 * another LatLngPoint or from an Android Location.
 */
package su.priritia.rosakhutor2.common;

import android.location.Location;
import android.support.annotation.NonNull;

public class LocationInfo implements LatLngPoint {

    private double lat;
    private double lng;

    /**
     * Leaves both coordinates at 0.0.
     */
    public LocationInfo(){}

    /**
     * Copies the two values once, so later changes to source do not show up here.
     */
    public LocationInfo(@NonNull LatLngPoint source){
        this.lat = source.latitude();
        this.lng = source.longitude();
    }

    public LocationInfo(@NonNull Location source){
        this.lat = source.getLatitude();
        this.lng = source.getLongitude();
    }

    public LocationInfo(double lat, double lng){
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
