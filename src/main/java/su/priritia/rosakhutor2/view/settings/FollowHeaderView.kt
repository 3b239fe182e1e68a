/*
 * Binds a Header model into a list row by copying its title into the layout's header text; the
 * view keeps no state and sets no listeners.
 */
package su.priritia.rosakhutor2.view.settings

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.model.Header
import su.priritia.rosakhutor2.databinding.ViewFollowHeaderBinding
import su.priritia.rosakhutor2.view.CustomListItemView

/**
 * Header row of a follow list; shows the header's title.
 */
class FollowHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomListItemView<ViewFollowHeaderBinding, Header>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_follow_header

    override fun setData(model: Header) {
        // Set on every bind, so a view bound again always shows the latest header's title.
        binding.tvHeader.text = model.title
    }
}
