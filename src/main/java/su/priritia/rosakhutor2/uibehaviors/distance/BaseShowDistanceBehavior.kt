/*
 * Shows or hides a distance label for a map object, and keeps one location observer attached to
 * the user's location LiveData. setDistance hides the TextView when the object or location is
 * missing, when Utils.Distance.isOnResort rejects the location, or when the subclass's
 * getDistanceToMapObjectInMetres returns null. Otherwise it shows the distance in kilometres.
 * Replacing userLocationLiveData or lifecycleOwner, or calling addLocationObserver, re-registers
 * the stored observer.
 */
package su.priritia.rosakhutor2.uibehaviors.distance

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.view.View
import android.widget.TextView

import java.util.Locale

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.common.LocationInfo
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.network.model.MapObject

abstract class BaseShowDistanceBehavior(
        userLocationLiveData: MutableLiveData<LocationInfo>,
        lifecycleOwner: LifecycleOwner
) : ShowDistanceBehavior {

    /**
     * Holds the last observer passed to addLocationObserver; while it is null, observeToLiveData
     * does nothing.
     */
    private var observer: Observer<LocationInfo>? = null

    protected abstract fun getDistanceToMapObjectInMetres(mapObject: MapObject, location: LocationInfo): Int?

    var userLocationLiveData: MutableLiveData<LocationInfo> = userLocationLiveData
        set(value) {
            field = value
            observeToLiveData()
        }

    var lifecycleOwner: LifecycleOwner = lifecycleOwner
        set(value) {
            field = value
            observeToLiveData()
        }

    override fun setDistance(tvDistance: TextView, mapObject: MapObject?, location: LocationInfo?) {
        if (mapObject == null || location == null || Utils.Distance.isOnResort(location).not()) {
            tvDistance.visibility = View.GONE
        } else {
            val distanceInMetres = getDistanceToMapObjectInMetres(mapObject, location)
            if (distanceInMetres == null) {
                tvDistance.visibility = View.GONE
            } else {
                tvDistance.visibility = View.VISIBLE
                // Example: 2450 metres gives 2450 / 1000.0 = 2.45, which goes to Utils.Math.round
                // with 1 and is formatted through double_value_km in the default locale.
                tvDistance.text = String.format(Locale.getDefault(), tvDistance.resources.getString(R.string.double_value_km),
                        Utils.Math.round(distanceInMetres / 1000.0, 1))
            }
        }
    }

    override fun currentLocation(): LocationInfo? {
        return userLocationLiveData.value
    }

    override fun addLocationObserver(observer: Observer<LocationInfo>) {
        this.observer = observer
        observeToLiveData()
    }

    private fun observeToLiveData() {
        val observer = observer ?: return
        // Removing first keeps the observer from being added twice, and lets it move to a new
        // lifecycleOwner, since LiveData rejects one observer bound to two owners.
        userLocationLiveData.removeObserver(observer)
        userLocationLiveData.observe(lifecycleOwner, observer)
    }
}
