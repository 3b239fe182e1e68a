/*
 * Binds a ChecklistItem to a swipeable list row. setData picks the image source, fills the texts,
 * styles the row by completion, then wires swipe and click handling. Completed items show a
 * grayscale image at reduced alpha with gray text. Dragging is locked when the item is completed
 * or the vacation is over. setData reads viewBh when it binds, while the click handlers read the
 * listener properties when tapped.
 */
package su.priritia.rosakhutor2.view.plan

import android.content.Context
import android.util.AttributeSet

import com.chauthai.swipereveallayout.ViewBinderHelper

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewPlanQuestItemBinding
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.extensions.loadByPicasso
import su.priritia.rosakhutor2.helpers.extensions.loadByPicassoWithTransformation
import su.priritia.rosakhutor2.helpers.ui.GrayScaleTransformation
import su.priritia.rosakhutor2.network.model.checklist.ChecklistItem
import su.priritia.rosakhutor2.view.CustomListItemView

class PlanQuestItemView @JvmOverloads constructor(
        context: Context,
        attrs:   AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomListItemView<ViewPlanQuestItemBinding, ChecklistItem>(context, attrs, defStyleAttr) {


    var viewBh: ViewBinderHelper? = null
    var vacationIsOver = false


    var itemListener: ((ChecklistItem) -> Unit)? = null
    var swipeListener: ((ChecklistItem, isStop: Boolean) -> Unit)? = null
    var getImagePlaceHolderFor: ((itemType: Int) -> Int?)? = null


    init {
        setMatchWrap()
    }


    override fun setData(model: ChecklistItem) {
        with(binding) {

            model.questImage.let { url ->

                when {
                    // A null URL shows the placeholder for the item's modelId; a missing callback
                    // or a null result falls back to resource 0.
                    url == null -> ivImage.setImageResource(getImagePlaceHolderFor?.invoke(model.modelId) ?: 0)

                    model.nonCompleted() -> ivImage.loadByPicasso(model.questImage)

                    else -> ivImage.loadByPicassoWithTransformation(model.questImage, GrayScaleTransformation())
                }
            }

            tvTitle.text = model.modelTitle
            tvDescription.text = model.questSubtitle

            setCompleted(!model.nonCompleted())
            // Locking the drag for completed items or after the vacation means the delete action
            // can only be revealed on open items.
            setupSwipe(model, (!model.nonCompleted() || vacationIsOver))
        }
    }

    private fun setupSwipe(model: ChecklistItem, withoutSwipe: Boolean) {
        with(binding) {
            // Ties this row's open or closed state to swipeId in the shared helper, so a recycled
            // row shows the state of its current item.
            viewBh?.bind(swipeRoot, model.swipeId)
            swipeRoot.setLockDrag(withoutSwipe)

            tvDelete.addRipple(R.color.white_t20).setOnClickListener {
                // The delete tap reports isStop as true, then closes the row so it does not stay
                // open after the action.
                swipeListener?.invoke(model, true)
                viewBh?.closeLayout(model.swipeId)
            }

            llRoot.addRipple(R.color.light_blue_ed).setOnClickListener {
                itemListener?.invoke(model)
            }
        }
    }

    private fun setCompleted(isCompleted: Boolean) {
        binding.tvTitle.setTextColor(resources.getColor(if (!isCompleted) TEXT_COLOR_ACTIVE else TEXT_COLOR_DEFAULT))
        binding.tvDescription.setTextColor(resources.getColor(if (isCompleted) TEXT_COLOR_DEFAULT else TEXT_COLOR_ACTIVE))
        binding.ivImage.alpha = if (isCompleted) COMPLETED else 1f
    }

    override fun getLayoutRes() = R.layout.view_plan_quest_item


    companion object {
        const val TEXT_COLOR_ACTIVE = R.color.black
        const val TEXT_COLOR_DEFAULT = R.color.gray_9e

        const val COMPLETED = 0.24f // 24%
    }
}
