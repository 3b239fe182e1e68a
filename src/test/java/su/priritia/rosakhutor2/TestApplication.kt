package su.priritia.rosakhutor2

/** The app as it starts, pointed at the backend stand-in. */
class TestApplication : RosaKhutorApplication() {

    override fun onCreate() {
        TestBackend.server
        super.onCreate()
    }
}
