/*
 * Owns one BackendServer for the run, created on first access; its port is kept so comeBack
 * restarts it at the same address after goOffline. awaitMain is the tests' shared wait on the main
 * looper.
 */
package su.priritia.rosakhutor2

import android.os.Looper
import backend.BackendServer
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in, started once for the whole test run on a free port; the app's base URL
 * setting points at it before the first application starts (TestApplication).
 */
object TestBackend {

    private var port = 0

    val server: BackendServer by lazy {
        // Port 0 asks for any free port; the real one is read back right away.
        BackendServer().start(0).also {
            port = it.port()
            System.setProperty("rosakhutor.baseUrl", it.baseUrl())
        }
    }

    /** Takes the server off the network, as a lost connection would. */
    fun goOffline() = server.stop()

    fun comeBack() {
        server.start(port)
    }

    /**
     * Runs the main looper, letting its clock go on so animations end, until the condition holds
     * (answers arrive on Rx's io threads).
     */
    fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Fails with "timed out" after about 10 seconds of wall time.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The short sleep gives Rx io threads time to post their results to the main looper.
            Thread.sleep(5)
        }
    }
}
