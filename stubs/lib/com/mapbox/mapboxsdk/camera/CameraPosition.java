/*
 * This is an immutable camera value made through its Builder, but unlike the SDK's CameraPosition
 * it is not Parcelable, so it cannot be written into a Bundle or Parcel.
 */
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Stand-in for the Mapbox Maps SDK's CameraPosition (the SDK is not served here): an immutable
 * camera, its target, zoom, bearing (degrees clockwise from north, kept in [0, 360)) and tilt.
 */
public final class CameraPosition {

    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;

    private CameraPosition(LatLng target, double zoom, double tilt, double bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) return false;
        CameraPosition other = (CameraPosition) o;
        return (target == null ? other.target == null : target.equals(other.target))
                && Double.compare(zoom, other.zoom) == 0
                && Double.compare(tilt, other.tilt) == 0
                && Double.compare(bearing, other.bearing) == 0;
    }

    @Override
    public int hashCode() {
        int result = target == null ? 0 : target.hashCode();
        result = 31 * result + Double.valueOf(zoom).hashCode();
        result = 31 * result + Double.valueOf(tilt).hashCode();
        return 31 * result + Double.valueOf(bearing).hashCode();
    }

    @Override
    public String toString() {
        return "Target: " + target + ", Zoom:" + zoom + ", Bearing:" + bearing + ", Tilt:" + tilt;
    }

    public static final class Builder {

        private LatLng target;
        private double zoom;
        private double tilt;
        private double bearing;

        public Builder() {
        }

        /** Starts from the given position, so only what is set afterwards changes. */
        public Builder(CameraPosition previous) {
            if (previous != null) {
                target = previous.target;
                zoom = previous.zoom;
                tilt = previous.tilt;
                bearing = previous.bearing;
            }
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(double zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder bearing(double bearing) {
            this.bearing = bearing;
            return this;
        }

        public Builder tilt(double tilt) {
            this.tilt = tilt;
            return this;
        }

        public CameraPosition build() {
            double normalizedBearing = bearing % 360;
            if (normalizedBearing < 0) {
                normalizedBearing += 360;
            }
            return new CameraPosition(target, zoom, tilt, normalizedBearing);
        }
    }
}
