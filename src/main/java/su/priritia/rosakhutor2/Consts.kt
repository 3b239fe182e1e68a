/*
 * Holds the constants other code reads for the preferences file name and for building deep links.
 */
package su.priritia.rosakhutor2

/**
 * App-wide constants: the local cache version and the app's deep link format.
 */
object Consts {

    /** Part of the preferences file name (PreferencesHelper.appPreferences); raising it starts with empty preferences. */
    const val cacheVersion = 1

    /**
     * Keeps the scheme next to the link builder, so every link made here uses the same scheme.
     */
    object Deeplinks {
        /** Scheme of the app's deep links (the manifest's VIEW intent filter, IntentsHandler's "rosaapp2:" check). */
        const val SCHEME = "rosaapp2"

        /**
         * "rosaapp2://<section>?id=<id>", e.g. "rosaapp2://stories?id=5": DeepLinkHandler matches the section word
         * and reads the "id" query parameter (the uri must be hierarchical for getQueryParameter).
         */
        @JvmStatic
        fun makeIdLink(section: String, id: Int): String = "$SCHEME://$section?id=$id"
    }
}
