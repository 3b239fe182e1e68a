package su.priritia.rosakhutor2.mapbox.helpers;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.helpers.camera.BaseAnimateMapCameraHelper;
import su.priritia.rosakhutor2.mapbox.MapBoxUtils;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxEntitiesGroup;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxMapEntity;
import su.priritia.rosakhutor2.network.model.GeoPoint;
import su.priritia.rosakhutor2.network.model.Track;

public class MapBoxBaseAnimateMapCameraHelper extends BaseAnimateMapCameraHelper<MapBoxMapEntity, MapBoxEntitiesGroup> {
    @Override
    protected LatLngPoint getPointForTrack(Track track) {
        List<List<LatLngPoint>> linesFromTrack = MapBoxUtils.getLinesFromTrack(track);
        if (linesFromTrack == null || linesFromTrack.size() == 0 || linesFromTrack.get(0) == null || linesFromTrack.get(0).size() == 0) {
            return null;
        }
        LatLngPoint firstPoint = linesFromTrack.get(0).get(0);
        double minLat = firstPoint.latitude();
        double maxLat = firstPoint.latitude();
        double minLng = firstPoint.longitude();
        double maxLng = firstPoint.longitude();
        for (List<LatLngPoint> line : linesFromTrack) {
            for (LatLngPoint latLng : line) {
                // The else-if is sound because min and max start at the first point: one value
                // cannot lower the min and raise the max at once.
                if (latLng.latitude() < minLat) {
                    minLat = latLng.latitude();
                } else if (latLng.latitude() > maxLat) {
                    maxLat = latLng.latitude();
                }
                if (latLng.longitude() < minLng) {
                    minLng = latLng.longitude();
                } else if (latLng.longitude() > maxLng) {
                    maxLng = latLng.longitude();
                }
            }
        }
        // Example: latitudes 43.60 to 43.70 give a centre latitude of 43.65. A longitude range
        // that crosses the antimeridian is not handled.
        return new GeoPoint((maxLat + minLat) / 2, (maxLng + minLng) / 2);
    }

    @Override
    public float getZoomForAnimateCamera(MapBoxMapEntity mapEntity, boolean hasSelectedGroupKey) {
        // 12 is the zoom for item types not listed; a resort object reached through a selected
        // group zooms in closer, 18.1 instead of 15.5.
        float zoom = 12f;
        switch (mapEntity.mapObject.getItemType()) {
            case LIFT:
                zoom = 14.5f;
                break;
            case TRACK:
                zoom = 13.2f;
                break;
            case CAMERA:
                zoom = 15.9f;
                break;
            case RESORT_OBJECT:
                zoom = (hasSelectedGroupKey) ? 18.1f : 15.5f;
                break;
        }
        return zoom;
    }

    @Override
    public LatLngPoint getLatLngPointForAnimateCamera(MapBoxEntitiesGroup selectedGroup) {
        return selectedGroup.getMapEntitiesGroupMarker().getInfo().getPoint();
    }

    @Override
    public float getZoomForAnimateCamera(MapBoxEntitiesGroup selectedGroup) {
        return 16.8f;
    }
}
