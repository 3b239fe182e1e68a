/*
 * Builds a MapBox entity for a map object by choosing, from its item type, which marker and
 * polyline infos to add. A track gets one polyline per track line, a lift gets two station markers
 * and a polyline, and a webcam gets two markers at its position. A resort object gets one marker
 * at a point looked up by hash key. Other item types, and lifts or webcams without usable
 * coordinates, yield an entity with no markers or lines. The returned entity holds only infos, so
 * its id sets stay empty until checkMarkersAndLines runs.
 */
package su.priritia.rosakhutor2.mapbox.helpers;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.helpers.MapEntityInfosHelper;
import su.priritia.rosakhutor2.map.model.MarkerInfo;
import su.priritia.rosakhutor2.map.model.MarkerType;
import su.priritia.rosakhutor2.map.model.PolylineInfo;
import su.priritia.rosakhutor2.mapbox.MapBoxUtils;
import su.priritia.rosakhutor2.mapbox.entity.MapBoxMapEntity;
import su.priritia.rosakhutor2.network.model.GeoPoint;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.network.model.Webcam;

public class MapBoxEntityInfosHelper extends MapEntityInfosHelper<MapBoxMapEntity> {
    private static final String TAG = MapBoxEntityInfosHelper.class.toString();
    @Override
    public MapBoxMapEntity getMapEntity(int hashKey, MapObject mapObject) {
        return createMapEntityInfo(hashKey, mapObject);
    }


    private MapBoxMapEntity createMapEntityInfo(int hashKey, MapObject mapObject) {
        MapBoxMapEntity.Builder builder = new MapBoxMapEntity.Builder(mapObject);
        switch (mapObject.getItemType()) {
            case TRACK:
                // The cast depends on the item type matching the object's class; on a mismatch it
                // throws ClassCastException.
                return getTrackMapEntityInfo(builder, (Track) mapObject);
            case LIFT:
                return getLiftMapEntityInfo(builder, (Lift) mapObject);
            case CAMERA:
                return getCameraMapEntityInfo(builder, (Webcam) mapObject);
            case RESORT_OBJECT:
                // Only resort objects use the hash key, passing it to the inherited lookup that
                // gives the marker point.
                LatLngPoint point = getResortObjectPointByHashKey(hashKey, (ResortObject) mapObject);
                return getResortObjectMapEntityInfo(builder, point);
            default:
                return builder.build();
        }
    }

    private MapBoxMapEntity getResortObjectMapEntityInfo(MapBoxMapEntity.Builder builder, LatLngPoint point){
        builder.addMarkerInfo(new MarkerInfo(point, MarkerType.RESORT_OBJECT));
        return builder.build();
    }

    private MapBoxMapEntity getTrackMapEntityInfo(MapBoxMapEntity.Builder builder, Track track) {
        List<List<LatLngPoint>> lines = getLinesFromTrack(track);
        // Each line is copied into a new list, so the polyline info does not hold the list
        // returned for the track.
        for (List<LatLngPoint> line : lines) {
            builder.addPolylineInfo(new PolylineInfo(new ArrayList<>(line)));
        }
        return builder.build();
    }

    private MapBoxMapEntity getLiftMapEntityInfo(MapBoxMapEntity.Builder builder, Lift lift) {
        // With fewer than two points the lift gets no markers or line. With more than two, the
        // station markers use the first two points and the polyline uses all of them.
        if(lift.getLine() == null || lift.getLine().size() < 2){
            return builder.build();
        }
        builder.addMarkerInfo(new MarkerInfo(lift.getLine().get(0), MarkerType.LIFT_STATION_FIRST));
        builder.addMarkerInfo(new MarkerInfo(lift.getLine().get(1), MarkerType.LIFT_STATION_SECOND));
        builder.addPolylineInfo(new PolylineInfo(new ArrayList<>(lift.getLine())));
        return builder.build();
    }

    private MapBoxMapEntity getCameraMapEntityInfo(MapBoxMapEntity.Builder builder, Webcam camera) {
        Log.d(TAG, "getCameraMapEntityInfo");
        // A zero latitude or longitude counts as missing, so such a webcam gets no markers.
        if (camera.lat == 0 || camera.lng == 0) {
            Log.d(TAG, "getCameraMapEntityInfo: webcam.lat == 0 || webcam.lng == 0");
            return builder.build();
        }
        // Both markers share one position and differ only in type; the direction marker is added
        // first.
        builder.addMarkerInfo(new MarkerInfo(new GeoPoint(camera.lat, camera.lng), MarkerType.CAMERA_DIRECTION));
        builder.addMarkerInfo(new MarkerInfo(new GeoPoint(camera.lat, camera.lng), MarkerType.CAMERA_MAIN));
        return builder.build();
    }

    private List<List<LatLngPoint>> getLinesFromTrack(Track track) {
        return MapBoxUtils.getLinesFromTrack(track);
    }
}
