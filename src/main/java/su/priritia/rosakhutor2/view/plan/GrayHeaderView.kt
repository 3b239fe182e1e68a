/*
 * Shows a Header's title as a list row using the gray header layout. setMatchWrap runs once in
 * init, and each setData call replaces only the title text.
 */
package su.priritia.rosakhutor2.view.plan

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.model.Header
import su.priritia.rosakhutor2.databinding.ViewGrayHeaderBinding
import su.priritia.rosakhutor2.view.CustomListItemView

class GrayHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomListItemView<ViewGrayHeaderBinding, Header>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun setData(model: Header) {
        binding.tvHeader.text = model.title
    }

    override fun getLayoutRes(): Int = R.layout.view_gray_header
}
