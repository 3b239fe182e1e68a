/*
 * Keeps the drawn map entities (markers, polylines and resort-object groups) in step with the
 * screen's view model and turns map clicks into selections and camera moves. A map wrapper that is
 * a MapEntitiesWrapper receives the helpers and click callbacks. Once its style has loaded, the
 * controller observes the view model's map state. Each state change runs refreshMapEntities: it
 * clears background content, removes stale entities, adds or redraws current ones, regroups resort
 * objects and updates clusters. mapContent is the shared record of what is on the map, keyed by
 * entity and group hash keys, with grouped and ungrouped entities stored apart. Clicks resolve
 * marker or polyline ids through mapContent, move the camera and either redraw the entity or hand
 * the selection to the view model, whose change triggers the next refresh.
 */
package su.priritia.rosakhutor2.map;

import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import su.priritia.rosakhutor2.common.LatLngPoint;
import su.priritia.rosakhutor2.helpers.utils.MapObjectsUtils;
import su.priritia.rosakhutor2.map.command.SetLiftLinesToMapWrapperCommand;
import su.priritia.rosakhutor2.map.helpers.MapEntityInfosHelper;
import su.priritia.rosakhutor2.map.helpers.MapHelpersInstanceFactory;
import su.priritia.rosakhutor2.map.helpers.MarkersGroupHelper;
import su.priritia.rosakhutor2.map.helpers.camera.AnimateMapCameraHelper;
import su.priritia.rosakhutor2.map.helpers.markers.AnchorType;
import su.priritia.rosakhutor2.map.helpers.markers.MapEntitiesGroupMarkerOptionsHelper;
import su.priritia.rosakhutor2.map.helpers.markers.MapEntityMarkerOptionsHelper;
import su.priritia.rosakhutor2.map.helpers.polylines.MapEntityPolylineOptionsHelper;
import su.priritia.rosakhutor2.map.model.MapStyleInfo;
import su.priritia.rosakhutor2.map.model.MapType;
import su.priritia.rosakhutor2.map.model.MarkerInfo;
import su.priritia.rosakhutor2.map.model.MarkerType;
import su.priritia.rosakhutor2.map.model.entity.BaseMapEntityInfo;
import su.priritia.rosakhutor2.map.model.entity.MapEntitiesGroup;
import su.priritia.rosakhutor2.map.model.entity.MapEntityMarker;
import su.priritia.rosakhutor2.map.wrappers.MapEntitiesWrapper;
import su.priritia.rosakhutor2.map.wrappers.MapWrapper;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.MapObject;
import su.priritia.rosakhutor2.network.model.ResortObject;

/**
 * Generic over the entity type E and its group type G; M and L are only passed through to
 * BaseMapEntityInfo and MapEntitiesGroup.
 */
public class MapEntitiesFragmentController<M, L, E extends BaseMapEntityInfo<M, L>, G extends MapEntitiesGroup<M, L, E>> {
    /**
     * Class.toString() gives the text "class " followed by the fully qualified name, so log lines
     * carry that whole string as their tag.
     */
    private static final String TAG = MapEntitiesFragmentController.class.toString();

    /**
     * Supplies the view model, acts as lifecycle owner for observing, and runs posted tasks.
     */
    private MapScreen mapScreen;
    /**
     * Stays null until setMapWrapper receives a MapEntitiesWrapper; refreshMapEntities returns
     * early while it is null.
     */
    private MapEntitiesWrapper<E, G> mapEntitiesWrapper;
    private MapEntitiesGroupMarkerOptionsHelper mapEntitiesGroupMarkerOptionsHelper;
    private MapEntityMarkerOptionsHelper mapEntityMarkerOptionsHelper;
    private MapEntityPolylineOptionsHelper mapEntityPolylineOptionsHelper;
    private MapStyleInfo mapStyleInfo;
    private MapEntityInfosHelper<E> mapEntityInfosHelper;
    private AnimateMapCameraHelper animateMapCameraHelper;
    private MarkersGroupHelper<E, G> markersGroupHelper;
    private Observer<MapObject> selectedMapObjectObserver;

    //Type of the clicked marker; null means no specific marker type was selected
    private MarkerType selectedMarkerType = null;

    /**
     * Record of entities and groups currently on the map; every add, refresh and remove goes
     * through it before or alongside the wrapper.
     */
    private MapContent<M, L, E, G> mapContent = new MapContent<>();
    //hashkey of selected Map Entity
    private Integer currentSelectedMapEntityHashKey;

