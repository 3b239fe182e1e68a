/*
 * Every camera change here happens at once through setCameraPosition, while the SDK animates its
 * tracking transitions and zoomWhileTracking. Locations come straight from the platform's
 * providers rather than from a location engine, and only the activation options' context is read.
 * Enabling without a location permission still counts as enabled: the failed requests are ignored
 * and no location arrives.
 */
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Stand-in for the Mapbox Maps SDK's LocationComponent (the SDK ships only native renderer
 * libraries and is not served here): the user's location on a map. It must be activated before
 * anything else. While enabled it takes locations from the platform's LocationManager (every
 * enabled provider, when the app holds a location permission) and from forceLocationUpdate, keeps
 * the last one, and in TRACKING camera mode moves the camera target to it. Nothing is drawn.
 */
public final class LocationComponent {

    private static final long UPDATE_INTERVAL_MS = 1000;

    private final MapboxMap mapboxMap;
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            forceLocationUpdate(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private LocationComponentActivationOptions activationOptions;
    private boolean enabled;
    private int renderMode = RenderMode.NORMAL;
    private int cameraMode = CameraMode.NONE;
    private Location lastKnownLocation;
    private LocationManager locationManager;

    public LocationComponent(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        if (options == null) {
            throw new IllegalArgumentException("LocationComponentActivationOptions is null");
        }
        activationOptions = options;
    }

    public boolean isLocationComponentActivated() {
        return activationOptions != null;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        checkActivated();
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        if (enabled) {
            startLocationUpdates();
        } else {
            stopLocationUpdates();
        }
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setRenderMode(int renderMode) {
        checkActivated();
        this.renderMode = renderMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    /** Switching to TRACKING moves the camera to the last known location, if there is one. */
    public void setCameraMode(int cameraMode) {
        checkActivated();
        this.cameraMode = cameraMode;
        followLocation(null);
    }

    public int getCameraMode() {
        return cameraMode;
    }

    /**
     * Zooms the camera to the level, onto the last known location if there is one. Only while
     * the camera is tracking; otherwise nothing happens.
     */
    public void zoomWhileTracking(double zoomLevel) {
        checkActivated();
        if (cameraMode != CameraMode.TRACKING) {
            return;
        }
        // The zoom and target are applied in one step with no animation, whereas the SDK animates
        // this zoom over a short duration.
        CameraPosition.Builder camera = new CameraPosition.Builder(mapboxMap.getCameraPosition()).zoom(zoomLevel);
        if (lastKnownLocation != null) {
            camera.target(new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude()));
        }
        mapboxMap.setCameraPosition(camera.build());
    }

    /** Takes the location as the user's latest, as if it had come from the location provider. */
    public void forceLocationUpdate(Location location) {
        if (location == null) {
            return;
        }
        lastKnownLocation = location;
        followLocation(location);
    }

    /** The latest location received, or null. */
    public Location getLastKnownLocation() {
        return lastKnownLocation;
    }

    /** Stops the location updates; the map calls this when its view is destroyed. */
    public void onDestroy() {
        stopLocationUpdates();
    }

    private void followLocation(Location location) {
        Location target = location != null ? location : lastKnownLocation;
        if (!enabled || cameraMode != CameraMode.TRACKING || target == null) {
            return;
        }
        // The target jumps to the new location at once, while the SDK animates the camera as it
        // follows.
        mapboxMap.setCameraPosition(new CameraPosition.Builder(mapboxMap.getCameraPosition())
                .target(new LatLng(target.getLatitude(), target.getLongitude()))
                .build());
    }

    private void startLocationUpdates() {
        Context context = activationOptions.context();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        locationManager = manager;
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
                manager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, locationListener, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                // Without the permission, or for a provider that went away, there is nothing to follow.
            }
        }
        if (newest != null) {
            forceLocationUpdate(newest);
        }
    }

    private void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager = null;
        }
    }

    private void checkActivated() {
        if (activationOptions == null) {
            throw new IllegalStateException(
                    "The LocationComponent has to be activated with activateLocationComponent() first");
        }
    }
}
