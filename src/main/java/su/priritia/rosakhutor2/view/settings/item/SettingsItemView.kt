/*
 * A settings row built on view_settings_item. Besides the numeric setSubText it inherits, it adds
 * a text-only overload that always hides the description and gives the value a wider right margin.
 */
package su.priritia.rosakhutor2.view.settings.item

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.isGone
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewSettingsItemBinding
import su.priritia.rosakhutor2.helpers.extensions.isNullOrEmptyOrBlank

class SettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSettingItemView<ViewSettingsItemBinding>(context, attrs, defStyleAttr) {

    override fun getTitleTv(): TextView = binding.tvSettingTitle
    override fun getValueTv(): TextView = binding.tvSettingValue
    override fun getValueDescTv(): TextView = binding.tvSettingValueDesc

    /**
     * A null, empty or blank string hides the value. Any non-null string is still written and
     * given the size_16 margin, so "   " is set on the view but the view stays gone.
     */
    fun setSubText(textToMain: String?) {
        getValueTv().isGone = textToMain.isNullOrEmptyOrBlank()
        getValueDescTv().isGone = true
        if (textToMain != null) {
            getValueTv().text = textToMain
            setValueRightMargin(R.dimen.size_16)
        }
    }

    override fun getLayoutRes(): Int
        = R.layout.view_settings_item
}
