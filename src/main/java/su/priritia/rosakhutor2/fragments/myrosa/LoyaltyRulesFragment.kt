/*
 * Shows the loyalty rules screen: a collapsing toolbar, a rules summary, support contacts, and
 * rows that open detailed rules, FAQ or feedback. onCreateView builds the UI behaviors before it
 * observes the view model, because the observers write through the lateinit contactsBehavior. The
 * default settings live data is observed twice. Contacts are refreshed on every emission,
 * including null, while the rules summary is set only from non-null settings.
 */
package su.priritia.rosakhutor2.fragments.myrosa

import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentLoyaltyRulesBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.observeIt
import su.priritia.rosakhutor2.helpers.extensions.observeNotNull
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.network.model.loyalty.rules.RulesMainInfo
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingChangeAlphaBehavior
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingToolbarStateChangeBehavior
import su.priritia.rosakhutor2.uibehaviors.profile.ContactsBehavior
import su.priritia.rosakhutor2.uibehaviors.profile.SetContactsBehavior

class LoyaltyRulesFragment : BaseFragment<FragmentLoyaltyRulesBinding>() {

    private lateinit var collapsingToolbarStateChangeBehavior: CollapsingToolbarStateChangeBehavior
    private lateinit var contactsBehavior: ContactsBehavior

    override fun getFragmentType() = FragmentType.LOYALTY_RULES

    override fun getLayoutRes() = R.layout.fragment_loyalty_rules

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.toolbar)
        fixRootBottomPadding(binding.llContent)
        // Must precede observeViewModel, since setContacts uses contactsBehavior.
        initUiBehaviors()
        setListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // A null config passes null phone and email on to the contacts behavior.
        observeIt(mainViewModel.defaultSettings().liveData, this) { configData ->
            setContacts(configData?.myRosaPhone, configData?.myRosaEmail)
        }

        observeNotNull(mainViewModel.defaultSettings().liveData, this) { configData ->
            setRulesInfo(configData.rulesMainInfo)
        }
    }

    private fun setListeners() {
        binding.bCvClose.setOnClickListener { back() }
        binding.bToolbarClose.setOnClickListener { back() }

        binding.llBottomFeedBack.addRipple(R.color.light_violet_f6)
                .setOnClickListener { sendFeedBack() }

        // Link rows only hand a URL to the view model, which opens the web view.
        binding.llDetailedRules.addRipple(R.color.light_violet_f6)
                .setOnClickListener { mainViewModel.setWebViewLink("https://loyalty.example/?show=rules") }

        binding.tvFaq.addRipple(R.color.light_violet_f6)
                .setOnClickListener { mainViewModel.setWebViewLink("https://loyalty.example/?show=faq") }
    }

    private fun sendFeedBack() {
        // Passes this screen's type so the support flow knows which screen it was opened from.
        supportViewModel.switchToSupportFrg(fragmentType)
    }

    private fun setContacts(number: String?, email: String?) {
        contactsBehavior.setEmail(email)
        contactsBehavior.setHotline(number)
    }

    private fun setRulesInfo(info: RulesMainInfo) {
        binding.loyaltyRulesMainInfoView.setData(info)
    }

    private fun initUiBehaviors() {
        val behavior = CollapsingChangeAlphaBehavior()
        // Ties the alpha change to the app bar's collapsing state, with the toolbar as the view
        // that reacts to the scrim.
        behavior.setCollapsingToolbarStateChangeHandler(binding.appBarLayout, binding.collapsingToolbarLayout)
        behavior.setScrimStateViews(binding.toolbar)
        collapsingToolbarStateChangeBehavior = behavior

        contactsBehavior = SetContactsBehavior(binding.tvHotlineValue, binding.tvEmailValue)
    }
}
