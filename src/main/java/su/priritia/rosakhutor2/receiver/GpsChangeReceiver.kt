/*
 * Listens for location-provider change broadcasts, stores the device's geolocation state in on,
 * then runs the gpsOk callback.
 */
package su.priritia.rosakhutor2.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

import su.priritia.rosakhutor2.helpers.utils.Utils

class GpsChangeReceiver(var gpsOk: () -> Unit = {}) : BroadcastReceiver() {

    // Null until the first matching broadcast; readable from outside but set only by onReceive.
    var on: Boolean? = null
        private set

    companion object {
        fun getFilters() = IntentFilter().apply {
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
            val on = Utils.Device.isGeolocationEnabled(context)
            this.on = on
            // gpsOk runs for any non-null result, including false.
            on?.let { gpsOk(); }
        }
    }
}
