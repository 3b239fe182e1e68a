/*
 * Drives sign-in and sign-out through the main view model of a started activity, and watches the
 * FirebaseMessaging topic set, read by reflection, for the subscriptions to swap.
 */
package su.priritia.rosakhutor2.push

import su.priritia.rosakhutor2.activity.Accounts
import su.priritia.rosakhutor2.activity.mainViewModel
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend

/** Signing in and out moves the device's FCM topics between the signed-out device and the user. */
@RunWith(RobolectricTestRunner::class)
class TopicSyncTest : ShellTest() {

    @Suppress("UNCHECKED_CAST")
    private fun fcmTopics(): Set<String> = FirebaseMessaging::class.java.getDeclaredField("topics")
            .apply { isAccessible = true }.get(FirebaseMessaging.getInstance()) as Set<String>

    @Test
    fun signInAndOutResubscribeTopics() {
        val email = Accounts.create()
        val activity = start()
        val mainViewModel = activity.mainViewModel()
        // Id 0 is used for the signed-out device, and its lifts_1 is subscribed at once as
        // lifts_1_ru.
        TopicAnalyzer(0, activity, TopicAnalyzer.LIFTS).add("lifts_1")
        assertTrue(fcmTopics().contains("lifts_1_ru"))

        mainViewModel.setEnteredEmail(email)
        mainViewModel.login("secret1")
        // Sign-in completes later on the main thread, so the test waits until a user is set and
        // the device's topic has left FCM.
        TestBackend.awaitMain { mainViewModel.user != null && !fcmTopics().contains("lifts_1_ru") }
        TopicAnalyzer(mainViewModel.user!!.id!!.toInt(), activity, TopicAnalyzer.LIFTS).add("lifts_5")
        assertTrue(fcmTopics().contains("lifts_5_ru"))

        mainViewModel.logout()
        // After logout the device's lifts_1 must come back, and the user's lifts_5 must be gone.
        TestBackend.awaitMain { fcmTopics().contains("lifts_1_ru") }
        assertFalse(fcmTopics().contains("lifts_5_ru"))
    }
}
