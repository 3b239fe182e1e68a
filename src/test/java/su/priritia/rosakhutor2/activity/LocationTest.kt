/*
 * Checks that a GPS fix simulated through the location manager's shadow reaches MainViewModel's
 * locationLiveData and decides isUserOnResort. It also checks that without the permission no fix
 * arrives until the permission is granted and a providers-changed broadcast is sent. Each test
 * clears the live data first so that an earlier value cannot satisfy the wait, and fixes are
 * resent inside the awaited condition.
 */
package su.priritia.rosakhutor2.activity

import android.Manifest
import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.viewmodel.MainViewModel

/** The device's location fix reaches the view models, which tell whether the user is on the resort. */
@RunWith(RobolectricTestRunner::class)
class LocationTest : ShellTest() {

    /**
     * Read from the application once per test instance, before start() runs.
     */
    private val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * A ViewModelProvider on the same activity returns the view model instance already held for
     * it, so the test sees the app's MainViewModel.
     */
    private fun MainActivity.mainViewModel() = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(MainViewModel::class.java)

    /** The providers' listeners are registered on an Rx thread, so a test sends its fix until it is taken. */
    private fun fix(latitude: Double, longitude: Double) = shadowOf(locationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude })

    @Test
    fun fixOnTheSlopesIsOnResort() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val mainViewModel = start().mainViewModel()
        // Cleared so that only a fix delivered from here on can make the wait succeed.
        mainViewModel.locationLiveData.value = null
        TestBackend.awaitMain { fix(43.6469, 40.2961); mainViewModel.locationLiveData.value != null }
        assertTrue(mainViewModel.isUserOnResort())
    }

    @Test
    fun locationIsAskedAgainWhenProvidersChangeAfterPermission() {
        val mainViewModel = start().mainViewModel()
        mainViewModel.locationLiveData.value = null
        // Without the permission this fix must not reach the view model; idling the main looper
        // runs any queued posts before the null check.
        fix(55.7558, 37.6173)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(mainViewModel.locationLiveData.value)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Per the test's name, this broadcast is what makes the app ask for location again now
        // that the permission is granted.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        TestBackend.awaitMain { fix(55.7558, 37.6173); mainViewModel.locationLiveData.value != null }
        // This fix is one the app must treat as off the resort.
        assertFalse(mainViewModel.isUserOnResort())
    }
}