    /**
     * Helpers are built here, but nothing is drawn or observed until a wrapper is set and its
     * style has loaded.
     */
    public MapEntitiesFragmentController(MapScreen mapScreen, MapHelpersInstanceFactory mapHelpersInstanceFactory) {
        this.mapScreen = mapScreen;
        initObservers();
        initHelpers(mapHelpersInstanceFactory);
    }

    public void setMapWrapper(MapWrapper mapWrapper) {
        // Any other kind of wrapper is ignored, so the controller stays inactive.
        if (mapWrapper instanceof MapEntitiesWrapper) {
            setMapEntitiesWrapper((MapEntitiesWrapper) mapWrapper);
        }
    }

    /**
     * Callbacks are registered before setMapStyle, so the style-loaded callback is in place before
     * loading starts, and the helpers are handed over before any refresh can draw.
     */
    private void setMapEntitiesWrapper(MapEntitiesWrapper mapEntitiesWrapper) {
        this.mapEntitiesWrapper = mapEntitiesWrapper;
        mapEntitiesWrapper.setMapEntityMarkerOptionsHelper(mapEntityMarkerOptionsHelper);
        mapEntitiesWrapper.setMapEntityPolylineOptionsHelper(mapEntityPolylineOptionsHelper);
        mapEntitiesWrapper.setMapEntitiesGroupMarkerOptionsHelper(mapEntitiesGroupMarkerOptionsHelper);
        setMapCallbacks();
        mapEntitiesWrapper.setMapStyle(getMapStyleInfo());
    }

    private void initHelpers(MapHelpersInstanceFactory mapHelpersInstanceFactory) {
        mapEntityMarkerOptionsHelper = mapHelpersInstanceFactory.createMapEntityMarkerOptionsHelper();
        mapEntityPolylineOptionsHelper = mapHelpersInstanceFactory.createMapEntityPolylineOptionsHelper();
        mapEntitiesGroupMarkerOptionsHelper = mapHelpersInstanceFactory.createMapEntitiesGroupMarkerOptionsHelper();
        mapStyleInfo = mapHelpersInstanceFactory.createMapStyleInfo();
        mapEntityInfosHelper = mapHelpersInstanceFactory.createMapEntityInfosHelper();
        animateMapCameraHelper = mapHelpersInstanceFactory.createAnimateMapCameraHelper();
        markersGroupHelper = mapHelpersInstanceFactory.createMarkersGroupHelper();
    }

    private void initObservers() {
        // The delivered value is ignored; refreshMapEntities reads the current state back from the
        // view model.
        selectedMapObjectObserver = new Observer<MapObject>() {
            @Override
            public void onChanged(@Nullable MapObject mapObject) {
                refreshMapEntities();
            }
        };
    }

    public void refreshContent() {
        refreshMapEntities();
    }

    /**
     * Removing before observing keeps a single registration when the style loads more than once.
     * LiveData sends its current value to a newly active observer, so this usually starts a first
     * refresh.
     */
    private void observeToViewModel() {
        mapScreen.getMapViewModel().getMapStateInfoLiveData().removeObserver(selectedMapObjectObserver);
        mapScreen.getMapViewModel().getMapStateInfoLiveData().observe(mapScreen, selectedMapObjectObserver);
    }

    private void setMapCallbacks() {
        //Set marker click callback
        mapEntitiesWrapper.setResortObjectMarkersClickHandler(markerId -> {
            handleResortObjectMarkerClicked(markerId, false);
        });
        mapEntitiesWrapper.setGroupedResortObjectMarkersClickHandler(markerId -> {
            handleResortObjectMarkerClicked(markerId, true);
        });
        mapEntitiesWrapper.setGroupMarkersClickHandler(markerId -> {
            handleGroupClicked(markerId);
        });
        mapEntitiesWrapper.setOtherMarkersClickHandler(markerId -> {
            handleOtherMarkerClicked(markerId);
        });
        //Lift marker clicking listener
        mapEntitiesWrapper.setLiftMarkersClickHandler(
                (markerId) -> {
                    handleLiftMarkerClicked(markerId);
                }
        );

        //Set polyline click callback
        mapEntitiesWrapper.setPolylineClickHandler(
                (polylineId) -> {
                    handlePolylineClicked(polylineId);
                }
        );

        //Set success style loading callback
        mapEntitiesWrapper.setStyleLoadedCallback(isSuccess -> {
            if (isSuccess) {
                setCommonContentToMap();
                observeToViewModel();
            }
        });
    }


