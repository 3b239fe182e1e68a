/*
 * Works out the camera target point for a single entity from its item type, leaving zoom and track
 * points to subclasses. Lifts use the first or second point of their line depending on the marker
 * type, resort objects use their first marker's point, and webcams use their stored coordinates.
 * Any other type, or missing data, yields null.
 */
package su.priritia.rosakhutor2.map.helpers.camera;

import android.support.annotation.Nullable;

import java.util.List;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.model.MarkerInfo;
import su.priritia.rosakhutor2.map.model.MarkerType;
import su.priritia.rosakhutor2.map.model.entity.BaseMapEntityInfo;
import su.priritia.rosakhutor2.map.model.entity.MapEntitiesGroup;
import su.priritia.rosakhutor2.network.model.GeoPoint;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.Track;
import su.priritia.rosakhutor2.network.model.Webcam;

public abstract class BaseAnimateMapCameraHelper<M extends BaseMapEntityInfo, G extends MapEntitiesGroup> implements AnimateMapCameraHelper<M, G> {

    @Override
    public LatLngPoint getLatLngPointForAnimateCamera(M mapEntityInfo, @Nullable MarkerType markerType) {
        MapObject mapObject = mapEntityInfo.mapObject;
        switch (mapObject.getItemType()) {
            case LIFT:
                return getPointForLift((Lift) mapObject, markerType);
            case TRACK:
                return getPointForTrack((Track) mapObject);
            case RESORT_OBJECT:
                return getPointForResortObject(mapEntityInfo);
            case CAMERA:
                return getPointForWebcam((Webcam) mapObject);
        }

        return null;
    }

    private LatLngPoint getPointForResortObject(M mapEntityInfo) {
        // Both the marker collection and the marker info list must be non-empty. The first
        // marker's point is copied into a new GeoPoint.
        if (mapEntityInfo.mapEntityMarkers == null || mapEntityInfo.mapEntityMarkers.size() == 0) {
            return null;
        }

        List<MarkerInfo> markerInfos = mapEntityInfo.getMarkerInfos();
        if (markerInfos != null && markerInfos.size() > 0) {
            return new GeoPoint(markerInfos.get(0).getPoint().latitude(), markerInfos.get(0).getPoint().longitude());
        } else {
            return null;
        }
    }

    private LatLngPoint getPointForLift(Lift lift, @Nullable MarkerType markerType) {
        // Fewer than two line points gives null, which also guarantees that index 1 exists below.
        if (lift.getLine() == null || lift.getLine().size() < 2) {
            return null;
        }

        if (markerType == MarkerType.LIFT_STATION_SECOND) {
            //захардкожено 2 станции на подъемнике
            return lift.getLine().get(1);
        }
        // A null marker type, or any type other than the second station, targets the first
        // station.
        return lift.getLine().get(0);
    }

    /**
     * Subclasses decide which point of a track the camera moves to.
     */
    protected abstract LatLngPoint getPointForTrack(Track track);

    private LatLngPoint getPointForWebcam(Webcam webcam) {
        return new GeoPoint(webcam.lat, webcam.lng);
    }
}
