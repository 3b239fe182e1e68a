/*
 * Binds a checkable follow item to a row with a title and a check box, and keeps the bound model
 * so clicks can change it. Both the row and the box call toggle, which flips the model through
 * reverse, puts the value it returns into the box and then calls checkedListener with that same
 * model object.
 */
package su.priritia.rosakhutor2.view.settings

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewFollowItemBinding
import su.priritia.rosakhutor2.model.settings.CheckableItem
import su.priritia.rosakhutor2.model.settings.FollowItem
import su.priritia.rosakhutor2.view.CustomListItemView

/**
 * Follow-list row (an item or "all") with a check box; a click on the row or the box flips the
 * item's checked state and then reports the item to [checkedListener].
 */
class FollowItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomListItemView<ViewFollowItemBinding, CheckableItem<FollowItem>>(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op, so toggle can call it before anyone assigns a listener.
     */
    var checkedListener: (CheckableItem<FollowItem>) -> Unit = {}

    private var item: CheckableItem<FollowItem>? = null

    init {
        setMatchWrap()
        // The box toggles itself before its click listener runs; toggle() then sets the same state
        // from the model, so row and box clicks end the same way.
        binding.llRoot.setOnClickListener { toggle() }
        binding.cbFollow.setOnClickListener { toggle() }
    }

    override fun getLayoutRes(): Int = R.layout.view_follow_item

    override fun setData(model: CheckableItem<FollowItem>) {
        item = model
        binding.tvTitle.text = model.item.modelTitle
        binding.cbFollow.isChecked = model.checked
    }

    private fun toggle() {
        // Clicks before the first setData do nothing, since there is no model to flip.
        val model = item ?: return
        binding.cbFollow.isChecked = model.reverse()
        checkedListener.invoke(model)
    }
}
