/*
 * Hosts an in-app web page. The web view is configured once through a WebViewChromeBehavior, and
 * every link emitted by the main view model's selectedWebViewLink is handed to that behavior to
 * load.
 */
package su.priritia.rosakhutor2.fragments

import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentWebViewBinding
import su.priritia.rosakhutor2.helpers.extensions.observeIt
import su.priritia.rosakhutor2.uibehaviors.webview.SetupWebViewBehavior
import su.priritia.rosakhutor2.uibehaviors.webview.WebViewChromeBehavior

class WebViewFragment : BaseFragment<FragmentWebViewBinding>() {
    private lateinit var setupWebViewBehavior: SetupWebViewBehavior

    override fun getLayoutRes(): Int = R.layout.fragment_web_view

    override fun getFragmentType(): FragmentType = FragmentType.WEB_VIEW

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        // This must run before observeToViewModel, because the observer callback reads the
        // lateinit behavior field and would throw if the field were still unset.
        initUiBehaviors()
        setListeners()
        observeToViewModel()
    }

    private fun initUiBehaviors() {
        setupWebViewBehavior = WebViewChromeBehavior(binding.webView, mainApiRequestHandler)
        setupWebViewBehavior.setupWebView(null)
    }

    private fun observeToViewModel() {
        observeIt(mainViewModel.selectedWebViewLink, this) { s ->
            setupWebViewBehavior.loadLink(s)
        }
    }

    private fun setListeners() {
        // The toolbar's left icon pops this screen through back().
        binding.toolbar.setLeftButton(R.drawable.ic_back_black, View.OnClickListener { back() })
    }
}
