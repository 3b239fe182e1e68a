/*
 * Configures a WebView and reports loading to an optional request handler. loadLink signals the
 * start of a load. The chrome client installed by setupWebView signals loaded once progress
 * reaches loadEndPercent. Both calls pass this behavior as the argument.
 */
package su.priritia.rosakhutor2.uibehaviors.webview

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import su.priritia.rosakhutor2.network.loader.MainApiRequestHandler

open class WebViewChromeBehavior(protected var webView: WebView, protected var loader: MainApiRequestHandler?) : SetupWebViewBehavior {
    /**
     * Progress threshold, in percent, counted as loaded. It is read on every progress report, so
     * it can be changed at any time.
     */
    var loadEndPercent = DEFAULT_LOAD_OFF_PERCENT

    /**
     * Load link in WebView
     */
    override fun loadLink(url: String?) {
        // A null url loads nothing and sends no start signal.
        url?.let {
            loader?.handleStart(this)
            webView.loadUrl(url)
        }
    }

    /**
     * Set basic settings to specified WebView and load [link]
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun setupWebView(link: String?) {
        with(webView) {
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(v: WebView?, progr: Int) {
                    super.onProgressChanged(v, progr)
                    // Every report at or above the threshold calls handleLoaded. With 95, reports
                    // of 95 and then 100 call it twice.
                    if (progr >= loadEndPercent) loader?.handleLoaded(this@WebViewChromeBehavior)
                }
            }
            // The client is installed before loading, so progress from this first load is caught.
            loadLink(link)
        }
    }

    companion object {
        const val DEFAULT_LOAD_OFF_PERCENT = 95
    }
}
