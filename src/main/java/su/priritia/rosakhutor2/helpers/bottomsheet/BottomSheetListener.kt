/*
 * Bottom sheet callback that turns BottomSheetBehavior's integer states into BehaviorState values
 * and passes them, along with slide offsets, to optional lambdas. Either lambda can be null or
 * replaced at any time, and events are dropped while it is null.
 */
package su.priritia.rosakhutor2.helpers.bottomsheet

import android.support.design.widget.BottomSheetBehavior
import android.view.View

class BottomSheetListener @JvmOverloads constructor(var stateChangeListener: ((BehaviorState) -> Unit)? = null) : BottomSheetBehavior.BottomSheetCallback() {


    var slideListener: ((Float) -> Unit)? = null


    override fun onSlide(view: View, slideOffset: Float) {
        slideListener?.invoke(slideOffset)
    }


    override fun onStateChanged(view: View, newState: Int) {
        BehaviorState.findStateById(newState)?.let { stateChangeListener?.invoke(it) }
    }


    enum class BehaviorState(val state: Int) {
        DRAGGING(1),
        SETTLING(2),
        EXPANDED(3),
        COLLAPSED(4),
        HIDDEN(5),
        HALF_EXPANDED(6);

        companion object {

            /**
             * Linear scan over the six values: for example, 3 returns EXPANDED, and any id outside
             * 1–6 returns null.
             */
            fun findStateById(s: Int): BehaviorState? {
                for (state in BehaviorState.values()) {
                    if (state.state == s) {
                        return state
                    }
                }
                return null
            }
        }

    }
}
