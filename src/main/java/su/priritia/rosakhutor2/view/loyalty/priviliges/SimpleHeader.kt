/*
 * Header row for the privilege list, bound to a HeaderEnabled model. It shows the model's title
 * and signals the enabled state only through the text color. It does this instead of the alpha
 * dimming that the privilege rows use.
 */
package su.priritia.rosakhutor2.view.loyalty.priviliges

import android.content.Context
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.model.HeaderEnabled
import su.priritia.rosakhutor2.databinding.ViewMyPrivilegeHeaderBinding
import su.priritia.rosakhutor2.view.CustomListItemView

class SimpleHeader @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomListItemView<ViewMyPrivilegeHeaderBinding, HeaderEnabled>(
        context, attrs, defStyleAttr
) {

    override fun getLayoutRes() = R.layout.view_my_privilege_header

    override fun setData(model: HeaderEnabled) {
        binding.tvHeader.text = model.title
        setPrivilegeEnabled(model.enabled)
    }

    /**
     * Enabled headers use black text and disabled ones use gray_9e. The color is set on every
     * bind, so a recycled header never keeps the color from its previous model.
     */
    private fun setPrivilegeEnabled(enabled: Boolean) = binding.tvHeader
            .setTextColor(resources
                    .getColor(
                            if (enabled) R.color.black else R.color.gray_9e
                    )
            )
}
