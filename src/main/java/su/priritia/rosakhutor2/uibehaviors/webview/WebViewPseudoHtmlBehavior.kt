/*
 * Shows one bundled asset image in a zoomable WebView by wrapping its path in a minimal HTML page
 * instead of loading a URL. It keeps the parent's start and loaded signalling and its
 * loadEndPercent threshold.
 */
package su.priritia.rosakhutor2.uibehaviors.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import su.priritia.rosakhutor2.network.loader.MainApiRequestHandler

class WebViewPseudoHtmlBehavior(webView: WebView, loader: MainApiRequestHandler?) :
    WebViewChromeBehavior(webView, loader) {
    /**
     * Here url is a path relative to the app's assets folder, not a web address.
     */
    override fun loadLink(url: String?) {
        url?.let {
            loader?.handleStart(this)
            // The generated markup is loaded directly as UTF-8 HTML, with no base URL and no
            // history URL.
            webView.loadDataWithBaseURL(
                null,
                makePseudoHtmlFromAsset(it),
                "text/html",
                "utf-8",
                null
            )
        }
    }

    override fun setupWebView(link: String?) {
        with(webView) {
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // Zoom is enabled together with the built-in zoom controls so the user can scale the
            // image.
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(v: WebView?, progr: Int) {
                    super.onProgressChanged(v, progr)
                    // Uses the same threshold rule as the parent class, but reports this subclass
                    // instance.
                    if (progr >= loadEndPercent) loader?.handleLoaded(this@WebViewPseudoHtmlBehavior)
                }
            }
            loadLink(link)
        }
    }

    companion object {
        @JvmStatic
        fun makePseudoHtmlFromAsset(pathToAsset: String): String {
            val ASSETS_FOLDER = "file:///android_asset/"

            // The viewport is set to the device width and allows user scaling.
            val style =
                "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\">"
            return "<html><head>${style}</head><body><img src=\"${ASSETS_FOLDER}${pathToAsset}" + "\"></body></html>"
        }
    }
}
