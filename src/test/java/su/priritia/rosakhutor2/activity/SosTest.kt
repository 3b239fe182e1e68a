/*
 * Tests the SOS flow from the feed's SOS button. openSos grants location, clears the view model's
 * location, keeps simulating a fix until it arrives, then opens the call screen. callSos waits for
 * coordinates, optionally types a phone, presses call and returns the JSON that the test server
 * recorded for that call. The tests cover a call from the slopes, a signed-in user's profile
 * prefilling name and phone, a far-off position disabling the call button, the permission and
 * offline messages with recovery, and the on-the-way screen's dial, how-to story and cancel
 * actions.
 */
package su.priritia.rosakhutor2.activity

import android.Manifest
import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkInfo
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import org.junit.Assert.assertFalse
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.sos.SosCallFragment
import su.priritia.rosakhutor2.fragments.stories.StoryItemFragment
import su.priritia.rosakhutor2.fragments.sos.SosOnTheWayFragment
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.UserApi
import su.priritia.rosakhutor2.viewmodel.MainViewModel

/** SOS from the feed: the map's crosshair gives the place, the user types a phone, the call reaches the server. */
@RunWith(RobolectricTestRunner::class)
class SosTest : ShellTest() {

    private val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Activity-scoped, so it returns the MainViewModel stored for this activity and creates one
     * only if none exists yet.
     */
    private fun MainActivity.mainViewModel() = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(MainViewModel::class.java)

