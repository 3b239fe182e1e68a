/*
 * Holds the map screen's selection state and turns picks of tracks, lifts, webcams, resort objects
 * or object groups into fragment switches and map-type changes. Single selections go from
 * selectMapObject or the typed select methods into handleMapObjectSelected. That method records
 * the object in mapStateInfoLiveData, drops any selected group and picks a switch operation by
 * comparing the new object with the previous one. Content accessors delegate to the map content
 * repository from repositoriesStore(), and getAllMapObjectsForMap combines that repository with
 * the current map type and tag filter. A search result is stored in searchResultMapObjectLiveData
 * and consumed once by switchToSearchResult.
 */
package su.priritia.rosakhutor2.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.util.Log
import su.priritia.flowcontrol3.base.SwitchStateOperation
import su.priritia.rosakhutor2.common.LatLngPoint
import su.priritia.rosakhutor2.extendedlivedata.ExtendedLiveData
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.map.MapContentHelper
import su.priritia.rosakhutor2.map.MapStateInfoLiveData
import su.priritia.rosakhutor2.map.ShowResortObjectsStateLiveData
import su.priritia.rosakhutor2.map.model.MapType
import su.priritia.rosakhutor2.mapbox.helpers.MapBoxHelpersInstanceFactory
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.network.model.Area
import su.priritia.rosakhutor2.network.model.GeoPoint
import su.priritia.rosakhutor2.network.model.Lift
import su.priritia.rosakhutor2.network.model.MapObject
import su.priritia.rosakhutor2.network.model.ResortObject
import su.priritia.rosakhutor2.network.model.Tag
import su.priritia.rosakhutor2.network.model.Track
import su.priritia.rosakhutor2.network.model.Webcam
import su.priritia.rosakhutor2.network.model.routes.NavigationData
import su.priritia.rosakhutor2.repository.cached.RepositoryCachedData
import su.priritia.rosakhutor2.util.handler.DataHandler

class MapViewModel : BaseViewModel() {

    val TAG = "MapViewModel"

    var mapBoxHelpersInstanceFactory: MapBoxHelpersInstanceFactory? = null

    var mapStateInfoLiveData = MapStateInfoLiveData()

    var searchResultMapObjectLiveData: MutableLiveData<MapObject> = MutableLiveData()

    /**
     * A non-null key means a resort-object group is currently selected; handleMapObjectSelected
     * reads it to choose REPLACE over FORWARD.
     */
    var resortObjectsGroupHashKeyLiveData: MutableLiveData<Int> = MutableLiveData()
    var resortObjectsGroupLiveData: MutableLiveData<List<ResortObject>> = MutableLiveData()

    val showResortObjectsStateLiveData = ShowResortObjectsStateLiveData()

    /**
     * Built with the same showResortObjectsStateLiveData instance exposed above, so the helper and
     * observers of that field share one state object.
     */
    private val mapContentHelper = MapContentHelper(showResortObjectsStateLiveData)

    val mapLocationSearchStateLiveData = MutableLiveData<Boolean>()

    fun findMyLocationForMap() {
        // False marks a search in progress. The handler sets it to true once the background lookup
        // delivers, even when the coordinates are null, because the value is not inspected.
        mapLocationSearchStateLiveData.value = false
        findMyLocationInBackground(object : DataHandler<LatLngPoint?> {
            override fun handle(newCoords: LatLngPoint?) {
                mapLocationSearchStateLiveData.value = true
            }
        })
    }

    fun selectWebcam (webcam: Webcam) {
        handleMapObjectSelected(webcam, null)
    }

    fun changeWebcam (webcam: Webcam) {
        // Only updates the map state. Unlike selectWebcam, it neither clears the group nor
        // switches fragments.
        mapStateInfoLiveData.selectMapObject(webcam, null)
    }

    fun selectTrack(track: Track) {
        handleMapObjectSelected(track, null)
    }

    fun selectLift(lift: Lift) {
        handleMapObjectSelected(lift, null)
    }

    fun selectResortObject(resortObject: ResortObject) {
        // Resort objects pass their defaultLatLng as the focus point, while the other select
        // methods pass null.
        handleMapObjectSelected(resortObject, resortObject.defaultLatLng)
    }

    fun selectResortObject(resortObject: ResortObject,
                           locationLat: Double, locationLon: Double) {
        handleMapObjectSelected(resortObject, GeoPoint(locationLat, locationLon))
    }

    fun navigationData(): MutableLiveData<NavigationData> = repositoriesStore().otherDataRepository().navigationDataExtendedLiveData.liveData

