package su.priritia.rosakhutor2

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in, started once for the whole test run on a free port; the app's base URL
 * setting points at it before the first application starts.
 */
object TestBackend {

    val server: BackendServer by lazy {
        BackendServer().start(0).also { System.setProperty("rosakhutor.baseUrl", it.baseUrl()) }
    }

    /** Runs the main looper until the condition holds (answers arrive on Rx's io threads). */
    fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
