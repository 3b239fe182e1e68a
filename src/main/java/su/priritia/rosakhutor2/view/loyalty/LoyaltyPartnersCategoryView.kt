/*
 * Renders one partner category as a list item: an image picked from the category's name, the name
 * itself, and a line with the category's maximum discount. The base class supplies the binding for
 * the layout returned by getLayoutRes, and setData fills that binding from the model.
 */
package su.priritia.rosakhutor2.view.loyalty

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewLoyaltyPartnersCategoryBinding
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.model.loyalty.PartnersCategory
import su.priritia.rosakhutor2.view.CustomListItemView

class LoyaltyPartnersCategoryView @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0)
    :
        CustomListItemView<ViewLoyaltyPartnersCategoryBinding, PartnersCategory>(context, attrs, defStyleAttr) {

    init {
        setWrapWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_loyalty_partners_category

    override fun setData(model: PartnersCategory) {
        // The image resource is looked up by the category's name text rather than by any other
        // field of the model.
        binding.ivImage.setImageResource(HardcodeUtils.Loyalty.getImageForCategory(model.name))
        binding.tvName.text = model.name
        // The maximum discount is first turned into text by Utils.Content.getStringFromDouble and
        // then inserted into the partners_category_discount_title format string.
        binding.tvInfo.text = resources.getString(R.string.partners_category_discount_title,
                Utils.Content.getStringFromDouble(model.maxDiscount))
    }
}
