package su.priritia.rosakhutor2.activity

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.authreg.OnboardingFragment
import su.priritia.rosakhutor2.fragments.entertainments.EntertainmentsFragment
import su.priritia.rosakhutor2.fragments.help.SupportFragment
import su.priritia.rosakhutor2.fragments.myrosa.MyRosaFragment
import su.priritia.rosakhutor2.fragments.settings.SettingsFragment
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils

/** The app as a user starts it: the shell, its bottom bar, back and exit. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    private fun start(): MainActivity = controller.setup().get()

    /** The view models outlive an activity (they are shared through Components), so it must go. */
    @After
    fun finish() {
        controller.pause().stop().destroy()
    }

    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(containerId)

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Commands a finished test left in the process-wide switch queue are dropped. */
    @Before
    fun notFirstStart() {
        Components.getInstance().commonLiveDatasContainer().getSwitchFragmentsQueueLiveData().value!!.clear()
        PreferencesUtils.Content.isFirstStart(Components.getInstance().commonComponentsContainer().preferencesHelper)
    }

    @Test
    fun feedShowsTheServersContent() {
        val activity = start()
        TestBackend.awaitMain { activity.screen() is FeedFragment && activity.findViewById<View>(R.id.llStories) != null }
        TestBackend.awaitMain {
            activity.text(R.id.tvArea).isNotEmpty() && (activity.findViewById<android.view.ViewGroup>(R.id.llStories)).childCount > 0
        }
        val lifts = activity.findViewById<View>(R.id.feedWidgetLiftsView).findViewById<TextView>(R.id.tvInfo).text
        val tracks = activity.findViewById<View>(R.id.feedWidgetTracksView).findViewById<TextView>(R.id.tvInfo).text
        assertTrue("lifts: $lifts, tracks: $tracks", lifts.isNotEmpty() && tracks.isNotEmpty())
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
        TestBackend.awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
    }

    @Test
    fun firstStartOpensTheOnboarding() {
        Components.getInstance().commonComponentsContainer().preferencesHelper.putBoolean("FIRST_START", false)
        val activity = start()
        TestBackend.awaitMain { activity.screen() is OnboardingFragment }
        assertEquals(OnboardingFragment::class.java, activity.screen()!!::class.java)
    }
}
