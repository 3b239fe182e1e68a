/*
 * Watches subscriptions in two places: the server's topic list through PushApi, and the topics set
 * inside the FirebaseMessaging instance, read by reflection. For a signed-in user, ticking common
 * and loyalty pushes must put the bare topic names on the server and the names ending in _ru in
 * FCM. Following a track found by search and a lift found by type filter must do the same. A guest
 * cannot tick loyalty pushes, and ticking common pushes goes to FCM and local storage with no
 * topics request to the server.
 */
package su.priritia.rosakhutor2.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.settings.PushSettingsFragment
import su.priritia.rosakhutor2.fragments.settings.SettingsFragment
import su.priritia.rosakhutor2.fragments.settings.follow.FollowLiftsFragments
import su.priritia.rosakhutor2.fragments.settings.follow.FollowTracksFragment
import su.priritia.rosakhutor2.network.ApiProvider
import su.priritia.rosakhutor2.network.api.PushApi
import su.priritia.rosakhutor2.push.TopicAnalyzer

/** Push settings of a signed-in user: common and loyalty pushes, followed tracks and lifts reach the server and FCM. */
@RunWith(RobolectricTestRunner::class)
class PushSettingsTest : ShellTest() {

    @Suppress("UNCHECKED_CAST")
    private fun fcmTopics(): Set<String> = FirebaseMessaging::class.java.getDeclaredField("topics")
            .apply { isAccessible = true }.get(FirebaseMessaging.getInstance()) as Set<String>

    /**
     * Blocks on the server's topic list for the current session.
     */
    private fun serverTopics(): List<String> = ApiProvider.getInstance().get(PushApi::class.java).topics.blockingGet()

    /** Taps the shown row with this text, in the dialog on top if one shows, else on the screen. */
    private fun MainActivity.tap(text: String) {
        var row: View? = null
        TestBackend.awaitMain {
            // Only the latest dialog is checked, and only while it shows; otherwise the activity's
            // window is searched.
            val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: window.decorView
            row = root.all().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            row != null
        }
        // Climbs to the first view with a click listener, which is the row rather than its label.
        while (!row!!.hasOnClickListeners()) row = row!!.parent as View
        row!!.performClick()
    }

    @Test
    fun pushesAndFollowedTracksAndLiftsAreSubscribed() {
        val email = Accounts.create()
        val activity = start()
        // Signs in after start, so the settings below belong to this new account.
        activity.signInAs(email)

        activity.findViewById<View>(R.id.moreSectionView).performClick()
        TestBackend.awaitMain { activity.screen() is SettingsFragment }
        activity.findViewById<View>(R.id.sPush).performClick()
        TestBackend.awaitMain { activity.screen() is PushSettingsFragment }
        // Each checkbox is toggled through its inner llRoot view.
        activity.findViewById<View>(R.id.cbCommon).findViewById<View>(R.id.llRoot).performClick()
        activity.findViewById<View>(R.id.cbMyRosa).findViewById<View>(R.id.llRoot).performClick()
        // The server keeps the bare names, while FCM holds the same ones ending in _ru.
        TestBackend.awaitMain { serverTopics().containsAll(listOf("push_custom", "push_loyalty")) }
        assertTrue(fcmTopics().containsAll(listOf("push_custom_ru", "push_loyalty_ru")))

        activity.findViewById<View>(R.id.sTracks).performClick()
        TestBackend.awaitMain { activity.screen() is FollowTracksFragment }
        // The first right toolbar button is pressed before the toolbar's EditText gets the query.
        activity.findViewById<ViewGroup>(R.id.llRightButtons).getChildAt(0).findViewById<View>(R.id.buttonWrapper).performClick()
        activity.findViewById<ViewGroup>(R.id.toolbar).all().filterIsInstance<EditText>().first().setText("Див")
        // The filter has taken effect when Бухта, which does not contain the query, is gone from
        // the list.
        TestBackend.awaitMain { activity.findViewById<RecyclerView>(R.id.recyclerView).all().none { it is TextView && it.text.toString() == "Бухта" } }
        activity.tap("Дива")
        // Following the track adds one topic to the server and its _ru form to FCM.
        TestBackend.awaitMain { "tracks_4" in serverTopics() && "tracks_4_ru" in fcmTopics() }
        activity.onBackPressed()
        TestBackend.awaitMain { activity.screen() is PushSettingsFragment }

        activity.findViewById<View>(R.id.sLift).performClick()
        TestBackend.awaitMain { activity.screen() is FollowLiftsFragments }
        activity.findViewById<View>(R.id.ivFilter).performClick()
        activity.tap(activity.getString(R.string.lift_type_conveyor))
        // The filter has taken effect once Олимпия is gone from the list.
        TestBackend.awaitMain { activity.findViewById<RecyclerView>(R.id.recyclerView).all().none { it is TextView && it.text.toString() == "Олимпия" } }
        activity.tap("Траволатор «Ручеёк»")
        // The lift shows up in both places, like the track.
        TestBackend.awaitMain { "lifts_21" in serverTopics() && "lifts_21_ru" in fcmTopics() }
    }

    @Test
    fun guestCannotTakeLoyaltyPushesAndKeepsTopicsOnTheDevice() {
        val activity = start()
        TestBackend.awaitMain { activity.screen() is FeedFragment }
        activity.findViewById<View>(R.id.moreSectionView).performClick()
        TestBackend.awaitMain { activity.screen() is SettingsFragment }
        activity.findViewById<View>(R.id.sPush).performClick()
        TestBackend.awaitMain { activity.screen() is PushSettingsFragment }
        // A loyalty row that is not clickable means a guest cannot toggle it.
        assertFalse(activity.findViewById<View>(R.id.cbMyRosa).findViewById<View>(R.id.llRoot).isClickable)

        // The log size before the click marks where the guest's requests begin.
        val requests = TestBackend.server.log().size
        activity.findViewById<View>(R.id.cbCommon).findViewById<View>(R.id.llRoot).performClick()
        // The saved set of a TopicAnalyzer built for the PUSH kind must hold the bare name, while
        // FCM holds the _ru one.
        TestBackend.awaitMain { "push_custom_ru" in fcmTopics() && "push_custom" in TopicAnalyzer(0, activity, TopicAnalyzer.PUSH).saved }
        // None of the requests logged since the click may touch the topics endpoint.
        assertTrue(TestBackend.server.log().drop(requests).none { it.contains("api/push/topics") })
    }
}
