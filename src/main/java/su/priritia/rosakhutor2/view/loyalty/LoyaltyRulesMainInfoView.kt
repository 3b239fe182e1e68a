/*
 * Fills a rules summary made of two blocks, left and right, each with a discount, a title and a
 * description taken from RulesMainInfo. Both discounts follow the same path: the double becomes
 * text through Utils.Content.getStringFromDouble and is then inserted into the
 * prefix_string_percents_without_space format string.
 */
package su.priritia.rosakhutor2.view.loyalty

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewLoyaltyRulesMainInfoBinding
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.network.model.loyalty.rules.RulesMainInfo
import su.priritia.rosakhutor2.view.CustomDataView

class LoyaltyRulesMainInfoView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0)
    :
        CustomDataView<ViewLoyaltyRulesMainInfoBinding, RulesMainInfo>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_loyalty_rules_main_info

    override fun setData(model: RulesMainInfo) {
        // The left and right blocks are filled independently, and no value from one block is used
        // in the other.
        binding.tvLeftBlockDiscount.text = resources.getString(R.string.prefix_string_percents_without_space,
                Utils.Content.getStringFromDouble(model.leftDiscount))
        binding.tvLeftBlockTitle.text = model.leftTitle
        binding.tvLeftBlockDescription.text = model.leftDescription

        binding.tvRightBlockDiscount.text = resources.getString(R.string.prefix_string_percents_without_space,
                Utils.Content.getStringFromDouble(model.rightDiscount))
        binding.tvRightBlockTitle.text = model.rightTitle
        binding.tvRightBlockDescription.text = model.rightDescription
    }
}
