/*
 * Turns an incoming intent or a raw link string into a link type plus link and hands them to
 * openLinkCallback. VIEW intents pass their data straight through as a deeplink. Other intents
 * need a JSON "data" extra whose "uri" field is classified by prefix. handleLink wraps a string in
 * that same extra, so both entry points share handleIntent.
 */
package su.priritia.rosakhutor2.helpers

import android.content.Intent

import com.google.gson.Gson

import su.priritia.rosakhutor2.firebase.LinkType
import su.priritia.rosakhutor2.helpers.extensions.toJson

class IntentsHandler {

    /**
     * The default does nothing, so links are dropped until a caller assigns a callback.
     */
    var openLinkCallback: (linkType: LinkType, link: String) -> Unit = { _, _ -> }

    fun handleIntent(intent: Intent) {
        when {
            intent.action != null && intent.action == Intent.ACTION_VIEW -> {
                handleActionViewIntent(intent)
                return
            }
            !isIntentDataWithLink(intent) -> return
        }

        val gson = Gson()
        // A missing "data" extra parses to null and falls back to an empty map, so the uri lookup
        // yields null and returns early.
        val dataMap = gson.fromJson(intent.extras?.getString("data"), Map::class.java) as Map<String, Any>? ?: HashMap()

        val link = dataMap["uri"] as String?
        if (link.isNullOrEmpty() || link!!.trim().isEmpty()) return
        // The "http" check runs first, so a uri starting with "http" that also contains
        // "rosaapp2:" counts as EXTERNAL. Uris matching neither check return without calling back.
        val linkType = when {
            link.startsWith("http") -> LinkType.EXTERNAL
            link.contains("rosaapp2:") -> LinkType.DEEPLINK
            else -> return
        }
        openLinkCallback(linkType, link)
    }

    fun handleLink(link: String?) {
        link?.apply {
            val intent = Intent().apply {
                putExtra("data", hashMapOf("uri" to link).toJson())
            }
            handleIntent(intent)
        }
    }

    private fun isIntentWithLink(intent: Intent): Boolean = intent.extras != null && intent.extras!!.containsKey("uri")
    private fun isIntentDataWithLink(intent: Intent): Boolean = intent.extras != null && intent.extras!!.containsKey("data")

    private fun handleActionViewIntent(intent: Intent) {
        intent.data?.apply {
            // The whole data Uri is passed as text and tagged DEEPLINK whatever its scheme.
            openLinkCallback(LinkType.DEEPLINK, intent.data.toString())
        }
    }

}
