/*
 * Supplies the MapBox camera targets for the base animation helper. For a track it computes the
 * centre of the track's points. For an entity it picks a zoom by item type. For a group it uses
 * the group marker's point and one fixed zoom.
 */
package su.priritia.rosakhutor2.mapbox.helpers;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.helpers.camera.BaseAnimateMapCameraHelper;
import su.priritia.rosakhutor2.mapbox.MapBoxConsts;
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
        // Seeding both bounds from the first point makes a single-point track return that point.
        LatLngPoint firstPoint = linesFromTrack.get(0).get(0);
        double minLat = firstPoint.latitude();
        double maxLat = firstPoint.latitude();
        double minLng = firstPoint.longitude();
        double maxLng = firstPoint.longitude();
        for (List<LatLngPoint> line : linesFromTrack) {
            for (LatLngPoint latLng : line) {
                // The else-if loses no update: min and max start equal and min never passes max,
                // so a value below the minimum cannot also be above the maximum.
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
        return new GeoPoint((maxLat + minLat) / 2, (maxLng + minLng) / 2);
    }

    @Override
    public float getZoomForAnimateCamera(MapBoxMapEntity mapEntity, boolean hasSelectedGroupKey) {
        // DEFAULT is the zoom for item types not listed; a resort object reached through a selected
        // group zooms in closer, RESORT_OBJECTS_GROUPED instead of RESORT_OBJECTS.
        float zoom = MapBoxConsts.ZoomLevels.DEFAULT;
        switch (mapEntity.mapObject.getItemType()) {
            case LIFT:
                zoom = MapBoxConsts.ZoomLevels.LIFTS;
                break;
            case TRACK:
                zoom = MapBoxConsts.ZoomLevels.TRACKS;
                break;
            case CAMERA:
                zoom = MapBoxConsts.ZoomLevels.WEBCAMS;
                break;
            case RESORT_OBJECT:
                zoom = (hasSelectedGroupKey) ? MapBoxConsts.ZoomLevels.RESORT_OBJECTS_GROUPED : MapBoxConsts.ZoomLevels.RESORT_OBJECTS;
                break;
        }
        return zoom;
    }

    @Override
    public LatLngPoint getLatLngPointForAnimateCamera(MapBoxEntitiesGroup selectedGroup) {
        // This is the group marker's point, which the group's setPoint may have moved.
        return selectedGroup.getMapEntitiesGroupMarker().getInfo().getPoint();
    }

    @Override
    public float getZoomForAnimateCamera(MapBoxEntitiesGroup selectedGroup) {
        return MapBoxConsts.ZoomLevels.RESORT_OBJECTS_GROUP;
    }
}
