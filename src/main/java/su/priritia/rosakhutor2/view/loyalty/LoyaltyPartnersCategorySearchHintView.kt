/*
 * Binds a partner category into a search-hint row that shows the category name as its title. The
 * hint image is chosen by HardcodeUtils.Loyalty.getImageHintForCategory from that same name.
 * setMatchWrap runs at construction, before any data is bound.
 */
package su.priritia.rosakhutor2.view.loyalty

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewPartnersCategorySearchHintBinding
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.model.loyalty.PartnersCategory
import su.priritia.rosakhutor2.view.CustomListItemView

class LoyaltyPartnersCategorySearchHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomListItemView<ViewPartnersCategorySearchHintBinding, PartnersCategory>(context, attrs, defStyleAttr) {

    override fun getLayoutRes(): Int {
        return R.layout.view_partners_category_search_hint
    }

    init {
        setMatchWrap()
    }

    override fun setData(model: PartnersCategory) {
        // The image is looked up by name alone, so categories with equal names get the same hint
        // image.
        binding.ivImage.setImageResource(HardcodeUtils.Loyalty.getImageHintForCategory(model.name))
        binding.tvTitle.text = model.name
    }
}
