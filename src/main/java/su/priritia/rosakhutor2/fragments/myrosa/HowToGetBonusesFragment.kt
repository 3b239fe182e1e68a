/*
 * Info screen about earning bonuses. The category sentence ends in a colored, clickable category
 * name that opens the partner list, filtered by a bundle flag. "Understand" replaces this screen
 * with the self-charging QR reader, and the close button goes back.
 */
package su.priritia.rosakhutor2.fragments.myrosa

import android.os.Bundle
import android.view.View

import su.priritia.flowcontrol3.base.SwitchStateOperation
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentHowToGetBonusesBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.extensions.clickSpan
import su.priritia.rosakhutor2.helpers.extensions.recolor

class HowToGetBonusesFragment : BaseFragment<FragmentHowToGetBonusesBinding>() {

    override fun getFragmentType(): FragmentType = FragmentType.HOW_TO_GET_BONUSES

    override fun getLayoutRes() = R.layout.fragment_how_to_get_bonuses

    override fun onCreateView(root: View) {
        fixRootTopPadding(binding.llRoot)
        setListeners()
        setupCategoryText()
    }

    private fun setupCategoryText() {
        // The leading newline puts the category name on its own line; it counts toward
        // category.length, so the span also covers it.
        val category = "\n" + getString(R.string.how_to_get_bonuses_where_category)
        val fullText = getString(R.string.how_to_get_bonuses_where_s, category)
        binding.tvCategoryText.text = fullText

        // the category name is the tail of the text; make it a colored clickable link
        val categoryStart = binding.tvCategoryText.length() - category.length
        val categoryEnd = binding.tvCategoryText.length()

        val categoryColored = binding.tvCategoryText.recolor(categoryStart, categoryEnd, R.color.blue_4a)
        categoryColored.clickSpan(categoryStart, categoryEnd, false) {
            toCategory()
        }
    }

    private fun toCategory() {
        mainViewModel.switchFragment(FragmentType.LOYALTY_PARTNERS,
                Bundle().apply {
                    // Flag read by the partners screen's arguments.
                    putBoolean("partners_category_with_self_accrual", true)
                }
        )
    }

    private fun setListeners() {
        binding.bClose.setOnClickListener { back() }
        binding.tvUnderstand.setOnClickListener {
            // Switches with the REPLACE operation, unlike toCategory, which uses the default
            // switch.
            mainViewModel.switchFragment(FragmentType.SELF_CHARGING_QR_READER, SwitchStateOperation.REPLACE)
        }
    }

}
