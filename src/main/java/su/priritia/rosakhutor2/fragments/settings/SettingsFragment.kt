/*
 * Shows the main settings screen with rows for season, push settings and terms of use, a rate-us
 * link and a version label. onCreateView fixes the top padding, wires the click handlers, sets the
 * version text and fills the season row. Choosing a season opens a bottom sheet whose only wired
 * option, winter, closes it. The push row switches fragments through the main view model, and the
 * terms row passes the terms link from default settings to the web view.
 */
package su.priritia.rosakhutor2.fragments.settings

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentSettingsBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.utils.AnalyticsUtils
import su.priritia.rosakhutor2.helpers.utils.OtherAppsUtils
import su.priritia.rosakhutor2.uihelpers.BottomSheetDialogs

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_settings
    }

    override fun getFragmentType(): FragmentType {
        return FragmentType.SETTINGS
    }

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.nsv)

        setListeners()
        setVersion()
        hardCodeSeason()
    }

    /**
     * The season subtitle is always the winter string and is never read from any stored choice.
     */
    private fun hardCodeSeason() = setSeason(getString(R.string.winter))

    private fun setListeners() {
        binding.sSeason.addRipple(R.color.light_violet_f6).setOnClickListener { changeSeason() }
        binding.sPush.addRipple(R.color.light_violet_f6).setOnClickListener { toPushSettings() }
        binding.sTermsOfUse.addRipple(R.color.light_violet_f6).setOnClickListener { toTermsOfUse() }
        binding.tvRateUs.addRipple(R.color.light_violet_f6).setOnClickListener { rateUs() }
    }

    private fun setVersion() {
        // The version is a fixed literal formatted into the version_s string resource.
        binding.tvVersion.text = getString(R.string.version_s, "2.0.492")
    }

    private fun setSeason(sSeason: String) {
        binding.sSeason.setSubText(sSeason)
    }

    private fun rateUs() {
        // Opens the store listing through OtherAppsUtils with the current context.
        OtherAppsUtils.openLink(requireContext(), "https://play.google.com/store/apps/details?id=com.rosaski.mobile")
    }

    private fun toTermsOfUse() {
        // If default settings hold no value yet, null is passed as the link.
        mainViewModel.setWebViewLink(mainViewModel.defaultSettings().value?.terms)
    }

    private fun toPushSettings() {
        mainViewModel.switchFragment(FragmentType.PUSH_SETTINGS)
    }

    private fun changeSeason() {
        AnalyticsUtils.logCustomEvent(requireContext(), "изменение настроек сезона", mutableMapOf())
        // Inflated with a null parent because the view goes to the bottom sheet dialog as its
        // content.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_pseudo_choose_season, null)
        val dialog = BottomSheetDialogs.getBottomSheetDialogWithContentView(requireContext(), view)

        // Tapping winter only dismisses the sheet; no season value is stored or changed.
        view.findViewById<TextView>(R.id.tvWinter).addRipple(R.color.light_violet_f6).setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

}
