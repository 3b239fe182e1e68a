/*
 * Drives one Robolectric run of MainActivity to a loaded main screen and reports it twice: as an
 * indented text tree of the shown views and, when drawing works, as a PNG of the window. launch
 * builds and sets up the activity, waits on the main looper until the screen has content, then
 * walks the decor view recursively through dump.
 */
package su.priritia.rosakhutor2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import su.priritia.rosakhutor2.activity.MainActivity
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import java.io.File

/**
 * Starts the app in its host (Robolectric) against the backend stand-in, waits for the feed to fill
 * and prints what the screen shows; writes target/screen.png where native graphics run.
 * Run it with README's start command (it is not one of the tests).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenLauncher {

    @Test
    fun launch() {
        PreferencesUtils.Content.isFirstStart(Components.getInstance().commonComponentsContainer().preferencesHelper)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Both conditions are needed: stories alone could still dump an empty area label;
        // awaitMain fails after its timeout if either never holds.
        TestBackend.awaitMain {
            (activity.findViewById<ViewGroup?>(R.id.llStories)?.childCount ?: 0) > 0
                    && activity.findViewById<TextView?>(R.id.tvArea)?.text?.isNotEmpty() == true
        }
        val root = activity.window.decorView
        println("Screen of ${activity.javaClass.simpleName} (backend ${TestBackend.server.baseUrl()}):")
        dump(root, 0)
        // Any failure while drawing, including createBitmap refusing a zero width or height, is
        // printed instead of ending the run.
        try {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture of the screen: target/screen.png")
        } catch (e: Throwable) {
            println("No picture of the screen here: $e")
        }
    }

    private fun dump(view: View, depth: Int) {
        // Hidden views and their whole subtrees are skipped, since isShown is false for every
        // child of a hidden parent.
        if (!view.isShown) return
        // Ids the resources cannot name print without a name rather than stopping the dump.
        val id = if (view.id != View.NO_ID) try {
            "#" + view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            ""
        } else ""
        // Blank texts print nothing; line breaks become spaces so each view stays on one output
        // line.
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"" + it.toString().replace('\n', ' ') + "\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
        }
    }
}
