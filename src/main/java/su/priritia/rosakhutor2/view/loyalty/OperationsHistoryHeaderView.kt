/*
 * Shows a section header in the operations history list. The base list-item class inflates the
 * layout from getLayoutRes, and setData copies the Header's title into the single text view.
 */
package su.priritia.rosakhutor2.view.loyalty

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.model.Header
import su.priritia.rosakhutor2.databinding.ViewOperationsHistoryHeaderBinding
import su.priritia.rosakhutor2.view.CustomListItemView

class OperationsHistoryHeaderView @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0)
    :
        CustomListItemView<ViewOperationsHistoryHeaderBinding, Header>(context, attrs, defStyleAttr) {

    init {
        setMatchWrap()
    }

    override fun getLayoutRes(): Int = R.layout.view_operations_history_header

    override fun setData(model: Header) {
        // The title is the only field of Header that this view uses.
        binding.tvTitle.text = model.title
    }
}