    private void setCommonContentToMap() {
    }

    /**
     * An unknown marker id is ignored. Otherwise the camera moves to the group first, then the
     * view model gets the group key and its resort objects as the new selection.
     */
    private void handleGroupClicked(long markerId) {
        Log.d(TAG, "handleGroupClicked: markerId = " + markerId);
        Integer groupHashKey = mapContent.getGroupKeyByMarkerId(markerId);
        if (groupHashKey == null) return;

        G group = mapContent.getGroupByKey(groupHashKey);

        animateShiftToMapEntitiesGroup(group);

        List<ResortObject> resortObjectsForGroup = mapContent.getResortObjectsForGroup(group);
        mapScreen.getMapViewModel().selectResortObjectsGroup(groupHashKey, resortObjectsForGroup);
    }

    private void handleResortObjectMarkerClicked(long markerId, boolean isGrouped) {
        handleMarkerClicked(markerId, true, isGrouped);
    }

    private void handleOtherMarkerClicked(long markerId) {
        handleMarkerClicked(markerId, false, false);
    }

    //Lift marker click handle
    private void handleLiftMarkerClicked(long markerId) {
        //Get lift entity hashkey
        Integer liftEntityHashKey = mapContent.getLiftMapEntityKeyByMarkerId(markerId);
        if (liftEntityHashKey == null) {
            return;
        }

        //Get selected MapEntity
        E liftMapEntity = mapContent.getMapEntityByKey(liftEntityHashKey, false);
        // The marker type is stored before handleMapEntityClicked, because the camera helper uses
        // selectedMarkerType to choose the point to move to.
        MapEntityMarker liftMapEntityMarker = liftMapEntity.getMapEntityMarker(markerId);
        if (liftMapEntityMarker != null && isMarkerClickable(liftMapEntityMarker.getInfo().getType())) {
            selectedMarkerType = liftMapEntityMarker.getInfo().getType();
            handleMapEntityClicked(liftEntityHashKey, liftMapEntity);
        }
    }

    //Resort object and other markers click handle
    private void handleMarkerClicked(long markerId, boolean isResortObject, boolean isGrouped) {
        Log.i(TAG, "handleMarkerClicked, getCurrentMapType = " + getCurrentMapType().name() + ", isGrouped = " + isGrouped);
        Integer mapEntityHashKey = mapContent.getMapEntityKeyByMarkerId(markerId, isResortObject, isGrouped);
        if (mapEntityHashKey == null) {
            return;
        }

        //Get selected MapEntity
        E mapEntity = mapContent.getMapEntityByKey(mapEntityHashKey, isGrouped);

        MapEntityMarker mapEntityMarker = mapEntity.getMapEntityMarker(markerId);
        if (mapEntityMarker != null && isMarkerClickable(mapEntityMarker.getInfo().getType())) {
            selectedMarkerType = mapEntityMarker.getInfo().getType();
            handleMapEntityClicked(mapEntityHashKey, mapEntity);
        }
    }

    /**
     * Camera-direction markers are the only type excluded, so clicking one changes neither the
     * marker type nor the selection.
     */
    private boolean isMarkerClickable(MarkerType markerType) {
        return markerType != MarkerType.CAMERA_DIRECTION;
    }

    /**
     * An unknown polyline id is ignored; a known one is looked up in the ungrouped storage only.
     */
    private void handlePolylineClicked(long polylineId) {
        Log.d(TAG, "handlePolylineClicked, getCurrentMapType = " + getCurrentMapType().name());
        //Get piste entity hashkey
        Integer polylineEntityHashKey = mapContent.getMapEntityKeyByPolylineId(polylineId);
        if (polylineEntityHashKey == null) {
            return;
        }

        //Get selected MapEntity
        E polylineMapEntity = mapContent.getMapEntityByKey(polylineEntityHashKey, false);

        //A polyline click selects no specific marker type
        this.selectedMarkerType = null;

        handleMapEntityClicked(polylineEntityHashKey, polylineMapEntity);
    }

