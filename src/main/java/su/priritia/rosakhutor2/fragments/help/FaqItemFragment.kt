/*
 * Shows one FAQ item on a collapsing-toolbar screen. onCreateView wires the close buttons, creates
 * the alpha behaviour and binds it to the app bar, then observes the support view model's selected
 * item. Each non-null item fills the image, title, description, inner toolbar and HTML body.
 */
package su.priritia.rosakhutor2.fragments.help

import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentFaqItemBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.extensions.loadByPicasso
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.helpers.utils.TextUtils
import su.priritia.rosakhutor2.network.model.SimpleModel
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingChangeAlphaBehavior
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingToolbarStateChangeBehavior

class FaqItemFragment : BaseFragment<FragmentFaqItemBinding>() {

    /**
     * Assigned in initBehaviors; onCreateView must call that before setUiBehaviorsData, or reading
     * this property throws.
     */
    private lateinit var collapsingToolbarStateChangeBehavior: CollapsingToolbarStateChangeBehavior

    override fun getFragmentType() = FragmentType.FAQ_ITEM

    override fun onCreateView(root: View) {
        setListeners()
        initBehaviors()
        setUiBehaviorsData()
        observeToViewModel()
    }

    private fun setListeners() {
        // Done and the close button both lead to back(), so either one leaves the screen.
        binding.tvDone.addRipple(R.color.light_violet_f6).setOnClickListener { back() }
        binding.bClose.setOnClickListener { back() }
    }

    private fun initBehaviors() {
        collapsingToolbarStateChangeBehavior = CollapsingChangeAlphaBehavior()
    }

    private fun setUiBehaviorsData() {
        // The toolbar is registered as the scrim-state view, and the content title and close
        // button as default-state views. CollapsingChangeAlphaBehavior handles the switch between
        // them.
        collapsingToolbarStateChangeBehavior.setCollapsingToolbarStateChangeHandler(binding.appBarLayout, binding.collapsingToolbarLayout)
        collapsingToolbarStateChangeBehavior.setScrimStateViews(binding.toolbar)
        collapsingToolbarStateChangeBehavior.setDefaultStateViews(binding.tvContentTitle, binding.bClose)
    }

    private fun setToolbar() {
        binding.innerToolbar.setLeftButton(R.drawable.ic_close_black) { back() }
    }

    private fun observeToViewModel() {
        // Runs again for each non-null emission, so the toolbar and content are refreshed whenever
        // the selected item changes.
        supportViewModel.selectedFaqItem.observeNotNull(this) { faqItem ->
            setToolbar()
            setFaqItem(faqItem)
            setContent(faqItem.text)
        }
    }

    private fun setContent(htmlText: String?) {
        // The text may be null and is passed to TextUtils.setHtmlText as is.
        TextUtils.setHtmlText(binding.tvContent, htmlText)
    }

    private fun setFaqItem(faqItem: SimpleModel) {
        binding.ivTopImage.loadByPicasso(faqItem.image, R.drawable.ic_clap_tag_rent)
        binding.tvContentTitle.text = faqItem.title
        // The same title goes to both the content header and the inner toolbar.
        binding.innerToolbar.setTitle(faqItem.title)
        binding.tvDescription.text = faqItem.description
    }


    override fun getLayoutRes() = R.layout.fragment_faq_item
}
