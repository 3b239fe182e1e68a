/*
 * Moves the real MapFragment's MapboxMap and sends raw touch events to its MapView at a marker's
 * screen point, then waits for the card fragment and its title. MapViewModel is taken from the
 * activity's ViewModelStore, so the test can wait until lifts, tracks and resort objects have
 * loaded before it taps. Each card is left with onBackPressed, and the next step waits for the
 * feed or list again before tapping. The button test goes from a denied location permission, which
 * must show a dialog, to a granted one with a simulated GPS fix that must zoom the camera past 18
 * onto it.
 */
package su.priritia.rosakhutor2.activity

import android.Manifest
import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.MapFragment
import su.priritia.rosakhutor2.fragments.lifts.LiftInfoFragment
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectInfoFragment
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectsGroupFragment
import su.priritia.rosakhutor2.fragments.sos.SosCallFragment
import su.priritia.rosakhutor2.fragments.tracks.OldMapFragment
import su.priritia.rosakhutor2.fragments.tracks.TrackInfoFragment
import su.priritia.rosakhutor2.fragments.webcams.WebcamItemFragment
import su.priritia.rosakhutor2.fragments.webcams.WebcamsFragment
import su.priritia.rosakhutor2.mapbox.MapBoxUtils
import su.priritia.rosakhutor2.viewmodel.MapViewModel

/** The map under the feed: markers of lifts, tracks, objects and webcams open their cards, a group's marker its objects; its buttons open SOS and the old map and find the user. */
@RunWith(RobolectricTestRunner::class)
class MapTest : ShellTest() {

    private lateinit var activity: MainActivity

    /**
     * MapFragment is looked up among all added fragments, because the current screen is the feed
     * or a card, never the map itself.
     */
    private fun mapFragment() = activity.supportFragmentManager.fragments.first { it is MapFragment }

    private fun map(): MapboxMap {
        var map: MapboxMap? = null
        // The map is read only if getMapAsync calls back before it returns; otherwise map stays
        // null and the !! below throws.
        mapFragment().view!!.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        return map!!
    }

