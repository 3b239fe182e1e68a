/*
 * Runs a step-by-step coach-mark tour over the items of a CoachMarkData, showing one item at a
 * time on top of anchorView. tryShow records the tour type as shown in preferences and then
 * displays the first sorted item. Each overlay's bottom button dismisses the current overlay and
 * moves on through showNext until the last item. The modeCustomView flag, read at each step,
 * chooses between a PunchHoleView added into the anchor ViewGroup and a library
 * PunchHoleCoachMark; both are built from the same inflated description and button views. The
 * fields mark and lastCustom hold the overlay currently on screen so dismiss can take it down,
 * while skipCallback and toProfileCallback let the caller react to the skip and profile buttons.
 */
package su.priritia.rosakhutor2.uihelpers

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.support.design.widget.CoordinatorLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.helpers.extensions.addRipple
import su.priritia.rosakhutor2.helpers.preferences.PreferencesHelper
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils
import su.priritia.rosakhutor2.model.coachmark.CoachMarkData
import su.priritia.rosakhutor2.model.coachmark.CoachMarkItem
import su.priritia.rosakhutor2.view.coachmarks.CustomPunchHoleCoachMark
import su.priritia.rosakhutor2.view.coachmarks.PunchHoleView
import su.priritia.rosakhutor2.view.coachmarks.fromlib.CoachMark
import su.priritia.rosakhutor2.view.coachmarks.fromlib.PunchHoleCoachMark

/**
 * anchorView supplies the context and, in custom mode, is the parent the overlay is added to, so
 * custom mode shows nothing unless it is a ViewGroup.
 */
class CoachMarksHelper(private val anchorView: View, private val coachMarks: CoachMarkData) {

    /**
     * Replaced by each showCoachMark call; dismiss acts on whichever mark was built last.
     */
    private var mark: CoachMark? = null

    private var lastCustom: View? = null

    /**
     * Read again at every step, so it should be set before tryShow; false uses the library coach
     * mark.
     */
    var modeCustomView: Boolean = false

    var skipCallback: () -> Unit = {}

    var toProfileCallback: () -> Unit = {}

    fun tryShow() {
        // An empty list shows nothing and leaves the preference unset.
        coachMarks.sortedData.firstOrNull()?.let {
            saveToPrefs()
            tryShowCoachMark(it, isFirstItem(it), isLastItem(it))
        }
    }

    private fun saveToPrefs() {
        PreferencesUtils.Content.setCoachMarkShowed(PreferencesHelper(anchorView.context), coachMarks.type)
    }

    private fun makeDescContent(item: CoachMarkItem): View {
        val view = LayoutInflater.from(anchorView.context).inflate(R.layout.frame_coach_marks, null) as LinearLayout
        val tvCoachMarkTitle = view.findViewById(R.id.tvCoachMarkTitle) as TextView
        val tvCoachMarkDescription = view.findViewById(R.id.tvCoachMarkDescription) as TextView
        tvCoachMarkTitle.text = item.title
        tvCoachMarkDescription.text = item.description
        return view
    }

    private fun makeBottomButtonView(item: CoachMarkItem, first: Boolean, last: Boolean): View {
        val view = LayoutInflater.from(anchorView.context).inflate(R.layout.coach_mark_bottom_button, null) as LinearLayout
        val bottomButtonView = view.findViewById(R.id.tvBottomButton) as TextView
        // With three items, items 0 and 1 read next and item 2 reads understand, which only
        // dismisses because showNext finds no following item.
        bottomButtonView.text = if (notLastItem(item)) view.context.getText(R.string.next) else view.context.getText(R.string.understand)
        (bottomButtonView.addRipple(R.color.white_t20) as TextView).setOnClickListener { showNext(item) }
        // A single-item tour is both first and last; this branch is checked first, so it gets the
        // profile button rather than skip.
        if (last) {
            val topBottomButtonView = view.findViewById(R.id.tvTopBottomButton) as TextView
            topBottomButtonView.text = view.context.getText(R.string.go_to_profile)
            topBottomButtonView.setOnClickListener {
                dismiss()
                toProfileCallback.invoke()
            }
        } else
            if (first) {
                val topBottomButtonView = view.findViewById(R.id.tvTopBottomButton) as TextView
                topBottomButtonView.text = view.context.getText(R.string.skip_coach_marks)
                topBottomButtonView.setOnClickListener {
                    dismiss()
                    skipCallback.invoke()
                }
            } else {
                // Middle items get no secondary button, so it is removed from the layout.
                view.removeView(view.findViewById(R.id.tvTopBottomButton))
            }
        return view
    }

