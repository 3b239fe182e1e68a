/*
 * Robolectric tests drive the main activity through the entertainments section against the test
 * backend, at a screen height of 1200dp. Each test calls start, then openEntertainments, then taps
 * views and blocks in TestBackend.awaitMain until the wanted screen and texts appear, so each step
 * waits for the data of the one before it. The refresh test reads the backend's request log, and
 * the search test reads the stored search history, to check effects the screen itself does not
 * show.
 */
package su.priritia.rosakhutor2.activity

import android.graphics.Canvas
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import java.util.Calendar
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.fragments.entertainments.EventsFragment
import su.priritia.rosakhutor2.fragments.entertainments.SearchEntertainmentsFragment
import su.priritia.rosakhutor2.fragments.entertainments.SelectedEntertainmentFragment
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.entertainments.EntertainmentsFragment
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectsListFragment

/** The entertainments tab: overview with pull to refresh; events by date period and area; search with history; an entertainment's card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class EntertainmentsTest : ContentSteps() {

    /**
     * Counts each logged request whose text contains the contents path; the log only grows, so
     * callers compare a count taken before an action with one taken after it.
     */
    private fun contentRequests() = TestBackend.server.log().count { it.contains("api/rosa/contents") }

    /**
     * Waits for the feed first so the section title exists to be tapped, then for
     * EntertainmentsFragment so callers can look up its views right away.
     */
    protected fun MainActivity.openEntertainments() {
        TestBackend.awaitMain { screen() is FeedFragment }
        tap(getString(R.string.section_entertainments))
        TestBackend.awaitMain { screen() is EntertainmentsFragment }
    }

    @Test
    fun overviewRefreshesAndLeadsToRestaurants() {
        val activity = start()
        activity.openEntertainments()
        TestBackend.awaitMain { activity.shown("Тюбинг") != null }

        val asked = contentRequests()
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh on it
        // directly, firing the callback a pull gesture ends in without simulating the touch.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe).let { (it as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        // Holds only once a contents request newer than the snapshot in asked has been logged and
        // the spinner is off, so a request made before the refresh cannot satisfy it.
        TestBackend.awaitMain { contentRequests() > asked && !swipe.isRefreshing }

        activity.findViewById<View>(R.id.tvRestaurantsTitle).performClick()
        TestBackend.awaitMain { activity.screen() is ResortObjectsListFragment && activity.shown("Кафе «Плато»") != null }
    }

    @Test
    fun eventsAreNarrowedByDatePeriodAndArea() {
        val activity = start()
        activity.openEntertainments()
        activity.findViewById<View>(R.id.tvEventsTitle).performClick()
        TestBackend.awaitMain { activity.screen() is EventsFragment && activity.shown("Концерт «Музыка гор» на Роза Плато") != null }

        // Tomorrow, counted from the device clock; when it falls in the next month, for example 1
        // February when today is 31 January, the dialog has to be paged forward once before the
        // day's number can be found.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        activity.findViewById<View>(R.id.btCalendar).performClick()
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btNextMonth).performClick()
        // The day's cell, once drawn, asks to be drawn again when the day is picked.
        TestBackend.awaitMain { activity.shown(day.get(Calendar.DAY_OF_MONTH).toString()) != null }
        val cell = (activity.shown(day.get(Calendar.DAY_OF_MONTH).toString())!!.parent as View).findViewById<View>(R.id.viewBackGround)
        // Drawing clears the cell's dirty flag, so the isDirty check after the tap can only pass
        // if picking the day invalidated the cell.
        cell.draw(Canvas())
        activity.tap(day.get(Calendar.DAY_OF_MONTH).toString())
        assertTrue(cell.isDirty)
        activity.tap(day.get(Calendar.DAY_OF_MONTH).toString())
        activity.tap(activity.getString(R.string.ga_apply))
        // Waiting for both conditions makes sure the filtered list has replaced the unfiltered
        // one, not just that some list is shown.
        TestBackend.awaitMain { activity.shown("Концерт «Музыка гор» на Роза Плато") == null && activity.shown("Фестиваль «Rosa Fest»") != null }
        assertNull(activity.shown("Вечеринка «Après-ski»"))

        activity.findViewById<View>(R.id.ivFilter).performClick()
        activity.tap(activity.getString(R.string.all_resort_areas))
        activity.tap("Роза 1600")
        activity.tap(activity.getString(R.string.ga_apply))
        TestBackend.awaitMain { activity.shown("Фестиваль «Rosa Fest»") == null }
    }

    @Test
    fun searchFindsAnEntertainmentRemembersTheQueryAndOpensItsCard() {
        val activity = start()
        activity.openEntertainments()
        activity.findViewById<View>(R.id.ivSearch).performClick()
        TestBackend.awaitMain { activity.screen() is SearchEntertainmentsFragment }
        activity.type("тюб")
        activity.tap("Тюбинг")
        TestBackend.awaitMain { activity.screen() is SelectedEntertainmentFragment && activity.shown("Роза Плато", part = true) != null }
        // The saved history holds the typed fragment тюб, not the title of the entertainment that
        // was opened.
        val history = PreferencesUtils.Content.getSearchHistory(Components.getInstance().commonComponentsContainer().preferencesHelper, "entertainments_search_history")
        assertTrue(history.contains("тюб"))

        activity.tap("+7 (555) 0-100-215")
        // The started intent's data is the number with spaces, brackets and dashes dropped: +7
        // (555) 0-100-215 becomes tel:+75550100215.
        assertEquals("tel:+75550100215", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<View>(R.id.tvNext).performClick()
        TestBackend.awaitMain { activity.shown("Тюбинг") == null && activity.shown("Верёвочный парк «Белка»") != null }
    }
}
