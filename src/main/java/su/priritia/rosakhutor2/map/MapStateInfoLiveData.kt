/*
 * Holds the map's selected object as its LiveData value, along with that object's coordinates, the
 * current map type and a resort-object tag filter.
 */
package su.priritia.rosakhutor2.map

import android.arch.lifecycle.MutableLiveData
import android.util.Log

import su.priritia.rosakhutor2.common.LatLngPoint
import su.priritia.rosakhutor2.map.model.MapType
import su.priritia.rosakhutor2.map.utils.MapBaseUtils
import su.priritia.rosakhutor2.network.model.MapObject
import su.priritia.rosakhutor2.network.model.Tag

class MapStateInfoLiveData : MutableLiveData<MapObject>() {
	val TAG = "MapStateInfoLiveData"

	var selectedMapObjectLatLng: LatLngPoint? = null

	private var mapType = MapType.FEED

	var mapFilterResortObjectsTag: Tag? = null

	fun selectMapObject(mapObject: MapObject, geoPoint: LatLngPoint?) {
		mapType = MapBaseUtils.MapTypes.getMapTypeForSelectedObject(mapObject.itemType)
		// The point is stored before value is set, so observers see matching coordinates.
		selectedMapObjectLatLng = geoPoint

		this.value = mapObject
	}

	fun setMapType(mapType: MapType) {
		Log.d(TAG, "setMapType $mapType")
		this.mapType = mapType
		if (mapType == MapType.FEED) {
			mapFilterResortObjectsTag = null
		}
		// Clears the selection and its point; the tag filter is reset only when switching to FEED.
		this.value = null
		selectedMapObjectLatLng = null
	}

	fun getMapType() = mapType

}
