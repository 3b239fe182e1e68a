package su.priritia.rosakhutor2

import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric

/**
 * The app as it starts, pointed at the backend stand-in; Robolectric starts no manifest
 * providers, so Picasso's is started here as the system would.
 */
class TestApplication : RosaKhutorApplication() {

    override fun onCreate() {
        TestBackend.server
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        super.onCreate()
    }
}
