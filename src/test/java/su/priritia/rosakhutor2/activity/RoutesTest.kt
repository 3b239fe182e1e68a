/*
 * Tests building a route from a simulated GPS position to a lift found through the map search.
 * routeToTheLift runs the shared path: it grants location, clears the view model's location so
 * that only the simulated fix counts, waits for the feed, searches, opens the lift card and taps
 * route. It leaves the activity on the route selection screen. The tests then either open a route
 * and inspect its instructions and drawn lines, or swap the end point through the search screen
 * and check it is saved to search history, or start outside the navigation areas and answer the
 * dialog that appears.
 */
package su.priritia.rosakhutor2.activity

import android.Manifest
import android.app.AlertDialog
import android.arch.lifecycle.ViewModelProvider
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mapbox.mapboxsdk.plugins.annotation.LineManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.fragments.route.SearchRoutesFragment
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.view.search.SearchRoutePointsFieldView
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.MapSearchFragment
import su.priritia.rosakhutor2.mapbox.wrappers.MapBoxMapWrapper
import su.priritia.rosakhutor2.fragments.lifts.LiftInfoFragment
import su.priritia.rosakhutor2.fragments.route.RouteFragment
import su.priritia.rosakhutor2.fragments.route.RouteMapFragment
import su.priritia.rosakhutor2.fragments.route.SelectRouteFragment
import su.priritia.rosakhutor2.view.route.RouteView
import su.priritia.rosakhutor2.viewmodel.MainViewModel

/** Routes from the user's place to the lift «Заповедный лес» up on the plateau, asked for on the lift's card. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest : ShellTest() {

    /**
     * Shadowing this service lets the test simulate fixes for the whole run.
     */
    private val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Matches the full text exactly and only among views currently shown in the activity's own
     * window, so views in dialog windows are not searched.
     */
    private fun MainActivity.shown(text: String) =
            window.decorView.all().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * Clicks the list row that holds the given view, since a search result is found by its label,
     * which is a descendant of the row.
     */
    private fun click(view: View) {
        var row = view
        // Climbs until the direct child of a RecyclerView. If the view is not inside one, the cast
        // fails once the climb passes the root.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    /**
     * Searches only the current screen's view, so a RouteView elsewhere is not picked; it throws
     * if there is no screen or view.
     */
    private fun MainActivity.routeRow(): View? = screen()!!.view!!.all().firstOrNull { it is RouteView && it.isShown }

    /** Starts at the given place (in the valley unless told), finds the lift by the map search and taps "route" on its card. */
    private fun routeToTheLift(latitude: Double = 43.671, longitude: Double = 40.296): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = start()
        val mainViewModel = ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(MainViewModel::class.java)
        // Nulled first so the wait below can tell that the simulated fix, not an earlier value,
        // has arrived.
        mainViewModel.locationLiveData.value = null
        TestBackend.awaitMain {
            // Re-simulated on each check, so an update that arrives after a listener registers
            // late still gets through.
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude })
            mainViewModel.locationLiveData.value != null && activity.screen() is FeedFragment
        }
        activity.findViewById<View>(R.id.ivSearch).performClick()
        TestBackend.awaitMain { activity.screen() is MapSearchFragment }
        TestBackend.awaitMain {
            // Setting the text inside the condition repeats the query on every check until the
            // lift's row is shown.
            activity.screen()!!.view!!.all().filterIsInstance<EditText>().first().setText("Заповедный")
            activity.shown("Заповедный лес") != null
        }
        click(activity.shown("Заповедный лес")!!)
        TestBackend.awaitMain { activity.screen() is LiftInfoFragment && activity.findViewById<View>(R.id.tvRoute).isShown }
        activity.findViewById<View>(R.id.tvRoute).performClick()
        TestBackend.awaitMain { activity.screen() is SelectRouteFragment }
        return activity
    }

    @Test
    fun routeFromTheCardShowsItsInstructionsAndLine() {
        val activity = routeToTheLift()
        TestBackend.awaitMain { activity.routeRow() != null }
        click(activity.routeRow()!!)

        TestBackend.awaitMain { activity.screen() is RouteFragment }
        assertEquals("Заповедный лес", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        // One instruction step names the lift ride, so the route includes it and not only walking
        // parts.
        assertTrue(activity.findViewById<View>(R.id.llInstructions).all().any { it is TextView && it.text.toString() == "Подъёмник «Олимпия»" })

        // The line is drawn by the route map under the instructions: one line per part, the lift's along its cable.
        val mapFragment = activity.supportFragmentManager.findFragmentById(R.id.frame_map_container) as RouteMapFragment
        var lines: LineManager? = null
        TestBackend.awaitMain {
            // Reflection reads private fields. The map wrapper may still be null, which the safe
            // calls turn into a failed check rather than an exception.
            val wrapper = RouteMapFragment::class.java.getDeclaredField("routeMapWrapper").apply { isAccessible = true }.get(mapFragment)
            lines = wrapper?.let { MapBoxMapWrapper::class.java.getDeclaredField("backgroundLineManager").apply { isAccessible = true }.get(it) as LineManager? }
            // Waiting for exactly three lines ensures all parts are drawn before the lift's line
            // is read.
            lines?.annotations?.size() == 3
        }
        // Annotations are keyed by increasing id, so valueAt(1) is the second line drawn, the
        // lift's. Its latitude runs from 43.669 to 43.6545, each checked to within 1e-6.
        val liftLine = lines!!.annotations.valueAt(1).latLngs
        assertEquals(43.669, liftLine.first().latitude, 1e-6)
        assertEquals(43.6545, liftLine.last().latitude, 1e-6)
    }

    @Test
    fun endPointChangedBySearchIsRoutedAndRemembered() {
        val activity = routeToTheLift()
        activity.findViewById<View>(R.id.tvChange).performClick()
        TestBackend.awaitMain { activity.screen() is SearchRoutesFragment }
        // Typing into the destination field's own EditText searches for a new end point.
        activity.findViewById<SearchRoutePointsFieldView>(R.id.searchFieldViewDestination).editTextView.setText("Плато")
        TestBackend.awaitMain { activity.shown("Кафе «Плато»") != null }
        click(activity.shown("Кафе «Плато»")!!)

        TestBackend.awaitMain { activity.screen() is SelectRouteFragment && activity.routeRow() != null }
        // The header joins the start and the end with " - ", and the start is the user's location.
        assertEquals("Моё местоположение - Кафе «Плато»", activity.findViewById<TextView>(R.id.tvEndPoints).text.toString())
        // Reads the history stored under the route points search key, showing that the typed query
        // was remembered.
        val history = PreferencesUtils.Content.getSearchHistory(
                Components.getInstance().commonComponentsContainer().preferencesHelper, "route_points_search_history")
        assertTrue(history.contains("Плато"))
    }

    @Test
    fun outsideTheNavigationAreasTheStartIsAskedFor() {
        // A fix south-west of the default valley point (43.60 < 43.671, 40.25 < 40.296) that lies
        // outside every navigation area.
        val activity = routeToTheLift(43.60, 40.25)
        TestBackend.awaitMain { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.routes_user_outside_navigation_areas),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // Accepting the dialog leads to choosing the start by search.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestBackend.awaitMain { activity.screen() is SearchRoutesFragment }
    }
}
