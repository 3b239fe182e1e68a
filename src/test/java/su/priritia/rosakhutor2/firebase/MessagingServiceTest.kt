/*
 * Feeds Firebase messages to MessagingService and checks the notifications it posts. A
 * notification's content intent is what a tap would start, so starting MainActivity with its saved
 * intent replays the tap. An app link must open its screen in the app. A web link must be handed
 * to the system through a chooser. Two notifications posted together must each keep their own
 * link.
 */
package su.priritia.rosakhutor2.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.activity.ContentSteps
import su.priritia.rosakhutor2.fragments.lifts.LiftInfoFragment

/** A push becomes a notification, and tapping it opens the screen of the link it carries. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest : ContentSteps() {

    /**
     * The message's data map carries JSON with a uri field under "data". The posted notification
     * is then found by its title, and single throws if no notification or more than one has that
     * title.
     */
    private fun push(uri: String, title: String): Notification {
        Robolectric.setupService(MessagingService::class.java)
                .onMessageReceived(RemoteMessage(mapOf("data" to "{\"uri\":\"$uri\"}"), title, "Гондола снова работает"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == title }
    }

    @Test
    fun pushWithAnAppLinkOpensItsScreen() {
        // The saved intent inside the PendingIntent is used as the launch intent, just as a tap on
        // the notification would deliver it.
        val activity = start(shadowOf(push("rosaapp2://lifts?id=13", "Подъёмник открыт").contentIntent).savedIntent)
        TestBackend.awaitMain { activity.screen() is LiftInfoFragment && activity.shown("Стрела") != null }
    }

    @Test
    fun eachNotificationOpensItsOwnLink() {
        // Both notifications are posted before either is opened, so a later PendingIntent would
        // show up here if it replaced the link of an earlier one.
        val lift = push("rosaapp2://lifts?id=3", "Подъёмник открыт")
        val site = push("https://rosaski.example/news", "Новости")

        val activity = start(shadowOf(site.contentIntent).savedIntent)
        // The activity starts the external page asynchronously, so the test waits until some
        // activity has been started before taking it.
        TestBackend.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://rosaski.example/news", opened.dataString)

        val liftActivity = start(shadowOf(lift.contentIntent).savedIntent)
        TestBackend.awaitMain { liftActivity.screen() is LiftInfoFragment && liftActivity.shown("Кавказский экспресс (до 1600)") != null }
    }
}
