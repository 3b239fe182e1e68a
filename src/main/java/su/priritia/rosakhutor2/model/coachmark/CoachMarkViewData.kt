/*
 * Captures a view's on-screen location and size at the moment make runs.
 */
package su.priritia.rosakhutor2.model.coachmark

import android.view.View

class CoachMarkViewData {

    var mTargetViewLoc: IntArray = IntArray(2)
    var viewWidth: Int = 0
    var viewHeight: Int = 0

    companion object {
        fun make(view: View): CoachMarkViewData {
            val viewData = CoachMarkViewData()
            // Index 0 receives x and index 1 receives y. Values do not follow later layout
            // changes.
            view.getLocationOnScreen(viewData.mTargetViewLoc)
            viewData.viewWidth = view.width
            viewData.viewHeight = view.height
            return viewData
        }
    }
}