    //Handles a click on a map entity marker or polyline
    private void handleMapEntityClicked(int mapEntityHashKey, E mapEntity) {
        // Already-selected entity: its own markers are redrawn, the whole map is updated and the
        // camera moves back to it; nothing new goes to the view model.
        if (isEntitySelected(mapEntityHashKey)) {
            refreshMapEntityOnMap(mapEntityHashKey); //Refresh clicked map entity markers
            updateMapEntitiesOnMap(); //Update all map entity markers

            animateShiftToMapEntity(mapEntity); //Shift map camera to map entity center
        } else { //if we clickd on marker and it is not selected
            // New selection: only the camera moves here; redrawing waits for the refresh that
            // follows the view model's state change.
            animateShiftToMapEntity(mapEntity); //Shift map camera to map entity center

            //Selection is posted to run after the current click handling
            mapScreen.post(() -> selectMapObject(mapEntity, mapEntity.mapObject));
        }
    }

    /**
     * For a resort object the position of its first marker goes with the selection; with no marker
     * infos nothing is selected. Other item types are passed to the view model as they are.
     */
    private void selectMapObject(E mapEntity, MapObject mapObject) {
        if (mapObject.getItemType() == ItemType.RESORT_OBJECT) {
            ResortObject resortObject = (ResortObject) mapObject;
            List<MarkerInfo> markerInfos = mapEntity.getMarkerInfos();
            if (markerInfos != null && markerInfos.size() > 0) {
                LatLngPoint point = markerInfos.get(0).getPoint();
                mapScreen.getMapViewModel().selectResortObject(resortObject, point.latitude(), point.longitude());
            }
        } else {
            mapScreen.getMapViewModel().selectMapObject(mapObject);
        }
    }

    /**
     * The wrapper updates first, then mapContent checks its markers and lines, and only then is
     * the lift queue popup considered, so the popup follows the updated entities.
     */
    private void updateMapEntitiesOnMap() {
        mapEntitiesWrapper.updateMapEntitiesOnMap();

        Log.d(TAG, "checkMapEntitiesMarkersAndLines Start");
        mapContent.updateMapEntityMarkersAndLines();
        Log.d(TAG, "checkMapEntitiesMarkersAndLines Finish");

        checkSelectedLift();

        System.gc();
    }

    /**
     * Shows a queue popup only when every guard passes: there is an active entity, it is stored in
     * mapContent, it is a lift, it has a default point, it is OPEN and its showQueue is above
     * zero. A showQueue of 0 or null shows nothing.
     */
    private void checkSelectedLift() {
        Integer activeMapEntityHashKey = getActiveMapEntityHashKey();
        if (activeMapEntityHashKey == null)
            return;

        E selectedMapEntity = mapContent.getMapEntityByKey(activeMapEntityHashKey);

        if (selectedMapEntity == null)
            return;

        if (selectedMapEntity.mapObject.getItemType() != ItemType.LIFT)
            return;

        LatLngPoint latLngPoint = MapObjectsUtils.getDefaultPointFromMapObject(selectedMapEntity.mapObject);
        if (latLngPoint == null)
            return;

        Lift lift = (Lift) selectedMapEntity.mapObject;

        // The popup is anchored top-centre at the lift's default point, and its text includes the
        // value from MapObjectsUtils.getLiftQueueValue.
        if (MapObjectState.getLiftState(lift) == MapObjectState.OPEN && lift.getShowQueue() != null && lift.getShowQueue() > 0)
            mapEntitiesWrapper.showPopupWindow(latLngPoint, AnchorType.TOP_CENTER, "Очередь " + MapObjectsUtils.getLiftQueueValue(lift) + " мин");
    }

    /**
     * The helper supplies both the point and the zoom for the whole group; with no point the
     * camera stays put.
     */
    private void animateShiftToMapEntitiesGroup(G mapEntitiesGroup) {
        LatLngPoint latLngForCamera = animateMapCameraHelper.getLatLngPointForAnimateCamera(mapEntitiesGroup);
        if (latLngForCamera == null)
            return;

        animateShiftCamera(animateMapCameraHelper.getZoomForAnimateCamera(mapEntitiesGroup), latLngForCamera.latitude(), latLngForCamera.longitude());
    }

    private void animateShiftToMapEntity(E mapEntity) {
        shiftToMapEntity(mapEntity, true);
    }

    /**
     * Refreshes move the camera without animation; clicks use the animated variant.
     */
    private void shiftToMapEntity(E mapEntity) {
        shiftToMapEntity(mapEntity, false);
    }