    fun selectResortObjectsGroup(objectsGroupHashKey: Int, resortObjects: List<ResortObject>) {
        resortObjectsGroupHashKeyLiveData.value = objectsGroupHashKey
        resortObjectsGroupLiveData.value = resortObjects
        // If map state already holds a value, the group fragment replaces the current one instead
        // of being pushed on top. The group data is set before setMapType, which keeps it because
        // the type is RESORT_OBJECTS_GROUP.
        var operation = if (mapStateInfoLiveData.value != null) SwitchStateOperation.REPLACE else SwitchStateOperation.FORWARD
        switchFragment(FragmentType.RESORT_OBJECTS_GROUP, operation)
        setMapType(MapType.RESORT_OBJECTS_GROUP)
    }

    fun clearResortObjectsGroup() {
        resortObjectsGroupHashKeyLiveData.value = null
        resortObjectsGroupLiveData.value = null
    }

    fun getResortObjectById(id: Int): ResortObject? = repositoriesStore().mapContentRepository().getResortObjectById(id)

    fun selectMapObject(mapObject: MapObject) {
        Log.d(TAG, "selectMapObject()")
        // There is no else branch, so any other itemType leaves the selection unchanged. Each cast
        // assumes itemType matches the object's class; a mismatch throws ClassCastException.
        when(mapObject.itemType) {
            ItemType.TRACK -> selectTrack(mapObject as Track)
            ItemType.CAMERA -> selectWebcam(mapObject as Webcam)
            ItemType.LIFT -> selectLift(mapObject as Lift)
            ItemType.RESORT_OBJECT -> selectResortObject(mapObject as ResortObject)
        }
    }

    /**
     * Выбор объекта на карте
     */
    private fun handleMapObjectSelected(mapObject: MapObject, geoPoint: LatLngPoint?) {
        // Both the previous object and the group flag must be read before selectMapObject and
        // clearResortObjectsGroup overwrite them; reordering would lose both.
        val lastMapObject = mapStateInfoLiveData.value
        val groupSelected = (resortObjectsGroupHashKeyLiveData.value != null)
        clearResortObjectsGroup()
        mapStateInfoLiveData.selectMapObject(mapObject, geoPoint)
        val targetFragment = getTargetFragmentForMapObject(mapObject)
        // Leaving a group view replaces the group fragment; otherwise the info fragment is pushed
        // forward.
        var operation = if (groupSelected) SwitchStateOperation.REPLACE else SwitchStateOperation.FORWARD
        // Example: previous TRACK, new LIFT gives REPLACE whether or not a group was selected.
        // Previous TRACK, new TRACK, no group gives FORWARD. The last branch's condition is always
        // true when reached.
        if (lastMapObject == null) {
            switchFragment(targetFragment, operation)
        } else if (lastMapObject.itemType != mapObject.itemType) { // объект другого типа всегда заменяет текущий фрагмент
            switchFragment(targetFragment, SwitchStateOperation.REPLACE)
        } else if (lastMapObject.itemType == mapObject.itemType) {
            switchFragment(targetFragment, operation)
        }
    }

    private fun getTargetFragmentForMapObject(mapObject: MapObject): FragmentType {
        return when(mapObject.itemType) {
            ItemType.TRACK -> FragmentType.TRACK_INFO
            ItemType.CAMERA -> FragmentType.WEBCAM_PREVIEW
            ItemType.RESORT_OBJECT -> FragmentType.RESORT_OBJECT_INFO
            ItemType.LIFT -> FragmentType.LIFT_INFO
            else -> {
                FragmentType.TRACK_INFO
            }
        }
    }

    fun setMapType(mapType: MapType) {

        // NONE is ignored entirely, so neither the group nor the map state changes.
        if(mapType == MapType.NONE) {
            return
        }

        // Switching to any other type drops the group key and list.
        if(mapType != MapType.RESORT_OBJECTS_GROUP) {
            clearResortObjectsGroup()
        }

        mapStateInfoLiveData.setMapType(mapType)

    }

    fun setMapFilterResortObjectsType(tag: Tag?) {
        mapStateInfoLiveData.mapFilterResortObjectsTag = tag
    }

