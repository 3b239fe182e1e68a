/*
 * Implements setIsOpenState by casting the map object to T and letting the subclass's
 * getStateFromMapObject choose the state, which the parent then renders.
 */
package su.priritia.rosakhutor2.uibehaviors.mapobjects

import android.widget.TextView
import su.priritia.rosakhutor2.model.mapobjects.MapObjectState
import su.priritia.rosakhutor2.network.model.MapObject

abstract class ShowIsOpenFromStringBehavior<T : MapObject> :
        AbstractTextsShowIsOpenBehavior() {

    private val TAG = "ShowIsOpenFromStringBehavior"

    /**
     * Callers must pass an object of the subclass's T type.
     */
    override fun setIsOpenState(tvIsOpenState: TextView, mapObject: MapObject) {
        setIsOpenState(tvIsOpenState, getStateFromMapObject(mapObject as T));
    }

    /**
     * Resolves the open state of the given map object; implemented by subclasses.
     */
    protected abstract fun getStateFromMapObject(item: T): MapObjectState
}