    /**
     * The point depends on selectedMarkerType, so a marker click aims at that marker type and a
     * polyline click (null type) does not. The zoom depends on whether the entity's group is
     * currently stored in mapContent.
     */
    private void shiftToMapEntity(E mapEntity, boolean withAnimation) {
        if (mapEntity == null)
            return;

        LatLngPoint latLngForCamera = animateMapCameraHelper.getLatLngPointForAnimateCamera(mapEntity, selectedMarkerType);
        if (latLngForCamera == null)
            return;

        float zoom = animateMapCameraHelper.getZoomForAnimateCamera(mapEntity, isMapEntityInGroup(mapEntity));
        if (withAnimation) {
            animateShiftCamera(zoom, latLngForCamera.latitude(), latLngForCamera.longitude());
        } else {
            shiftCamera(zoom, latLngForCamera.latitude(), latLngForCamera.longitude());
        }
    }

    /**
     * Zoom is set before position, in two separate wrapper calls, unlike the single animated call
     * below.
     */
    private void shiftCamera(float zoom, double latitude, double longitude) {
        mapEntitiesWrapper.setZoom(zoom);
        mapEntitiesWrapper.setCameraPosition(latitude, longitude);
    }

    private void animateShiftCamera(float zoom, double latitude, double longitude) {
        mapEntitiesWrapper.animateCameraToPosition(latitude, longitude, zoom);
    }

    /**
     * Returns null when the screen, view model or selected object is missing. The selected
     * location goes to the helper with the object, since one object can yield several entity keys.
     */
    private Integer getActiveMapEntityHashKey() {
        if (mapScreen == null || mapScreen.getMapViewModel() == null || mapScreen.getMapViewModel().getMapStateInfoLiveData().getValue() == null)
            return null;

        MapObject selectedMapObject = mapScreen.getMapViewModel().getMapStateInfoLiveData().getValue();
        LatLngPoint location = mapScreen.getMapViewModel().getMapStateInfoLiveData().getSelectedMapObjectLatLng();

        return mapEntityInfosHelper.getMapEntityHashKey(selectedMapObject, location);
    }

    /**
     * The grouping state is read before the entity leaves mapContent, because afterwards it can no
     * longer be looked up; the same flag tells the wrapper which markers to remove.
     */
    private void removeMapEntityFromMap(int mapEntityHashKey) {
        E mapEntity = mapContent.getMapEntityByKey(mapEntityHashKey);
        if (mapEntity == null)
            return;

        boolean isMapEntityGrouped = mapContent.isMapEntityGrouped(mapEntityHashKey);
        mapContent.removeMapEntityFromContent(mapEntityHashKey, isMapEntityGrouped);
        mapEntitiesWrapper.removeMapEntityFromMap(mapEntity, isMapEntityGrouped);
    }

    //---------------------Check and refresh (add and remove) MapEntities and Markers----------------------

    //Method returns map entities keys from map objects
    private HashSet<Integer> getMapEntityHashKeys(List<MapObject> mapObjectList) {
        HashSet<Integer> mapEntityHashKeySet = new HashSet<>();
        for (MapObject mapObject : mapObjectList) {
            mapEntityHashKeySet.addAll(mapEntityInfosHelper.getMapEntityHashKeys(mapObject));
        }

        return mapEntityHashKeySet;
    }

    /**
     * Background content is cleared on every refresh; lift lines are added back only for the
     * TRACKS and SELECTED_TRACK map types.
     */
    private void refreshBackgroundContent() {
        mapEntitiesWrapper.clearBackgroundContent();

        MapType mapType = getCurrentMapType();
        if (mapType == MapType.TRACKS || mapType == MapType.SELECTED_TRACK) {
            (new SetLiftLinesToMapWrapperCommand(mapEntitiesWrapper, mapScreen, mapScreen.getMapViewModel().lifts().getLiveData())).execute();
        }
    }

    //Entry point for refresh all map entitites and their markers
    private void refreshMapEntities() {
        if (mapScreen == null || mapEntitiesWrapper == null || !mapEntitiesWrapper.isMapInit())
            return;

        refreshBackgroundContent();

        currentSelectedMapEntityHashKey = getActiveMapEntityHashKey();
        List<MapObject> activeLiftsForMap = mapScreen.getMapViewModel().getAllMapObjectsForMap();

        checkMapEntitiesAndRefresh(activeLiftsForMap);
        updateMapEntitiesOnMap();

        if (currentSelectedMapEntityHashKey != null) {
            E mapEntity = mapContent.getMapEntityByKey(currentSelectedMapEntityHashKey);
            shiftToMapEntity(mapEntity);
        }
    }

