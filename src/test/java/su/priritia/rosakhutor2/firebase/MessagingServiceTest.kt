package su.priritia.rosakhutor2.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import su.priritia.rosakhutor2.ShellTest
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.lifts.LiftInfoFragment

/** A push becomes a notification, and tapping it opens the screen of the link it carries. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest : ShellTest() {

    @Test
    fun pushWithAnAppLinkOpensItsScreen() {
        val service = Robolectric.setupService(MessagingService::class.java)
        service.onMessageReceived(RemoteMessage(mapOf("data" to "{\"uri\":\"rosaapp2://lifts?id=1\"}"),
                "Подъёмник открыт", "Гондола снова работает"))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Подъёмник открыт", notification.extras.getString(Notification.EXTRA_TITLE))

        val activity = start(shadowOf(notification.contentIntent).savedIntent)
        TestBackend.awaitMain { activity.screen() is LiftInfoFragment }
    }
}
