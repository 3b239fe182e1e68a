package su.priritia.rosakhutor2.view.plan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewHeaderTitleButtonBinding
import su.priritia.rosakhutor2.helpers.extensions.addBackgroundRect
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.model.plan.ChecklistText
import su.priritia.rosakhutor2.view.CustomListItemView

class HeaderTitleButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomListItemView<ViewHeaderTitleButtonBinding, ChecklistText>(context, attrs, defStyleAttr) {

    var onButtonListener: ((ChecklistText) -> Unit)? = null

    /**
     * Each part is shown when it is non-null and hidden when null, so a recycled view does not
     * keep an earlier item's text.
     */
    override fun setData(model: ChecklistText) {
        model.first?.let {
            binding.tvHeader.text = it
            binding.tvHeader.visibility = View.VISIBLE
        } ?: run { binding.tvHeader.visibility = View.GONE }
        model.second?.let {
            binding.tvDescription.text = it
            binding.tvDescription.visibility = View.VISIBLE
        } ?: run { binding.tvDescription.visibility = View.GONE }
        // The click listener captures this model, so it is replaced on every bind where third is
        // non-null; otherwise the button is hidden.
        model.third?.let {
            binding.tvButton.text = it
            binding.tvButton.visibility = View.VISIBLE
            // first parameter keeps its default, only the corner dimension is passed
            binding.tvButton.addBackgroundRect(radiusRes = R.dimen.size_0)
                .addRipple(R.color.light_blue_ed)
                .setOnClickListener { onButtonListener?.invoke(model) }
        } ?: run { binding.tvButton.visibility = View.GONE }
    }

    override fun getLayoutRes(): Int = R.layout.view_header_title_button
}
