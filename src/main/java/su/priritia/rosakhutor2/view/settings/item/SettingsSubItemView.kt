/*
 * A settings row built on view_settings_sub_item that only supplies its three TextViews and its
 * layout. Its title, value and description handling all come from the base, including the numeric
 * setSubText with the size_3 margin.
 */
package su.priritia.rosakhutor2.view.settings.item

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewSettingsSubItemBinding

class SettingsSubItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSettingItemView<ViewSettingsSubItemBinding>(context, attrs, defStyleAttr) {

    override fun getTitleTv(): TextView = binding.tvSettingTitle
    override fun getValueTv(): TextView = binding.tvSettingValue
    override fun getValueDescTv(): TextView = binding.tvSettingValueDesc

    override fun getLayoutRes(): Int
        = R.layout.view_settings_sub_item
}
