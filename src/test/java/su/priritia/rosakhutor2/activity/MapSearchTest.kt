/*
 * Drives the real activity under Robolectric against TestBackend, and each step waits through
 * TestBackend.awaitMain for the screen or view it needs before it acts. From the feed, the search
 * icon opens the map search. A query with no match must show the nothing-found view, and a part of
 * a lift's name must then list its full name. Clicking that row must open the lift's card, and the
 * typed query must be stored in the map search history in preferences.
 */
package su.priritia.rosakhutor2.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.MapSearchFragment
import su.priritia.rosakhutor2.fragments.lifts.LiftInfoFragment
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.view.search.MapSearchNothingFoundClapView

/** The map search finds a lift by its name, keeps the query and opens the pick's card over the map; a query with no match says so. */
@RunWith(RobolectricTestRunner::class)
class MapSearchTest : ShellTest() {

    /**
     * Sets the text of the first EditText under the current screen's view; first() throws if the
     * screen holds none.
     */
    private fun MainActivity.type(query: String) = screen()!!.view!!.all().filterIsInstance<EditText>().first().setText(query)

    @Test
    fun liftFoundByNameIsShownOnTheMap() {
        val activity = start()
        TestBackend.awaitMain { activity.screen() is FeedFragment }
        activity.findViewById<View>(R.id.ivSearch).performClick()
        TestBackend.awaitMain { activity.screen() is MapSearchFragment }

        activity.type("zzzz")
        TestBackend.awaitMain { activity.screen()!!.view!!.all().any { it is MapSearchNothingFoundClapView && it.isShown } }

        var found: TextView? = null
        // The query is typed again on every check of the condition, so the wait ends only when a
        // shown text reads exactly the full name.
        TestBackend.awaitMain {
            activity.type("Олимп")
            found = activity.screen()!!.view!!.all().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Олимпия" }
            found != null
        }
        var row: View = found!!
        // Climbs from the text up to the RecyclerView's direct child, the row, because the row is
        // what gets the click, not the label inside it.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()

        TestBackend.awaitMain { activity.screen() is LiftInfoFragment }
        assertTrue(activity.screen()!!.view!!.all().any { it is TextView && it.isShown && it.text.toString() == "Олимпия" })
        // The history is read from the same preferences helper the app uses, under the key the map
        // search writes.
        val history = PreferencesUtils.Content.getSearchHistory(
                Components.getInstance().commonComponentsContainer().preferencesHelper, "map_search_history")
        assertTrue(history.contains("Олимп"))
    }
}
