/*
 * Shows one FAQ entry as a list item: setData fills an image, title, description and a pluralized
 * question count from a SimpleModel. The wrap-content size is set once at construction.
 */
package su.priritia.rosakhutor2.view.support

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewFaqItemBinding
import su.priritia.rosakhutor2.helpers.extensions.loadByPicasso
import su.priritia.rosakhutor2.network.model.SimpleModel
import su.priritia.rosakhutor2.view.CustomListItemView

class FaqItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomListItemView<ViewFaqItemBinding, SimpleModel>(context, attrs, defStyleAttr) {

    init {
        setWrapWrap()
    }

    override fun setData(model: SimpleModel) {
        // R.drawable.ic_clap_tag_rent is passed as the fallback drawable for the Picasso load.
        binding.ivImage.loadByPicasso(model.image, R.drawable.ic_clap_tag_rent)
        binding.tvTitle.text = model.title
        binding.tvDescription.text = model.description
        // The findCountOf("<h2>") result is used twice: first to pick the plural form, then as the
        // number formatted into it.
        binding.tvQuestionsCount.text = resources.getQuantityString(
            R.plurals.questions,
            model.findCountOf("<h2>"),
            model.findCountOf("<h2>")
        )
    }

    override fun getLayoutRes(): Int = R.layout.view_faq_item
}