    /** Starts with a fix at the given place and opens the SOS screen from the feed. */
    private fun openSos(latitude: Double, longitude: Double): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = start()
        val mainViewModel = activity.mainViewModel()
        // Nulled so the wait below passes only on the simulated fix.
        mainViewModel.locationLiveData.value = null
        TestBackend.awaitMain {
            // Re-simulated on every check until the view model holds a location.
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude })
            mainViewModel.locationLiveData.value != null && activity.screen() is FeedFragment
        }
        activity.findViewById<View>(R.id.btSOS).performClick()
        TestBackend.awaitMain { activity.screen() is SosCallFragment }
        return activity
    }

    private fun MainActivity.shownText(text: String) =
            window.decorView.all().any { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * Action and data joined by a space, for example the dial action followed by tel:+75550100100.
     */
    private fun MainActivity.dialled() = shadowOf(this).nextStartedActivity.let { it.action + " " + it.data }

    /** Types the phone and calls; returns the server's record of the call once the on-the-way screen shows. */
    private fun MainActivity.callSos(phone: String?): JsonObject {
        val screen = screen()!!.view!!
        // Coordinates beginning with "43." show that the simulated resort fix is on screen before
        // calling.
        TestBackend.awaitMain { screen.findViewById<TextView>(R.id.tvCoordinates).text.startsWith("43.") }
        // A null phone leaves the field as the app filled it.
        if (phone != null) screen.all().filterIsInstance<EditText>().first().setText(phone)
        // The record count before the click becomes the index of the new record, so calls from
        // earlier tests are skipped.
        val calls = TestBackend.server.sosCalls.size
        screen.findViewById<View>(R.id.tvCallSos).performClick()
        TestBackend.awaitMain { this.screen() is SosOnTheWayFragment }
        // Expects the click to have added a record at exactly that index.
        return TestBackend.server.sosCalls[calls]
    }

    @Test
    fun sosCallFromTheSlopesReachesTheServer() {
        val activity = openSos(43.6469, 40.2961)
        TestBackend.awaitMain { activity.shownText("Телефон службы спасения: +7 (555) 0-100-100") }
        activity.findViewById<View>(R.id.tvSosNumber).performClick()
        // Brackets, spaces and dashes of the shown rescue number are dropped in the tel URI.
        assertEquals("${Intent.ACTION_DIAL} tel:+75550100100", activity.dialled())

        val sos = activity.callSos("+79001234567")
        // Non-digits are stripped before comparing, so any formatting of the sent phone is ignored
        // and only 79001234567 counts.
        assertEquals("79001234567", sos["phone"].asString.replace(Regex("\\D"), ""))
        // Coordinates must match the fix to within 0.001 degrees.
        assertEquals(43.6469, sos["lat"].asDouble, 0.001)
        assertEquals(40.2961, sos["lng"].asDouble, 0.001)
    }

    @Test
    fun signedInUsersPhoneAndNameGoWithTheCall() {
        Accounts.signIn(Accounts.create())
        // The profile is updated through the app's API client before start, so the SOS screen can
        // prefill from it.
        ApiProvider.getInstance().get(UserApi::class.java).updateUser(mapOf<String, Any>("name" to "Иван", "phone" to "+79005551122")).blockingGet()

        val activity = openSos(43.6469, 40.2961)
        val phone = activity.screen()!!.view!!.all().filterIsInstance<EditText>().first()
        // Only the digits are compared, since the field may show the number formatted.
        TestBackend.awaitMain { phone.text.replace(Regex("\\D"), "") == "79005551122" }
        // Null keeps the prefilled phone, so the record's name and phone must come from the
        // profile.
        val sos = activity.callSos(null)
        assertEquals("Иван", sos["name"].asString)
        assertEquals("79005551122", sos["phone"].asString.replace(Regex("\\D"), ""))
    }

    @Test
    fun offTheResortTheCallIsNotSent() {
        // A fix far outside the resort.
        val activity = openSos(55.7558, 37.6173)
        TestBackend.awaitMain { activity.shownText("Вы находитесь за пределами курорта") }
        val screen = activity.screen()!!.view!!
        screen.all().filterIsInstance<EditText>().first().setText("+79001234567")
        // Running pending main-thread work before the check means the disabled button is its
        // settled state after the phone was typed.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.findViewById<View>(R.id.tvCallSos).isEnabled)
    }

    @Test
    fun withoutPermissionOrNetworkTheScreenSaysSo() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        val mobile = ConnectivityManager.TYPE_MOBILE
        // The mobile info is saved before both Wi-Fi and mobile are reported disconnected, so it
        // can be restored later.
        val mobileInfo = manager.getNetworkInfo(mobile)
        for (type in listOf(ConnectivityManager.TYPE_WIFI, mobile)) connectivity.setNetworkInfo(type,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED))
        val activity = start()
        // No location permission is granted in this test and the location is cleared, so the
        // screen has no fix.
        activity.mainViewModel().locationLiveData.value = null
        activity.findViewById<View>(R.id.btSOS).performClick()
        TestBackend.awaitMain { activity.screen() is SosCallFragment }
        TestBackend.awaitMain { activity.shownText("Нет подключения к интернету. Позвоните спасателям по телефону.") }
        // The permission dialog appears alongside the offline message.
        assertEquals(activity.getString(R.string.geo_permission_not_granted_description),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        connectivity.setNetworkInfo(mobile, mobileInfo)
        // Restoring mobile alone and broadcasting the connectivity change is enough to clear the
        // offline message.
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        TestBackend.awaitMain { !activity.shownText("Нет подключения к интернету. Позвоните спасателям по телефону.") }
    }

    @Test
    fun onTheWayDialsShowsHowToAndCancels() {
        val activity = openSos(43.6469, 40.2961)
        val sos = activity.callSos("+79001234567")
        activity.findViewById<View>(R.id.tvSosCall).performClick()
        // The on-the-way screen dials the same rescue number as the call screen.
        assertEquals("${Intent.ACTION_DIAL} tel:+75550100100", activity.dialled())

        activity.findViewById<View>(R.id.ivHowTo).performClick()
        TestBackend.awaitMain { activity.screen() is StoryItemFragment }
        // The story opened must be the one the default settings name for SOS.
        assertEquals(activity.mainViewModel().defaultSettings().value!!.sosStoryId, activity.mainViewModel().selectedStory.value!!.id)
        activity.onBackPressed()
        TestBackend.awaitMain { activity.screen() is SosOnTheWayFragment }

        activity.findViewById<View>(R.id.tvCancelSos).performClick()
        // The state is read from the same record object on every check, so the wait passes once
        // the server marks that call cancelled and the screen names its phone.
        TestBackend.awaitMain { sos["state"].asString == "cancelled" && activity.shownText("Вызов спасателей с номера ${sos["phone"].asString} отменён") }
    }
}
