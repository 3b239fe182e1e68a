/*
 * Starts the shell and, for each of three menu labels, finds the shown TextView with that text
 * inside the feed's mapFiltersView, taps the nearest clickable ancestor, waits for the expected
 * list fragment and goes back. Each pass begins by waiting for the feed again, so the back press
 * has to return there before the next label is tried.
 */
package su.priritia.rosakhutor2.activity

import android.view.View
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.lifts.LiftsListFragment
import su.priritia.rosakhutor2.fragments.tracks.TracksListFragment
import su.priritia.rosakhutor2.fragments.webcams.WebcamsFragment

/** The feed menu's pseudo-categories (tracks, webcams, lifts) open their own lists instead of a category. */
@RunWith(RobolectricTestRunner::class)
class FeedMenuListsTest : ShellTest() {

    @Test
    fun pseudoCategoriesOpenTheirLists() {
        val activity = start()
        for ((name, screen) in listOf("Трассы" to TracksListFragment::class.java, "Веб-камеры" to WebcamsFragment::class.java,
                "Подъёмники" to LiftsListFragment::class.java)) {
            var item: View? = null
            TestBackend.awaitMain {
                // The lookup runs inside the awaited block, so item is found again on every check;
                // the wait ends only once the feed is the screen and the label exists.
                item = activity.screen()!!.view?.findViewById<View>(R.id.mapFiltersView)?.all()?.firstOrNull { it is TextView && it.isShown && it.text.toString() == name }
                activity.screen() is FeedFragment && item != null
            }
            // The label may have no click listener of its own, so this climbs parent by parent,
            // casting each to View, and stops at the first one that has a listener.
            while (!item!!.hasOnClickListeners()) item = item!!.parent as View
            item!!.performClick()
            TestBackend.awaitMain { screen.isInstance(activity.screen()) }
            activity.onBackPressed()
        }
    }
}
