/*
 * Abstract base for quest-item detail screens: it wires a collapsing app bar that switches two
 * groups of views, shows or hides a bottom button bar based on the user's checklist form, and
 * draws the quest image in color or grayscale. Taps on the bottom bar become status updates for
 * the quest item currently selected in planViewModel. White cancels the item, blue completes it,
 * and a null button returns it to in progress. Each update goes through requestUpdateTask and is
 * started by subscribing a SimpleCompletable. Subclasses must call initCollapsingBehavior before
 * anything reads collapsingToolbarStateChangeBehavior.
 */
package su.priritia.rosakhutor2.fragments.plan.quest

import android.databinding.ViewDataBinding
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.helpers.extensions.loadByPicasso
import su.priritia.rosakhutor2.helpers.extensions.loadByPicassoWithTransformation
import su.priritia.rosakhutor2.helpers.ui.GrayScaleTransformation
import su.priritia.rosakhutor2.model.QuestStatus
import su.priritia.rosakhutor2.network.model.checklist.ChecklistItem
import su.priritia.rosakhutor2.network.model.checklist.ChecklistUserForm
import su.priritia.rosakhutor2.network.observers.SimpleCompletable
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingChangeAlphaBehavior
import su.priritia.rosakhutor2.uibehaviors.collapsing.CollapsingToolbarStateChangeBehavior
import su.priritia.rosakhutor2.view.plan.BottomTwoButtonsView

abstract class BaseQuestItemFragment<B : ViewDataBinding> : BaseFragment<B>() {
    /**
     * Assigned only in initCollapsingBehavior, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var collapsingToolbarStateChangeBehavior: CollapsingToolbarStateChangeBehavior

    protected open fun initCollapsingBehavior(appBarLayout: AppBarLayout,
                                              collapsingToolbarLayout: CollapsingToolbarLayout,
                                              scrimViews: Array<View>,
                                              defaultViews: Array<View>) {
        // The behavior is fully configured inside also before it is assigned, so the field never
        // holds a half-set-up instance.
        collapsingToolbarStateChangeBehavior = CollapsingChangeAlphaBehavior()
            .also {
                it.setCollapsingToolbarStateChangeHandler(appBarLayout, collapsingToolbarLayout)
                it.setScrimStateViews(*scrimViews)
                it.setDefaultStateViews(*defaultViews)
            }
    }

    protected open fun checkBottomButtons(
        bb: BottomTwoButtonsView,
        form: ChecklistUserForm?,
        model: ChecklistItem
    ) {
        // A missing form or a form that is over hides the whole bar; otherwise labels, listener
        // and state are set before the bar becomes visible.
        if (form == null || form.isOver) {
            bb.visibility = View.GONE
        } else {
            setBottomButtons(bb, model)
            bb.visibility = View.VISIBLE
        }
    }

    protected open fun setBottomButtons(bb: BottomTwoButtonsView, model: ChecklistItem) {
        // getString needs an attached fragment, so labels are skipped when it is detached, while
        // the listener and state are still set.
        if (isAdded) {
            bb.whiteText = getString(R.string.delete)
            bb.blueText = getString(R.string.completed)
            bb.oneText = getString(R.string.mark_as_non_completed)
        }
        // A null button value is handled as the single "mark as non completed" action whose label
        // is oneText.
        bb.buttonListener = {
            if (it == null)
                markAsNonCompleted()
            else
                when (it) {
                    BottomTwoButtonsView.Button.WHITE -> removeQuestItem()
                    BottomTwoButtonsView.Button.BLUE -> completeQuestItem()
                }
        }
        // Example: a completed or canceled item gets WHITE_ONLY, and any other item gets
        // TWO_BUTTONS.
        bb.state = if (model.isTaskCompleted || model.isTaskCanceled)
            BottomTwoButtonsView.State.WHITE_ONLY
        else
            BottomTwoButtonsView.State.TWO_BUTTONS
    }

    protected open fun setTopImage(model: ChecklistItem, ivTopImage: ImageView, tvCompleted: TextView) {
        // Items that are not completed keep a color image and hide the completed label; all others
        // get the grayscale transformation and show it.
        if (model.nonCompleted()) {
            ivTopImage.loadByPicasso(model.questImage)
            tvCompleted.visibility = View.GONE
        } else {
            ivTopImage.loadByPicassoWithTransformation(
                model.questImage, GrayScaleTransformation()
            )
            tvCompleted.visibility = View.VISIBLE
        }
    }

    protected open fun markAsNonCompleted() {
        // Does nothing when no quest item is selected; subscribing is what starts the request.
        planViewModel.selectedQuestItem.value?.let { qi ->
            planViewModel.requestUpdateTask(qi.modelId, QuestStatus.IN_PROGRESS)
                .subscribe(SimpleCompletable())
        }
    }

    protected open fun completeQuestItem() {
        planViewModel.selectedQuestItem.value?.let { qi ->
            planViewModel.requestUpdateTask(qi.modelId, QuestStatus.COMPLETED)
                .subscribe(SimpleCompletable())
        }
    }

    protected open fun removeQuestItem() {
        planViewModel.selectedQuestItem.value?.let { qi ->
            planViewModel.requestUpdateTask(qi.modelId, QuestStatus.CANCELED)
                .subscribe(SimpleCompletable())
        }
    }
}
