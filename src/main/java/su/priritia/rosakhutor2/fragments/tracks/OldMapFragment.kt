/*
 * Landscape screen that shows the image at OLD_MAP_IMAGE in a WebView. On creation it builds a
 * WebViewPseudoHtmlBehavior from the binding's web view and mainApiRequestHandler and loads the
 * image through it. It also hooks the close icon to back() and passes the status bar to
 * fixToolbarWidth.
 */
package su.priritia.rosakhutor2.fragments.tracks

import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentOldMapBinding
import su.priritia.rosakhutor2.fragments.BaseLandscapeFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.uibehaviors.webview.SetupWebViewBehavior
import su.priritia.rosakhutor2.uibehaviors.webview.WebViewPseudoHtmlBehavior

class OldMapFragment : BaseLandscapeFragment<FragmentOldMapBinding>() {

    override fun getLayoutRes() = R.layout.fragment_old_map

    override fun getFragmentType() = FragmentType.OLD_MAP

    /**
     * Assigned in initUiBehaviors during onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var setupWebViewBehavior: SetupWebViewBehavior

    override fun onCreateView(root: View) {
        initUiBehaviors()
        setListeners()
        fixToolbarWidth(binding.statusBar)
    }

    private fun initUiBehaviors() {
        val webView = binding.webView
        setupWebViewBehavior = WebViewPseudoHtmlBehavior(webView, mainApiRequestHandler)
        setupWebViewBehavior.setupWebView(OLD_MAP_IMAGE)
    }

    private fun setListeners() {
        binding.ivClose.setOnClickListener { back() }
    }

    companion object {
        /**
         * Relative path handed to setupWebView; how it is resolved is left to the web view
         * behavior.
         */
        const val OLD_MAP_IMAGE = "img/old_map.jpg"
    }
}