    //Entry point to check and actualize or add Map Entities if necessary
    private void checkMapEntitiesAndRefresh(List<MapObject> mapObjects) {
        Log.d(TAG, "checkMapEntitiesAndRefresh Start");
        //Use this list of keys to remove not already relevant entities
        HashSet<Integer> expectedMapEntitiesKeys = getMapEntityHashKeys(mapObjects);

        //Get expired List of map entity keys
        Set<Integer> redundantEntitiesKeys = mapContent.getRedundantEntitiesKeySet(expectedMapEntitiesKeys);
        for (Integer mapEntityKey : redundantEntitiesKeys) {
            removeMapEntityFromMap(mapEntityKey);
        }

        List<ResortObject> resortObjects = new ArrayList<>();
        for (MapObject mapObject : mapObjects) {
            if (mapObject.getItemType() == ItemType.RESORT_OBJECT) {
                resortObjects.add((ResortObject) mapObject);
                continue;
            }
            addMapEntitiesForOtherTypes(mapObject);
        }
        checkResortObjectEntities(resortObjects);

        // Clusters are rebuilt last, from the points mapContent holds after all adds and removals.
        updateResortObjectsClusters();

        Log.d(TAG, "checkMapEntitiesAndRefresh Finish");
    }

    private void updateResortObjectsClusters() {
        mapEntitiesWrapper.updateClusters(mapContent.getLatLngPointsForClusters());
    }

    /**
     * Temporary groups and entities are rebuilt from scratch on each refresh and then compared
     * with what mapContent already holds.
     */
    private void checkResortObjectEntities(List<ResortObject> resortObjects) {
        Map<Integer, G> tempGroupsMap = new HashMap<>();
        Map<Integer, E> tempEntitiesMap = new HashMap<>();

        for (ResortObject resortObject : resortObjects) {
            fillTempGroupsMapFromResortObject(tempGroupsMap, tempEntitiesMap, resortObject);
        }

        removeRedundantGroups(tempGroupsMap);

        // We need to check any group to do it (that means adding or updating group markers)
        // Or to remove its markers from Map (and from Map Content Manager as well)
        // if it is the only entity in group and uncheck this entity
        for (Integer groupKey : tempGroupsMap.keySet()) {
            checkTempGroup(groupKey, tempGroupsMap.get(groupKey), tempEntitiesMap);
        }
    }

    /**
     * Groups in mapContent with no temporary counterpart are removed. Keys are collected first and
     * removed in a second pass, so the loop never removes from the set it is iterating.
     */
    private void removeRedundantGroups(Map<Integer, G> tempGroupsMap) {
        HashSet<Integer> redundantGroupsKeys = new HashSet<>();
        for (Integer key : mapContent.getGroupsKeySet()) {
            if (!tempGroupsMap.containsKey(key)) {
                redundantGroupsKeys.add(key);
            }
        }

        for (Integer key : redundantGroupsKeys) {
            removeGroupFromMap(key);
        }
    }

    /**
     * The key is dropped from mapContent even when no group is stored under it; the wrapper is
     * called only for a group that existed.
     */
    private void removeGroupFromMap(Integer groupKey) {
        G group = mapContent.getGroupByKey(groupKey);
        mapContent.removeGroupFromContent(groupKey);
        if (group != null) {
            mapEntitiesWrapper.removeMapEntitiesGroupFromMap(group);
        }
    }

    private void checkTempGroup(Integer groupKey, G testGroup, Map<Integer, E> tempEntitiesMap) {
        // A group counts as grouped only with more than one entity. Example: two entities give
        // true and both go to grouped storage; one entity gives false, so it is stored ungrouped
        // and any stored group under that key is removed.
        checkTempGroup(groupKey, testGroup, testGroup.mapEntitiesKeySet().size() > 1, tempEntitiesMap);
    }

