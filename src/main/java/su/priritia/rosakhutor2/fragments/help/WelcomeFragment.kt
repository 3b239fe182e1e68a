/*
 * Welcome screen with two actions: Skip, which hands control to mainViewModel.skipAfterAuth, and
 * Get recommendations, which shows a toast. The root layout's top padding is adjusted before the
 * listeners are attached.
 */
package su.priritia.rosakhutor2.fragments.help

import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentWelcomeBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.addBackgroundRect
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.uihelpers.Alerts

class WelcomeFragment : BaseFragment<FragmentWelcomeBinding>() {

    override fun getFragmentType() = FragmentType.WELCOME

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        setListeners()
    }

    private fun setListeners() {
        with(binding) {
            // The first parameter keeps its default, only the corner radius is given
            tvSkip.addBackgroundRect(radiusRes = R.dimen.size_8).addRipple(R.color.blue_d2).setOnClickListener { skip() }
            tvGetRecommendations.addRipple(R.color.blue_d2).setOnClickListener { getRecommendations() }
        }
    }

    private fun skip() {
        // The view model decides what happens after skipping, not this fragment.
        mainViewModel.skipAfterAuth()
    }

    private fun getRecommendations() {
        Alerts.toast(this, ":GET RECOMMENDATIONS:")
    }

    override fun getLayoutRes() = R.layout.fragment_welcome
}
