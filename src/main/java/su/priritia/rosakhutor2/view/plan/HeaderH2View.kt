/*
 * Shows a Header's title as a list row using the H2 header layout. setMatchWrap runs once in init,
 * and each setData call replaces only the title text.
 */
package su.priritia.rosakhutor2.view.plan

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.model.Header
import su.priritia.rosakhutor2.databinding.ViewHeaderH2Binding
import su.priritia.rosakhutor2.view.CustomListItemView

class HeaderH2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomListItemView<ViewHeaderH2Binding, Header>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun setData(model: Header) {
        binding.tvHeader.text = model.title
    }

    override fun getLayoutRes(): Int = R.layout.view_header_h2
}