    private void checkTempGroup(Integer groupKey, G testGroup, boolean isGrouped, Map<Integer, E> tempEntitiesMap) {
        // An entity stored under the opposite grouping state is removed first, so when a group
        // grows from one entity to two (or shrinks back), the entity moves between storages
        // instead of sitting in both.
        for (Integer entityKey : testGroup.mapEntitiesKeySet()) {
            //Entity stored with the opposite grouping state is removed first
            E mapEntityToRemove = mapContent.getMapEntityByKey(entityKey, !isGrouped);
            if (mapEntityToRemove != null) {
                removeMapEntityFromMap(entityKey);
            }

            if (mapContent.getMapEntityByKey(entityKey, isGrouped) == null) { //If entity is new (absent on Map), we add it and add its markers
                addMapEntityToMap(entityKey, tempEntitiesMap.get(entityKey), isGrouped);
            } else { // if entity already exists, we should simply recreate markers and polylines for this entity (for marker refreshing)
                refreshMapEntityOnMap(entityKey, isGrouped);
            }
        }

        // Four cases: stored and grouped updates the group's members and redraws it; stored but no
        // longer grouped removes it; new and grouped adds it; new and single needs nothing.
        boolean isGroupExist = mapContent.getGroupByKey(groupKey) != null;

        if (isGroupExist && isGrouped) { //If group exists we update its entities and markers
            mapContent.updateGroupMapEntities(groupKey, testGroup.mapEntitiesKeySet());
            refreshMapEntitiesGroupOnMap(groupKey, mapContent.getGroupByKey(groupKey));
        } else if (isGroupExist && !isGrouped) {
            removeGroupFromMap(groupKey);
        } else if (isGrouped) {
            addGroupToMap(groupKey, testGroup);
        }
    }

    /**
     * The group is stored before drawing, so the refresh below sees it in mapContent.
     */
    private void addGroupToMap(Integer groupKey, G testGroup) {
        mapContent.addGroup(groupKey, testGroup);
        refreshMapEntitiesGroupOnMap(groupKey, testGroup);
    }

    private void refreshMapEntitiesGroupOnMap(Integer groupKey, G mapEntitiesGroup) {
        Integer selectedGroupKey = getSelectedMapEntityGroupHashKey();
        Integer activeMapEntityHashKey = getActiveMapEntityHashKey();
        // Since && binds tighter than ||, the group is selected when it is the view model's
        // selected group, or when there is an active entity that the group contains.
        boolean isGroupSelected = groupKey.equals(selectedGroupKey) || activeMapEntityHashKey != null && mapEntitiesGroup.containsMapEntity(activeMapEntityHashKey);

        mapEntitiesWrapper.refreshMapEntitiesGroupOnMap(mapEntitiesGroup, isGroupSelected);
    }

    /**
     * One resort object can yield several entity keys; each one is placed into a group on its own.
     */
    private void fillTempGroupsMapFromResortObject(Map<Integer, G> tempGroupsMap, Map<Integer, E> tempEntitiesMap, ResortObject resortObject) {
        Set<Integer> resortObjectHashKeysSet = mapEntityInfosHelper.getMapEntityHashKeys(resortObject);
        for (Integer resortHashKey : resortObjectHashKeysSet) {
            addMapEntityToTempGroupsMap(tempGroupsMap, tempEntitiesMap, resortObject, resortHashKey);
        }
    }

    /**
     * Keys whose entity the helper cannot build are skipped. The first entity with a new group key
     * creates the group through markersGroupHelper, and later entities with that key join it.
     */
    private void addMapEntityToTempGroupsMap(Map<Integer, G> tempGroupsMap, Map<Integer, E> tempEntitiesMap, ResortObject resortObject, int resortHashKey) {
        E mapEntity = mapEntityInfosHelper.getMapEntity(resortHashKey, resortObject);
        if (mapEntity == null)
            return;

        tempEntitiesMap.put(resortHashKey, mapEntity);

        int mapEntityGroupHashKey = getMapEntityGroupHashKey(mapEntity);

        if (tempGroupsMap.containsKey(mapEntityGroupHashKey)) {
            tempGroupsMap.get(mapEntityGroupHashKey).addMapEntity(resortHashKey);
        } else {
            G group = markersGroupHelper.createGroup(mapEntity);
            group.addMapEntity(resortHashKey);
            tempGroupsMap.put(mapEntityGroupHashKey, group);
        }
    }