    fun areas(): ExtendedLiveData<List<Area>> = repositoriesStore().mapContentRepository().areasExtendedLiveData
    @JvmOverloads
    fun tracks(withRefresh: Boolean = true): ExtendedLiveData<List<Track>> {
        if(withRefresh) {
            return repositoriesStore().mapContentRepository().tracksExtendedLiveData
        } else {
            return repositoriesStore().mapContentRepository().tracksExtendedLiveDataNoRefresh
        }
    }
    fun webcams(): ExtendedLiveData<List<Webcam>> = repositoriesStore().mapContentRepository().webcamsExtendedLiveData
    /**
     * indexOf gives -1 when the webcam is absent, and a null list also maps to -1. With three
     * webcams, index 0 gives previous position -1, so null, and index 2 gives next position 3, so
     * null. An absent webcam gives previous -2, so null, and next 0, so the first webcam.
     */
    fun getPreviousWebcam(webcam: Webcam): Webcam? = getWebcamByPosition( (webcams().value?.indexOf(webcam)?: -1) - 1 )
    fun getNextWebcam(webcam: Webcam): Webcam? = getWebcamByPosition( (webcams().value?.indexOf(webcam)?: -1) + 1 )
    private fun getWebcamByPosition(position: Int): Webcam? {
        var webcams = webcams().value
        var result: Webcam? = null
        if(webcams != null) {
            var size = webcams.size
            // Out-of-range positions yield null rather than wrapping around the list.
            if(position >= 0 && size > position) {
                result = webcams[position]
            }
        }
        return result
    }

    fun resortObjects(): ExtendedLiveData<List<ResortObject>> = repositoriesStore().mapContentRepository().resortObjectsExtendedLiveData
    /**
     * With refresh it calls lifts(); without it, it returns the already cached data from
     * liftsCachedData().
     */
    @JvmOverloads
    fun lifts(withRefresh: Boolean = true): RepositoryCachedData<Lift> {
        if(withRefresh) {
            return repositoriesStore().mapContentRepository().lifts()
        } else {
            return repositoriesStore().mapContentRepository().liftsCachedData()
        }
    }
    fun getLiftsForTrack(trackId: Int): List<Lift>? = repositoriesStore().mapContentRepository().getLiftsForTrack(trackId)
    fun getTracksForLift(liftId: Int): List<Track>? = repositoriesStore().mapContentRepository().getTracksForLift(liftId)

    fun tags(): ExtendedLiveData<List<Tag>> = repositoriesStore().mapContentRepository().tags()

    fun getAreaById(areasId: Int?): Area? = repositoriesStore().mapContentRepository().getAreaById(areasId)

    /**
     * Получение списка объектов для карты в соответствии с текущим фильтром и выбором объектов для отображения
     */
    fun getAllMapObjectsForMap(): List<MapObject> {
        // The filter id is null when no tag filter is set through setMapFilterResortObjectsType.
        return mapContentHelper.getCurrentMapObjects(
                repositoriesStore().mapContentRepository(),
                mapStateInfoLiveData.getMapType(),
                mapStateInfoLiveData.mapFilterResortObjectsTag?.id)
    }

    fun getResortObjectsByTag(tag: Tag): List<ResortObject> {
        return repositoriesStore().mapContentRepository().getResortObjectsByTag(tag.id)
    }

    fun getResortObjectsByTags(tagsIds: HashSet<Int>): List<ResortObject> {
        return repositoriesStore().mapContentRepository().getResortObjectsByTags(tagsIds)
    }

    fun getTagAndChildrenIds(tagsId: Int): HashSet<Int> {
        return repositoriesStore().mapContentRepository().getTagAndChildrenIds(tagsId)
    }

    fun getTagById(tagId: Int): Tag? {
        return repositoriesStore().mapContentRepository().getTagById(tagId)
    }

    fun setSearchResult(mapObject: MapObject) {
        searchResultMapObjectLiveData.value = mapObject
    }

    fun switchToSearchResultFromEntertainments(resortObject: ResortObject) {
        // Bypasses handleMapObjectSelected. The group state is not cleared, the previous type is
        // not compared, and the switch is always REPLACE.
        mapStateInfoLiveData.selectMapObject(resortObject, resortObject.defaultLatLng)
        switchFragment(FragmentType.RESORT_OBJECT_INFO, SwitchStateOperation.REPLACE)
    }

    /**
     * Переход на результат поиска (если есть результат)
     */
    fun switchToSearchResult() {
        Log.d(TAG, "switchToSearchResult() start")
        val searchResultMapObject = searchResultMapObjectLiveData.value
        // Cleared before dispatch so each result is used once; a second call finds null and
        // returns early.
        searchResultMapObjectLiveData.value = null
        if(searchResultMapObject == null) {
            Log.d(TAG, "switchToSearchResult() searchResultMapObject == null")
            return
        }
        selectMapObject(searchResultMapObject)
    }
}