    private fun tryShowCoachMark(item: CoachMarkItem, first: Boolean, last: Boolean) {
        if (modeCustomView) {
            showCoachMarkCustom(item, first, last)
        } else {
            showCoachMark(item, first, last)
        }
    }

    private fun showCoachMarkCustom(item: CoachMarkItem, first: Boolean, last: Boolean) {
        val phv = PunchHoleView(anchorView.context)

        phv.setBottomView(makeBottomButtonView(item, first, last))
        phv.setContent(makeDescContent(item))

        phv.background = ColorDrawable(phv.resources.getColor(R.color.transparent50))

        phv.setLayerType(View.LAYER_TYPE_HARDWARE, null)



        if (anchorView is ViewGroup) {
            // Kept so that dismiss can later remove this overlay from the anchor.
            lastCustom = phv
            // Adding and showing are posted to the anchor's message queue, so they run only after
            // the current call, such as a click handler, has returned.
            anchorView.post {
                (anchorView as ViewGroup).addView(phv,
                        CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                val customMark = CustomPunchHoleCoachMark()
                customMark.setPunchHolePadding(item.padding)
                // The hole is cut around item.view using the item's own padding, whereas the
                // library path uses a fixed padding of 10.
                customMark.show(phv, phv, item.view)
            }
        }
    }

    private fun showCoachMark(item: CoachMarkItem, first: Boolean, last: Boolean) {
        mark = PunchHoleCoachMark.PunchHoleCoachMarkBuilder(anchorView.context, anchorView, makeDescContent(item),
                makeBottomButtonView(item, first, last))
                .setTargetView(item.view)
                .setPunchHolePadding(10)
                .setContentLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0)
                .setTimeout(0)
                .build()
        // Deferred to the anchor's queue, like the custom path.
        anchorView.post { mark?.show() }
    }

    /**
     * indexOf gives -1 for an item not in the list, which makes this 0.
     */
    private fun getNextItemIndex(item: CoachMarkItem) = coachMarks.sortedData.indexOf(item) + 1

    /**
     * With size 3, an item at index 1 gives 2, which is below 3, so the result is true; index 2
     * gives 3, so the result is false.
     */
    private fun notLastItem(item: CoachMarkItem) = coachMarks.sortedData.size > getNextItemIndex(item) && getNextItemIndex(item) >= 0

    private fun isFirstItem(item: CoachMarkItem) = coachMarks.sortedData.indexOf(item) == 0

    /**
     * With size 3, index 2 is at least 2, so the result is true.
     */
    private fun isLastItem(item: CoachMarkItem) = coachMarks.sortedData.indexOf(item) >= coachMarks.sortedData.size - 1

    private fun dismiss() {
        mark?.dismiss()
        checkLastCustom()
    }

    private fun showNext(item: CoachMarkItem) {
        // The current overlay is taken down first so that only one is visible; after the last item
        // nothing new is shown.
        dismiss()
        if (notLastItem(item)) {
            val nextIndex = getNextItemIndex(item)
            tryShowCoachMark(coachMarks.sortedData[nextIndex],
                    isFirstItem(coachMarks.sortedData[nextIndex]),
                    isLastItem(coachMarks.sortedData[nextIndex]))
        }
    }

    // Removes the custom punch-hole overlay added in custom view mode
    private fun checkLastCustom() {
        // Only the most recently created custom overlay is tracked and removed.
        lastCustom?.let {
            if (anchorView is ViewGroup) (anchorView as ViewGroup).removeView(it)
        }
    }


}