    /**
     * Only resort objects can be grouped. Membership is checked against the groups stored in
     * mapContent, not the temporary groups of a refresh.
     */
    private boolean isMapEntityInGroup(E mapEntity) {
        if (mapEntity.mapObject.getItemType() != ItemType.RESORT_OBJECT)
            return false;

        int groupHashKey = getMapEntityGroupHashKey(mapEntity);
        return mapContent.getGroupByKey(groupHashKey) != null;
    }

    private int getMapEntityGroupHashKey(E resortObjectMapEntity) {
        return markersGroupHelper.getGroupHashKey(resortObjectMapEntity);
    }

    /**
     * Null when the view model holds no selected group, so groupKey.equals(...) in
     * refreshMapEntitiesGroupOnMap is then false.
     */
    private Integer getSelectedMapEntityGroupHashKey() {
        return mapScreen.getMapViewModel().getResortObjectsGroupHashKeyLiveData().getValue();
    }

    /**
     * Objects other than resort objects always go to ungrouped storage. Each key is added when
     * absent from mapContent and redrawn when present.
     */
    private void addMapEntitiesForOtherTypes(MapObject mapObject) {
        Set<Integer> mapEntityKeysSet = mapEntityInfosHelper.getMapEntityHashKeys(mapObject);

        for (Integer mapEntityKey : mapEntityKeysSet) {
            if (mapContent.getMapEntityByKey(mapEntityKey) == null) { //If entity is new (absent on Map), we add it and add its markers
                addMapEntityToMap(mapEntityKey, mapObject, false);
            } else { // if entity already exists, we should simply recreate markers and polylines for this entity (for marker refreshing)
                refreshMapEntityOnMap(mapEntityKey, false);
            }
        }
    }

    /**
     * The helper builds the entity from the object and key; when it returns null nothing is stored
     * or drawn.
     */
    private void addMapEntityToMap(int mapEntityHashKey, MapObject mapObject, boolean isGrouped) {
        E mapEntity = mapEntityInfosHelper.getMapEntity(mapEntityHashKey, mapObject);
        if (mapEntity == null)
            return;

        addMapEntityToMap(mapEntityHashKey, mapEntity, isGrouped);
    }

    /**
     * The entity is stored in mapContent before the wrapper draws it, so later lookups by key,
     * marker or polyline can find it.
     */
    private void addMapEntityToMap(int mapEntityHashKey, @NonNull E mapEntity, boolean isGrouped) {
        mapContent.addMapEntity(mapEntityHashKey, mapEntity, isGrouped); //Store map entity in map content

        mapEntitiesWrapper.refreshMapEntityOnMap(mapEntity, selectedMarkerType, isEntitySelected(mapEntityHashKey), getCurrentMapType(), isGrouped);
    }

    /**
     * The grouping state comes from mapContent, so this overload suits entities already stored, as
     * in click handling.
     */
    private void refreshMapEntityOnMap(int mapEntityHashKey) {
        refreshMapEntityOnMap(mapEntityHashKey, isEntitySelected(mapEntityHashKey), mapContent.isMapEntityGrouped(mapEntityHashKey));
    }

    private void refreshMapEntityOnMap(int mapEntityHashKey, boolean isGrouped) {
        refreshMapEntityOnMap(mapEntityHashKey, isEntitySelected(mapEntityHashKey), isGrouped);
    }

    /**
     * The entity is looked up only in the storage named by isGrouped; if it is not there nothing
     * is redrawn.
     */
    private void refreshMapEntityOnMap(int mapEntityHashKey, boolean isSelectedEntity, boolean isGrouped) {
        E mapEntity = mapContent.getMapEntityByKey(mapEntityHashKey, isGrouped);
        //Map entity is sent to the wrapper to recreate its markers and polylines
        if (mapEntity == null)
            return;

        mapEntitiesWrapper.refreshMapEntityOnMap(mapEntity, selectedMarkerType, isSelectedEntity, getCurrentMapType(), isGrouped);
    }

    /**
     * The null check must come first: comparing the Integer with an int unboxes it, which would
     * throw on null. The comparison is by value against the key captured at the last refresh.
     */
    private boolean isEntitySelected(int mapEntityKey) {
        return currentSelectedMapEntityHashKey != null && currentSelectedMapEntityHashKey == mapEntityKey;
    }

    private MapType getCurrentMapType() {
        return mapScreen.getMapViewModel().getMapStateInfoLiveData().getMapType();
    }

    private MapStyleInfo getMapStyleInfo() {
        return mapStyleInfo;
    }
}
