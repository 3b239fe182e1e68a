/*
 * Bottom sheet callback that forwards slide offsets to an optional listener and sends each known
 * state change to one of six replaceable no-argument lambdas. onStateChanged maps the integer
 * state through BottomSheetListener.BehaviorState, and the private handler then calls the matching
 * lambda. Reassigning a lambda takes effect on the next state change. clear resets the six state
 * lambdas to no-ops but leaves slideListener set.
 */
package su.priritia.rosakhutor2.helpers.bottomsheet

import android.support.design.widget.BottomSheetBehavior
import android.view.View

class BottomSheetExtendedListener : BottomSheetBehavior.BottomSheetCallback() {

    var slideListener: ((Float) -> Unit)? = null
    // Routes each behavior state to its own callback
    private var handler: (BottomSheetListener.BehaviorState) -> Unit = { state ->
        when (state) {
            BottomSheetListener.BehaviorState.HALF_EXPANDED -> halfExpanded()
            BottomSheetListener.BehaviorState.COLLAPSED -> collapsed()
            BottomSheetListener.BehaviorState.HIDDEN -> hidden()
            BottomSheetListener.BehaviorState.EXPANDED -> expanded()
            BottomSheetListener.BehaviorState.SETTLING -> settling()
            BottomSheetListener.BehaviorState.DRAGGING -> dragging()
        }
    }

    var halfExpanded: () -> Unit = {}
    var dragging: () -> Unit = {}
    var settling: () -> Unit = {}
    var expanded: () -> Unit = {}
    var collapsed: () -> Unit = {}
    var hidden: () -> Unit = {}

    override fun onSlide(view: View, slideOffset: Float) {
        slideListener?.invoke(slideOffset)
    }

    override fun onStateChanged(view: View, newState: Int) {
        // Integer states with no matching enum value give null and are ignored.
        BottomSheetListener.BehaviorState.findStateById(newState)?.let {
            handler(it)
        }


    }

    fun clear() {
        halfExpanded = {}
        dragging = {}
        settling = {}
        expanded = {}
        collapsed = {}
        hidden = {}
    }
}
