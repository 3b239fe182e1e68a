/*
 * Covers the shell as a user first meets it: the feed filling from the test backend, each bottom
 * bar section opening its fragment with back returning to the feed, back on the feed raising an
 * exit dialog, and a first start landing on onboarding. Every test starts its own activity and
 * waits on screen() before acting, because content arrives asynchronously.
 */
package su.priritia.rosakhutor2.activity

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.authreg.OnboardingFragment
import su.priritia.rosakhutor2.fragments.entertainments.EntertainmentsFragment
import su.priritia.rosakhutor2.fragments.help.SupportFragment
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import su.priritia.rosakhutor2.fragments.settings.SettingsFragment

/** The app as a user starts it: the shell, its bottom bar, back and exit. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ShellTest() {

    /**
     * Throws if the id is missing from the current layout, so call it only once the view exists.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun feedShowsTheServersContent() {
        val activity = start()
        // llStories is awaited on its own first, because the next wait reads its child count and
        // would fail on a null view.
        TestBackend.awaitMain { activity.screen() is FeedFragment && activity.findViewById<View>(R.id.llStories) != null }
        TestBackend.awaitMain {
            activity.text(R.id.tvArea).isNotEmpty() && (activity.findViewById<android.view.ViewGroup>(R.id.llStories)).childCount > 0
        }
        val lifts = activity.findViewById<View>(R.id.feedWidgetLiftsView).findViewById<TextView>(R.id.tvInfo).text
        val tracks = activity.findViewById<View>(R.id.feedWidgetTracksView).findViewById<TextView>(R.id.tvInfo).text
        // The message carries both texts, so a failure shows which one was empty.
        assertTrue("lifts: $lifts, tracks: $tracks", lifts.isNotEmpty() && tracks.isNotEmpty())
        // Webcams are counted through the adapter, which includes rows that are not laid out.
        TestBackend.awaitMain { activity.findViewById<android.support.v7.widget.RecyclerView>(R.id.rvWebcams).adapter!!.itemCount > 0 }
    }

    @Test
    fun bottomBarOpensEachSectionAndBackReturnsToTheFeed() {
        val activity = start()
        TestBackend.awaitMain { activity.screen() is FeedFragment }
        val sections = listOf(R.id.entertainmentsSectionView to EntertainmentsFragment::class.java,
                R.id.supportSectionView to SupportFragment::class.java,
                R.id.profileSectionView to MyRosaFragment::class.java,
                R.id.moreSectionView to SettingsFragment::class.java)
        // Each section is opened from the feed and left with back, so the feed wait at the end of
        // a pass is the starting point of the next.
        for ((button, screen) in sections) {
            activity.findViewById<View>(button).performClick()
            TestBackend.awaitMain { screen.isInstance(activity.screen()) }
            activity.onBackPressed()
            TestBackend.awaitMain { activity.screen() is FeedFragment }
        }
    }

    @Test
    fun backOnTheFeedAsksWhetherToExit() {
        val activity = start()
        TestBackend.awaitMain { activity.screen() is FeedFragment }
        activity.onBackPressed()
        // Back on the feed raises a dialog instead of closing the activity.
        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
    }

    @Test
    fun firstStartOpensTheOnboarding() {
        val activity = start(firstStart = true)
        TestBackend.awaitMain { activity.screen() is OnboardingFragment }
        // Compares the exact class, so a subclass of OnboardingFragment would fail here even
        // though the wait above passed.
        assertEquals(OnboardingFragment::class.java, activity.screen()!!::class.java)
    }
}
