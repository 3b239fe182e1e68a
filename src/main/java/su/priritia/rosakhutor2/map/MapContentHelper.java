/*
 * Assembles the list of map objects to place on the map for a given map mode by reading each
 * category's current value from repository LiveData. The shared ShowResortObjectsStateLiveData
 * decides whether feed mode also includes resort objects. Categories whose LiveData holds no value
 * yet are skipped, so the result may be empty but is never null.
 */
package su.priritia.rosakhutor2.map;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import su.priritia.rosakhutor2.extendedlivedata.ExtendedLiveData;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.map.model.MapType;
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.repository.MapContentRepository;

public class MapContentHelper {

    /**
     * A shared toggle whose current value is read on each feed build; it is not observed.
     */
    @NonNull
    private ShowResortObjectsStateLiveData showResortObjectsStateLiveData;

    public MapContentHelper(@NonNull ShowResortObjectsStateLiveData showResortObjectsStateLiveData) {
        this.showResortObjectsStateLiveData = showResortObjectsStateLiveData;
    }

    /**
     * @param mapContentRepository - репозиторий, в котором хранятся все данные о map объектах
     * @param state                - показывает какие map объекты находятся сейчас на котнейнере
     * @param resortObjectsTag     - тэг ResortObject'а, актуально когад state = RESORT_OBJECTS
     * @return - возвращает текущий список map объектов.
     */
    public List<MapObject> getCurrentMapObjects(@NonNull MapContentRepository mapContentRepository, MapType state, @Nullable Integer resortObjectsTag) {
        // Objects are appended in category order, so later categories follow earlier ones in the
        // returned list.
        List<MapObject> mapObjects = new ArrayList<>();
        switch (state) {
            // Feed shows tracks not in CLOSED state, all lifts, and resort objects only while the
            // toggle is on.
            case FEED:
                addOpenTracksToMapObjectsList(mapContentRepository, mapObjects);
                addMapObjectsToListFromLiveData(mapContentRepository.lifts(), mapObjects);
                if (showResortObjectsStateLiveData.isShow()) {
                    addMapObjectsToListFromLiveData(mapContentRepository.getResortObjectsExtendedLiveData(), mapObjects);
                }
                break;
            case LIFTS:
            case SELECTED_LIFT:
                addMapObjectsToListFromLiveData(mapContentRepository.lifts(), mapObjects);
                break;
            case TRACKS:
            case SELECTED_TRACK:
                addMapObjectsToListFromLiveData(mapContentRepository.getTracksExtendedLiveData(), mapObjects);
                break;
            case WEBCAMS:
                addMapObjectsToListFromLiveData(mapContentRepository.getWebcamsExtendedLiveData(), mapObjects);
                break;
            // Both resort-object modes also include lifts and tracks. A tag narrows resort objects
            // to that tag; with no tag, all of them are included.
            case RESORT_OBJECTS_GROUP:
            case RESORT_OBJECTS:
                addMapObjectsToListFromLiveData(mapContentRepository.lifts(), mapObjects);
                addMapObjectsToListFromLiveData(mapContentRepository.getTracksExtendedLiveData(), mapObjects);
                if (resortObjectsTag != null) {
                    addResortObjectsToMapObjectsList(mapContentRepository, mapObjects, resortObjectsTag);
                } else {
                    addMapObjectsToListFromLiveData(mapContentRepository.getResortObjectsExtendedLiveData(), mapObjects);
                }
                break;
            // Any other mode yields an empty list.
            default:
                break;
        }
        return mapObjects;
    }

    /**
     * Reads the current value once and registers no observer, so data that arrives later shows up
     * only on the next call.
     */
    private <T extends MapObject> void addMapObjectsToListFromLiveData(@NonNull ExtendedLiveData<List<T>> extendedLiveData, @NonNull List<MapObject> mapObjects) {
        if (extendedLiveData.getValue() != null) {
            List<T> objectList = extendedLiveData.getValue();
            mapObjects.addAll(objectList);
        }
    }

    private void addOpenTracksToMapObjectsList(@NonNull MapContentRepository mapContentRepository, List<MapObject> mapObjects) {
        // Skips entirely while tracks are not loaded; otherwise drops tracks whose computed state
        // is CLOSED.
        if (mapContentRepository.getTracksExtendedLiveData().getValue() != null) {
            mapObjects.addAll(TransformUtils.getFilteredList(mapContentRepository.getTracksExtendedLiveData().getValue(),
                    track -> MapObjectState.getTrackState(track) != MapObjectState.CLOSED));
        }
    }

    private void addResortObjectsToMapObjectsList(@NonNull MapContentRepository mapContentRepository, List<MapObject> mapObjects, int tag) {
        // Tag filtering runs only after resort objects have loaded. A null result from the tag
        // query also adds nothing.
        if (mapContentRepository.getResortObjectsExtendedLiveData().getValue() == null) {
            return;
        }
        List<ResortObject> tagResortObjects = mapContentRepository.getResortObjectsByTag(tag);
        if (tagResortObjects != null) {
            mapObjects.addAll(tagResortObjects);
        }
    }

}
