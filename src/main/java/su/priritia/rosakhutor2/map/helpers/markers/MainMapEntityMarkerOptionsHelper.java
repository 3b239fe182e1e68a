/*
 * Supplies map marker settings for single map objects (lifts, webcams and resort objects),
 * branching on the object's item type. Lift and resort object icons and keys come from two
 * optional providers set after construction. Webcam icons come from a key-to-bitmap map, looked up
 * with keys from MarkerOptionsUtils.Webcams. An icon call returns null when the matching provider
 * is unset, the webcam map lacks the key, or the item type is none of the three, and the has*
 * methods let callers check which sources are ready first.
 */
package su.priritia.rosakhutor2.map.helpers.markers;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.lifts.LiftMarkersProvider;
import su.priritia.rosakhutor2.map.helpers.markers.icons.objects.resortobjects.ResortObjectsMarkersProvider;
import su.priritia.rosakhutor2.map.model.MapType;
import su.priritia.rosakhutor2.map.model.MarkerInfo;
import su.priritia.rosakhutor2.map.model.MarkerType;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Webcam;

public class MainMapEntityMarkerOptionsHelper implements MapEntityMarkerOptionsHelper {

    /**
     * Both providers stay null until their setters run; the private icon methods check for null
     * before each call.
     */
    private LiftMarkersProvider liftMarkersProvider;
    private ResortObjectsMarkersProvider resortObjectsIconsProvider;
    /**
     * Starts empty rather than null, so lookups and hasWebcamIcons work before setWebcamIconsMap
     * is called; a key not in the map gives a null bitmap.
     */
    @NonNull
    private Map<String, Bitmap> webcamIconsMap = new HashMap<>();

    @Override
    public Float getAngle(MapObject mapObject, MarkerInfo markerInfo) {
        // Only webcam direction markers get an angle, and the object is cast to Webcam, so callers
        // must pass a Webcam with such markers or the cast throws; every other marker gets null,
        // meaning no rotation.
        if (markerInfo.getType() == MarkerType.CAMERA_DIRECTION) {
            return getWebcamAngle((Webcam) mapObject);
        }
        return null;
    }

    @Override
    public LatLngPoint getPoint(MapObject mapObject, MarkerInfo markerInfo, boolean selected) {
        return markerInfo.getPoint();
    }

    @Override
    public AnchorType getAnchorType(MapObject mapObject, MarkerInfo markerInfo, boolean selected, MapType currentMapType) {
        // The webcam main marker is centred on its point; every other marker, webcam direction
        // markers included, hangs from its bottom centre.
        if (markerInfo.getType() == MarkerType.CAMERA_MAIN) {
            return AnchorType.CENTER;
        }
        return AnchorType.BOTTOM_CENTER;
    }

    @Override
    public String getBitmapIconKey(MapObject mapObject, MarkerInfo markerInfo, @Nullable MarkerType markerSubType, boolean selected, MapType currentMapType) {
        // Each branch casts to the class that matches the item type, so an object's item type must
        // agree with its actual class.
        if (mapObject.getItemType() == ItemType.LIFT) {
            return getIconKeyForLift((Lift) mapObject, markerInfo.getType(), markerSubType, selected, currentMapType);
        }
        if (mapObject.getItemType() == ItemType.CAMERA) {
            // Webcam keys ignore the object itself and depend only on marker type and selection,
            // so all webcams share the same four keys.
            return MarkerOptionsUtils.Webcams.getIconKey(markerInfo.getType(), selected);
        }
        if (mapObject.getItemType() == ItemType.RESORT_OBJECT) {
            return getIconKeyForResortObject((ResortObject) mapObject, selected);
        }

        return null;
    }

    @Override
    public Bitmap getBitmapForIcon(MapObject mapObject, MarkerInfo markerInfo, @Nullable MarkerType markerSubType, boolean selected, MapType currentMapType) {
        if (mapObject.getItemType() == ItemType.LIFT) {
            return getIconForLift((Lift) mapObject, markerInfo.getType(), markerSubType, selected, currentMapType);
        }
        if (mapObject.getItemType() == ItemType.CAMERA) {
            // Looks up the same key that getBitmapIconKey reports for webcams, so the bitmap
            // returned matches that key.
            return getIconForWebcam(markerInfo.getType(), selected);
        }
        if (mapObject.getItemType() == ItemType.RESORT_OBJECT) {
            return getIconForResortObject((ResortObject) mapObject, selected);
        }
        return null;
    }

    private String getIconKeyForResortObject(ResortObject resortObject, boolean selected) {
        if (resortObjectsIconsProvider == null) {
            return null;
        }
        return resortObjectsIconsProvider.getIconKeyForResortObject(resortObject, selected);
    }

    private Bitmap getIconForResortObject(ResortObject resortObject, boolean selected) {
        if (resortObjectsIconsProvider == null) {
            return null;
        }
        return resortObjectsIconsProvider.getIconForResortObject(resortObject, selected);
    }

    private Bitmap getIconForLift(Lift lift, MarkerType markerType, @Nullable MarkerType markerSubType, boolean selected, MapType currentMapType) {
        if (liftMarkersProvider == null) {
            return null;
        }
        return liftMarkersProvider.getIconForLift(lift, markerType, markerSubType, selected, currentMapType);
    }

    private String getIconKeyForLift(Lift lift, MarkerType markerType, @Nullable MarkerType markerSubType, boolean selected, MapType currentMapType) {
        if (liftMarkersProvider == null) {
            return null;
        }
        return liftMarkersProvider.getIconKeyForLift(lift, markerType, markerSubType, selected, currentMapType);
    }

    private Bitmap getIconForWebcam(MarkerType markerType, boolean selected) {
        return webcamIconsMap.get(MarkerOptionsUtils.Webcams.getIconKey(markerType, selected));
    }

    private Float getWebcamAngle(Webcam webcam) {
        // For example, -90 becomes 270, while 0 or 45 are returned unchanged.
        if (webcam.angle < 0){
            // Bring a negative angle into the 0..360 range
            return 360f + webcam.angle;
        }
        return (float) webcam.angle;
    }

    public void setResortObjectsIconsProvider(ResortObjectsMarkersProvider resortObjectsIconsProvider) {
        this.resortObjectsIconsProvider = resortObjectsIconsProvider;
    }

    public void setLiftMarkersProvider(LiftMarkersProvider liftMarkersProvider) {
        this.liftMarkersProvider = liftMarkersProvider;
    }

    /**
     * Keeps the caller's map itself rather than a copy, so later changes to that map show up here.
     */
    public void setWebcamIconsMap(@NonNull Map<String, Bitmap> webcamIconsMap) {
        this.webcamIconsMap = webcamIconsMap;
    }

    public boolean hasWebcamIcons() {
        // True once the map holds any icon; it does not check that all four webcam keys are
        // present.
        return webcamIconsMap.size() > 0;
    }

    public boolean hasResortObjectsProvider() {
        return resortObjectsIconsProvider != null;
    }

    public boolean hasLiftsProvider() {
        return liftMarkersProvider != null;
    }
}
