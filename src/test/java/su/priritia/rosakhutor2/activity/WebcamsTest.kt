/*
 * Goes from the feed to the webcams list, searches it, opens a camera's preview, moves to another
 * camera, and switches to full screen. The check at each step is the URI of the media item loaded
 * into the screen's ExoPlayer PlayerView. Switching cameras stays on the preview screen. Full
 * screen must keep the same stream and request a sensor landscape orientation from the activity.
 */
package su.priritia.rosakhutor2.activity

import android.content.pm.ActivityInfo
import android.view.View
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.TestBackend
import su.priritia.rosakhutor2.fragments.FeedFragment
import su.priritia.rosakhutor2.fragments.webcams.WebcamItemFragment
import su.priritia.rosakhutor2.fragments.webcams.WebcamStreamFragment
import su.priritia.rosakhutor2.fragments.webcams.WebcamsFragment

/** Webcams from the feed: search, a camera's preview playing its stream, the next camera, the full-screen stream in landscape. */
@RunWith(RobolectricTestRunner::class)
class WebcamsTest : ContentSteps() {

    /**
     * Reads the URI of the current media item of the first PlayerView on the screen. Any missing
     * step, such as no player or no item yet, throws, so it is called only after the title has
     * been awaited.
     */
    private fun MainActivity.playing() = screen()!!.view!!.all().filterIsInstance<PlayerView>().first().player!!.currentMediaItem!!.playbackProperties!!.uri.toString()

    @Test
    fun cameraFoundPlaysItsStreamAndGoesFullScreen() {
        val activity = start()
        TestBackend.awaitMain { activity.screen() is FeedFragment }
        activity.tap(activity.getString(R.string.webcams_title))
        TestBackend.awaitMain { activity.screen() is WebcamsFragment && activity.shown("Роза 1600") != null }

        activity.expandSheet()
        activity.findViewById<View>(R.id.btSearch).performClick()
        activity.type("плато")
        TestBackend.awaitMain { activity.shown("Роза 1600") == null && activity.shown("Роза Плато") != null }
        activity.tap("Роза Плато")
        TestBackend.awaitMain { activity.screen() is WebcamItemFragment && activity.findViewById<android.widget.TextView>(R.id.tvContentTitle).text == "Роза Плато" }
        assertEquals("http://cams.example/58aaf668f58a1c0d5ceda954/index.m3u8", activity.playing())

        // Tapping another camera's name from the preview changes the title and the stream in
        // place.
        activity.tap("Роза Долина")
        TestBackend.awaitMain { activity.findViewById<android.widget.TextView>(R.id.tvContentTitle).text == "Роза Долина" }
        assertEquals("http://cams.example/583839dc95db2a99ecdc8bbd/index.m3u8", activity.playing())

        activity.findViewById<View>(R.id.btToFullScreen).performClick()
        TestBackend.awaitMain { activity.screen() is WebcamStreamFragment }
        // Full screen asks the activity for sensor landscape and keeps the stream of the camera
        // that was open.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        assertEquals("http://cams.example/583839dc95db2a99ecdc8bbd/index.m3u8", activity.playing())
    }
}
