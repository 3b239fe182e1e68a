/*
 * Turns each incoming push into a notification through ShowNotify and starts SendPushTokenCommand
 * when the push token changes.
 */
package su.priritia.rosakhutor2.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives push messages, shown as notifications that open the app with the message's data, and
 * new push tokens, sent to the server.
 */
class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // For a data-only message, notification is null, so both title and body are null. The data
        // map is passed whole.
        ShowNotify(this, remoteMessage.notification?.title, remoteMessage.notification?.body, remoteMessage.data)
    }

    override fun onNewToken(token: String) {
        SendPushTokenCommand().invoke()
    }
}