    /** Centres the map on the point at street zoom, as a user's pinch would, and taps just above it (markers stand on their point). */
    private fun tap(point: LatLng) {
        // The camera is set first, so toScreenLocation on the next line projects the point under
        // the new target and zoom.
        map().cameraPosition = CameraPosition.Builder(map().cameraPosition).target(point).zoom(16.0).build()
        val at = map().projection.toScreenLocation(point)
        val mapView = mapFragment().view!!.findViewById<MapView>(R.id.mapView)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up at the same coordinates, with no move between them, make a click
            // for the map rather than a drag.
            mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y - 3, 0))
        }
    }

    /**
     * Text is compared trimmed, and only shown views count, so a matching label on a hidden screen
     * below the current one is skipped.
     */
    private fun shown(text: String) = activity.screen()!!.view!!.all().firstOrNull { it is TextView && it.isShown && it.text.toString().trim() == text }

    private fun shows(text: String) = shown(text) != null

    /** Taps again each second until the screen opens: markers are drawn once their icons are read from the cache, off the main thread. */
    private fun tapUntil(point: LatLng, screen: Class<*>, shown: () -> Boolean) {
        var waits = 0
        TestBackend.awaitMain {
            // waits counts evaluations: a tap goes out on evaluations 0, 40, 80 and so on, and
            // only while the wanted screen is not open, so an opened card is never tapped through.
            if (!screen.isInstance(activity.screen()) && waits++ % 40 == 0) tap(point)
            screen.isInstance(activity.screen()) && shown()
        }
    }

    private fun opens(point: LatLng, screen: Class<*>, title: String) {
        tapUntil(point, screen) { shows(title) }
        // Back returns to whatever lay under the card; every caller waits for the feed or list
        // again before the next tap.
        activity.onBackPressed()
    }

    @Test
    fun markersOpenTheirCards() {
        activity = start()
        // Asked of the activity's own ViewModelStore, so a second request for MapViewModel from
        // this activity returns this same instance.
        val mapViewModel = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(MapViewModel::class.java)
        // Markers can only exist once lifts and tracks have loaded, so the first tap waits for
        // both as well as for the feed.
        TestBackend.awaitMain { activity.screen() is FeedFragment && mapViewModel.lifts().liveData.value != null && mapViewModel.tracks().liveData.value != null }

        opens(LatLng(43.669, 40.298), LiftInfoFragment::class.java, "Олимпия")
        val track = mapViewModel.tracks().liveData.value!!.first { it.name == "Жемчужина" }
        // Takes the second point of the track's first line as the place to tap; [0][1] needs at
        // least one line with two points.
        val trackPoint = MapBoxUtils.getLinesFromTrack(track)[0][1]
        TestBackend.awaitMain { activity.screen() is FeedFragment }
        opens(LatLng(trackPoint.latitude(), trackPoint.longitude()), TrackInfoFragment::class.java, "Жемчужина")

        TestBackend.awaitMain { activity.screen() is FeedFragment && mapViewModel.resortObjects().value != null }
        // Object markers are tapped only after this toggle is clicked, and the group test clicks
        // it in the same way before its taps.
        mapFragment().view!!.findViewById<View>(R.id.ivResortObjectsState).performClick()
        opens(LatLng(43.6716, 40.2978), ResortObjectInfoFragment::class.java, "Отель «Роза Долина Парк»")

        TestBackend.awaitMain { activity.screen() is FeedFragment }
        // Webcam markers are tapped from the webcams screen, which the feed's webcams title opens.
        activity.screen()!!.view!!.findViewById<View>(R.id.tvWebcamsTitle).performClick()
        TestBackend.awaitMain { activity.screen() is WebcamsFragment }
        opens(LatLng(43.6703, 40.2968), WebcamItemFragment::class.java, "Роза Долина")
    }

    @Test
    fun groupMarkerOpensTheGroupWhoseObjectsOpenTheirCards() {
        activity = start()
        activity.skipTips()
        val mapViewModel = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(MapViewModel::class.java)
        TestBackend.awaitMain { activity.screen() is FeedFragment && mapViewModel.resortObjects().value != null }
        mapFragment().view!!.findViewById<View>(R.id.ivResortObjectsState).performClick()
        val shops = listOf("Магазин «Rosa Sport»", "Магазин «Снегирь»")
        for (shop in shops) {
            TestBackend.awaitMain { activity.screen() is FeedFragment }
            // The group screen counts as open only when both shops are listed, so shown(shop)
            // below finds a row.
            tapUntil(LatLng(43.6712, 40.2962), ResortObjectsGroupFragment::class.java) { shops.all { shows(it) } }
            shown(shop)!!.touch()
            TestBackend.awaitMain { activity.screen() is ResortObjectInfoFragment && shows(shop) }
            // Back leads to the feed, and the loop taps the group marker again for the next shop.
            activity.onBackPressed()
        }
    }

    /** The camera's latitude shift falls smoothly as the zoom rises, with no jump at a whole zoom level. */
    @Test
    fun latitudeShiftHasNoJumpAtAWholeZoom() {
        // The two zooms differ by a thousandth of a level, so a step in the shift at level 17
        // would exceed the 1e-6 tolerance.
        assertEquals(MapBoxUtils.getLatitudeShiftForZoom(17.0), MapBoxUtils.getLatitudeShiftForZoom(16.999), 1e-6)
    }

    @Test
    fun buttonsOpenTheirScreensAndFindTheUser() {
        activity = start()
        // The lambda finds the button anew on each call, so no view is held across screen changes.
        val button = { id: Int -> mapFragment().view!!.findViewById<View>(id) }
        // Each pair is a button id and the screen class its click must open; each screen is left
        // with back before the next button.
        for ((id, screen) in listOf(R.id.tvSOS to SosCallFragment::class.java, R.id.ivOldMap to OldMapFragment::class.java)) {
            TestBackend.awaitMain { activity.screen() is FeedFragment && button(id).isShown }
            button(id).performClick()
            TestBackend.awaitMain { screen.isInstance(activity.screen()) }
            activity.onBackPressed()
        }

        TestBackend.awaitMain { activity.screen() is FeedFragment }
        button(R.id.ivFindLocation).performClick()
        // Without fine location the click must show an alert, and its message must be the
        // not-granted text from the app's resources.
        assertEquals(activity.getString(R.string.geo_permission_not_granted_description), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // The grant goes through the application's shadow, and the same button is clicked again.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        button(R.id.ivFindLocation).performClick()
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        TestBackend.awaitMain {
            // The fix is simulated again on every check, so it reaches the app whenever it starts
            // listening; the wait ends once the zoom passes 18.
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 43.6469; longitude = 40.2961 })
            map().cameraPosition.zoom > 18
        }
        assertEquals(43.6469, map().cameraPosition.target.latitude, 1e-6)
    }
}
