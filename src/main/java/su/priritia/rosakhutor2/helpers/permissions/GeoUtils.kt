/*
 * Wraps location concerns for screens: checking the fine-location permission, asking for it
 * through a CheckPermissionsHelper subclass bound to a fragment or an activity, and testing
 * whether GPS is on. When location is off, a warning dialog can send the user to the system
 * location settings, and goToAppSettings opens this app's own settings page. The functions are
 * stateless and marked @JvmStatic, so Java callers reach them without INSTANCE.
 */
package su.priritia.rosakhutor2.helpers.permissions

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Context.LOCATION_SERVICE
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.support.v4.app.ActivityCompat
import android.util.Log
import kotlin.jvm.JvmStatic
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.activity.BaseActivity
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.helpers.extensions.tag
import su.priritia.rosakhutor2.helpers.extensions.warning

object GeoUtils {

    @JvmStatic
    fun showGeoDisabledWarning(context: Context?) {

        // A null context makes the call do nothing, and no dialog is shown.
        context?.let {
            val description = it.getString(R.string.turn_geo_on_to_settings)
            val okText = it.getString(R.string.ok)
            val notNowText = it.getString(R.string.no)
            // No title is passed; the positive button opens the system location settings, and the
            // negative button runs an empty lambda.
            it.warning(null, description,
                    okText, { it.startActivity(Intent(ACTION_LOCATION_SOURCE_SETTINGS)) },
                    notNowText, { })
        }
    }

    @JvmStatic
    fun goToAppSettings(context: Context) {
        // Builds a package URI naming this app, such as package:<packageName>, which the details
        // settings action uses to pick the app.
        val uri = Uri.fromParts("package", context.packageName, null)
        val appSettingsIntent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        // NEW_TASK lets this start from a non-Activity context, such as the application context.
        appSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(appSettingsIntent)
    }

    @JvmStatic
    fun isPermissionGranted(context: Context): Boolean =
            ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * The same request code FINE_LOCATION is used by the fragment and activity overloads, so
     * results from either path look alike to the helper.
     */
    @JvmStatic
    fun checkFineLocation(fragment: BaseFragment<*>, onResult: (Boolean) -> Unit) {

        // The anonymous subclass is not kept in a variable; it only forwards onResult to the
        // caller's lambda.
        object : CheckPermissionsHelper(fragment, Permissions.Request.FINE_LOCATION, ACCESS_FINE_LOCATION) {
            override fun onResult(isGranted: Boolean) = onResult.invoke(isGranted)

        }
    }

    @JvmStatic
    fun checkFineLocation(activity: BaseActivity, onResult: (Boolean) -> Unit) {

        object : CheckPermissionsHelper(activity, Permissions.Request.FINE_LOCATION, ACCESS_FINE_LOCATION) {
            override fun onResult(isGranted: Boolean) = onResult.invoke(isGranted)

        }
    }

    @Deprecated("use Utils.Device.isGeolocationEnabled()")
    @JvmStatic
    fun isGeolocationEnabled(context: Context): Boolean {

        val service = context.getSystemService(LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device with only network location on reports
        // false.
        val enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER)
        Log.v(tag(), "isGeolocationEnabled(), GPS_PROVIDER = $enabled")

        return enabled
    }
}
