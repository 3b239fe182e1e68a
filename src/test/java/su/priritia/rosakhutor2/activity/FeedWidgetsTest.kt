/*
 * Drives the feed's widgets and buttons one after another within a single activity. opens waits
 * for the feed and the target view, clicks it, checks the resulting fragment's class and goes back
 * to the feed, so each call leaves the shell where the next one expects it. The closest-places
 * cases need the fine location permission granted before start and a GPS fix fed through the
 * location manager's shadow. One fix yields a tappable row; the other yields a note in place of
 * both the list and the settings link.
 */
package su.priritia.rosakhutor2.activity

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.MapSearchFragment
import su.priritia.rosakhutor2.fragments.entertainments.ActionsFragment
import su.priritia.rosakhutor2.fragments.entertainments.EventsFragment
import su.priritia.rosakhutor2.fragments.entertainments.SelectedEntertainmentFragment
import su.priritia.rosakhutor2.fragments.help.SupportFragment
import su.priritia.rosakhutor2.fragments.lifts.LiftsListFragment
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectInfoFragment
import su.priritia.rosakhutor2.fragments.sos.SosCallFragment
import su.priritia.rosakhutor2.fragments.stories.StoryItemFragment
import su.priritia.rosakhutor2.fragments.tracks.TracksListFragment
import su.priritia.rosakhutor2.fragments.weather.WeatherFragment
import su.priritia.rosakhutor2.fragments.webcams.WebcamItemFragment
import su.priritia.rosakhutor2.fragments.webcams.WebcamsFragment

/** Each widget and button of the feed opens its screen, and back returns to the feed; closest places need the user on the resort. */
@RunWith(RobolectricTestRunner::class)
class FeedWidgetsTest : ShellTest() {

    /**
     * Set at the start of each test, before any helper runs, because feed, fix and firstRow all
     * read it.
     */
    private lateinit var activity: MainActivity

    /**
     * Looks the id up in the current screen's view, not in the window, so it throws if the screen
     * or its view is null.
     */
    private fun feed(id: Int): View = activity.screen()!!.view!!.findViewById(id)

    /**
     * Builds a GPS-provider Location with only latitude and longitude set and hands it to
     * Robolectric's shadow location manager, which delivers it to the listeners registered on it.
     */
    private fun fix(latitude: Double, longitude: Double) = shadowOf(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })

    /**
     * Gives null while the list has no laid-out children, which keeps the awaited isShown check
     * false until rows appear.
     */
    private fun firstRow(id: Int): View? = (feed(id) as RecyclerView).getChildAt(0)

    /** Waits for the feed to show the view, taps it (or the part of it that takes taps), waits for the screen, then goes back. */
    private fun opens(screen: Class<*>, view: () -> View?) {
        TestBackend.awaitMain { activity.screen() is FeedFragment && view()?.isShown == true }
        // Clicks the first view in the subtree that has a click listener, so widgets whose
        // tappable part is a child still work.
        view()!!.all().first { it.hasOnClickListeners() }.performClick()
        TestBackend.awaitMain { screen.isInstance(activity.screen()) }
        activity.onBackPressed()
        // Waiting for the feed after back lets the next call begin from it.
        TestBackend.awaitMain { activity.screen() is FeedFragment }
    }

    @Test
    fun widgetsAndButtonsOpenTheirScreens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity = start()
        opens(WeatherFragment::class.java) { feed(R.id.feedWidgetWeatherView) }
        opens(LiftsListFragment::class.java) { feed(R.id.feedWidgetLiftsView) }
        opens(TracksListFragment::class.java) { feed(R.id.feedWidgetTracksView) }
        // Takes the first child of llStories, that is, the first story.
        opens(StoryItemFragment::class.java) { (feed(R.id.llStories) as ViewGroup).getChildAt(0) }
        opens(StoryItemFragment::class.java) { feed(R.id.storyWarningView) }
        opens(WebcamsFragment::class.java) { feed(R.id.tvWebcamsTitle) }
        opens(WebcamItemFragment::class.java) { firstRow(R.id.rvWebcams) }
        opens(EventsFragment::class.java) { feed(R.id.tvEventsTitle) }
        opens(SelectedEntertainmentFragment::class.java) { firstRow(R.id.rvEvents) }
        opens(ActionsFragment::class.java) { feed(R.id.tvActionsTitle) }
        opens(MapSearchFragment::class.java) { feed(R.id.btSearch) }
        opens(SosCallFragment::class.java) { feed(R.id.btSOS) }
        opens(SupportFragment::class.java) { feed(R.id.vgFeedBack) }

        // The fix is sent inside the view lambda, which opens evaluates on every check of its
        // wait, so the location keeps being resent until the closest places list has a row.
        opens(ResortObjectInfoFragment::class.java) { fix(43.6469, 40.2961); firstRow(R.id.rvClosestPlaces) }
    }

    @Test
    fun closestPlacesAwayFromTheResortGiveANoteInstead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity = start()
        // The fix is sent on every check of the condition until the feed shows the note.
        TestBackend.awaitMain { fix(55.7558, 37.6173); activity.screen() is FeedFragment && feed(R.id.tvClosestPlacesNote).isShown }
        assertEquals(activity.getString(R.string.closest_interesting_places_outside_resort_note), (feed(R.id.tvClosestPlacesNote) as TextView).text.toString())
        // When the note is shown, both the list and the open-settings link must be hidden.
        assertFalse(feed(R.id.rvClosestPlaces).isShown || feed(R.id.tvClosestPlacesOpenSettings).isShown)
    }
}
