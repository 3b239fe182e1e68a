/*
 * Contract for configuring a web view and loading a nullable address.
 */
package su.priritia.rosakhutor2.uibehaviors.webview

interface SetupWebViewBehavior {
    fun setupWebView(link: String?)
    fun loadLink(url: String?)
}
