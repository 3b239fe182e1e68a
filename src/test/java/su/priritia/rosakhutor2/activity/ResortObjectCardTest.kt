/*
 * Drives the app from the feed into a resort object's card and checks what the card shows and
 * which intents its rows start. Both tests reach the card by tapping visible text through helpers
 * inherited from ContentSteps. The first test also grants fine location and feeds a GPS fix so the
 * card can fill its distance field. The chosen helper unwraps a chooser's EXTRA_INTENT, so the
 * mail and web checks read the intent offered to the user, while the phone row's intent is read
 * directly.
 */
package su.priritia.rosakhutor2.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectInfoFragment

/** A resort object's card: area, hours, distance, route and details, info fields handed to the dialer, mail and browser; the loyalty block. */
@RunWith(RobolectricTestRunner::class)
class ResortObjectCardTest : ContentSteps() {

    /** The intent the user is asked to choose an app for. */
    private fun MainActivity.chosen() = shadowOf(this).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!

    @Test
    fun cardShowsTheObjectAndHandsItsFieldsToOtherApps() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the activity starts, so the permission is already in place when the app
        // first asks for location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val activity = start()
        activity.tap("Отели")
        activity.tap("Отель «Роза Долина Парк»")
        TestBackend.awaitMain { activity.screen() is ResortObjectInfoFragment && activity.shown("Роза Долина") != null }
        TestBackend.awaitMain {
            // The fix is simulated inside the awaited condition, so it is sent again on every
            // check until the distance text appears, not just once before the app starts
            // listening.
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 43.6710; longitude = 40.2975 })
            activity.findViewById<TextView>(R.id.tvDistance).text.isNotEmpty()
        }
        activity.shown(activity.getString(R.string.details))!!
        activity.shown(activity.getString(R.string.route))!!

        activity.tap(activity.getString(R.string.details))
        TestBackend.awaitMain { activity.shown("23:59", part = true) != null }
        activity.tap("+7 (555) 0-100-206")
        // The phone row starts its intent directly, with no chooser. Only the plus and the digits
        // are kept, so "+7 (555) 0-100-206" becomes tel:+75550100206.
        assertEquals("tel:+75550100206", shadowOf(activity).nextStartedActivity.dataString)
        activity.tap("hotel@rosaski.example")
        // Mail goes through a chooser, so the mailto data sits in the wrapped intent rather than
        // the started one.
        assertEquals("mailto:hotel@rosaski.example", activity.chosen().dataString)
        activity.tap("https://rosaski.example/hotel")
        assertEquals(Intent.ACTION_VIEW to "https://rosaski.example/hotel", activity.chosen().let { it.action to it.dataString })
    }

    @Test
    fun loyaltyPartnersCardLeadsToMyRosa() {
        val activity = start()
        activity.tap("Рестораны и кафе")
        activity.tap("Кафе «Плато»")
        TestBackend.awaitMain { activity.screen() is ResortObjectInfoFragment }
        // The loyalty block sits lower in the sheet, so the sheet is expanded before the partner
        // line is tapped.
        activity.expandSheet()
        activity.tap("Скидки до 20%. Кафе «Плато» и прокат «Ski Rent Плато»")
        // Tapping the partner line must land on the profile's loyalty screen.
        TestBackend.awaitMain { activity.screen() is MyRosaFragment }
    }
}
