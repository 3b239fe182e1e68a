/*
 * Skips the first-run tips, taps a category label in the feed menu and expects the resort objects
 * list to show a place from that category.
 */
package su.priritia.rosakhutor2.activity

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.resortobjects.ResortObjectsListFragment

/** Past the first-run tips, a tap on a category's label in the feed's menu opens the resort objects list filtered to it. */
@RunWith(RobolectricTestRunner::class)
class FeedMenuTest : ShellTest() {

    /**
     * Searches the whole window's view tree rather than one fragment's view, and returns the first
     * shown TextView whose text equals the argument, or null.
     */
    private fun MainActivity.shownText(text: String) =
            window.decorView.all().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    @Test
    fun categoryOpensItsList() {
        val activity = start()
        activity.skipTips()
        // The wait comes before the tap because touch is called through !! on the looked-up view.
        TestBackend.awaitMain { activity.shownText("Рестораны и кафе") != null }
        activity.shownText("Рестораны и кафе")!!.touch()

        TestBackend.awaitMain { activity.screen() is ResortObjectsListFragment && activity.shownText("Ресторан «Высота 2320»") != null }
    }
}
