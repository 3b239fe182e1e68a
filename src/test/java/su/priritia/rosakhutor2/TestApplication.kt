/*
 * The order inside onCreate matters: the server and the cleared state must be in place before
 * super.onCreate builds the app.
 */
package su.priritia.rosakhutor2

import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import su.priritia.rosakhutor2.common.Components
import su.priritia.rosakhutor2.network.ApiProvider

/**
 * The app as it starts, pointed at the backend stand-in; Robolectric starts no manifest
 * providers, so Picasso's is started here as the system would. Each test's application starts as
 * in a new process: without the process-wide components and the sign-in an earlier test left.
 */
class TestApplication : RosaKhutorApplication() {

    override fun onCreate() {
        // Touching the lazy server starts it and sets the base URL property before super.onCreate
        // runs.
        TestBackend.server
        Components::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ApiProvider.getInstance().userTokenInfo.token = null
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        super.onCreate()
    }
}
