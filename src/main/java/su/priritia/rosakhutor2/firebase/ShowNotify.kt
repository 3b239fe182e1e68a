/*
 * Posts a notification as a side effect of construction. It builds it with the app icons, a white
 * colour, the title, body, default sound and auto-cancel. Tapping it opens MainActivity, which
 * gets the title, body and every data entry as extras. It is posted under a random id, which is
 * also the request code for its PendingIntent.
 */
package su.priritia.rosakhutor2.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import android.support.v4.app.NotificationCompat

import java.util.Random

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.activity.MainActivity

class ShowNotify(context: Context, title: String?, body: String?, data: Map<String, String>) {

    init {
        showNotify(context, title, body, data);
    }

    /**
     * Negates negative draws so that the id and request code are usually non-negative.
     */
    private fun getRandomInt(): Int {
        val rnd = Random().nextInt()
        return if (rnd < 0) rnd * -1 else rnd
    }

    private fun showNotify(context: Context, title: String?, body: String?, data: Map<String, String>) {
        val builder = genBuilder(context)
        builder?.apply {
            setSmallIcon(R.drawable.notification_icon)
            setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
            setColor(context.resources.getColor(R.color.white))
            setContentTitle(title)
            setContentText(body)
            setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            setAutoCancel(true)
        }

        // A fresh random id per call keeps one notification from replacing another, though ids may
        // collide; as the request code it gives each notification its own PendingIntent.
        val id = getRandomInt()
        val notificationIntent = generateIntent(context, title, body, data);
        builder?.setContentIntent(getPendingActivity(context, notificationIntent, id))

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager?.notify(id, builder?.build())
    }

    private fun genBuilder(context: Context): NotificationCompat.Builder? {
        // From Android O on, the builder is tied to a notification channel id.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, "Rosa Khutor Channel")
        } else {
            NotificationCompat.Builder(context)
        }
    }

    private fun getPendingActivity(context: Context, intent: Intent, requestCode: Int): PendingIntent? {
        // FLAG_ONE_SHOT lets this PendingIntent be used only once.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT)
    }

    private fun generateIntent(context: Context, title: String?, body: String?, data: Map<String, String>): Intent {
        val intent = Intent(context, MainActivity::class.java)
        // A null title or body becomes an empty string. The data extras are added afterwards, so a
        // data key named "title" or "body" replaces these values.
        title?.let { intent.putExtra( "title", title ) } ?: intent.putExtra( "title", "" )
        body?.let { intent.putExtra( "body", body ) } ?: intent.putExtra( "body", "" )
        for ( (k, v) in data ) {
            intent.putExtra( k, v );
        }
        return intent
    }
}
