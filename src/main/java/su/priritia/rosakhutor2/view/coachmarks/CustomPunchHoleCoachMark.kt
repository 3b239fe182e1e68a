/*
 * Computes a hole around a target view and hands it to an existing PunchHoleView, in the anchor's
 * coordinates. show either punches at once or, when the anchor still awaits layout, registers a
 * one-shot layout listener that posts the punch. The padding is read only when punch runs, so it
 * must be set before show, or before the deferred punch runs.
 */
package su.priritia.rosakhutor2.view.coachmarks

import android.graphics.Rect
import android.support.v4.view.ViewCompat
import android.view.View
import kotlin.math.roundToInt

/**
 * Punches the hole of a PunchHoleView already in the layout around a target view, without a popup.
 */
class CustomPunchHoleCoachMark {

    private var padding = 0

    /**
     * In dp, added around the target on every side.
     */
    fun setPunchHolePadding(padding: Int) {
        this.padding = padding
    }

    /**
     * The hole is the target's bounds relative to anchor, grown by the padding. If anchor has not
     * been laid out yet (it was just added), this waits for its first layout.
     */
    fun show(punchHoleView: PunchHoleView, anchor: View, target: View) {
        // isLaidOut alone is not enough: a view laid out once but with a new layout pending would
        // still report old positions.
        if (ViewCompat.isLaidOut(anchor) && !anchor.isLayoutRequested) {
            punch(punchHoleView, anchor, target)
            return
        }
        anchor.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removed first, so later layouts of the anchor do not punch again.
                v.removeOnLayoutChangeListener(this)
                // Posted: setHole() asks for a layout, which should not happen inside this one.
                v.post { punch(punchHoleView, anchor, target) }
            }
        })
    }

    private fun punch(punchHoleView: PunchHoleView, anchor: View, target: View) {
        val anchorLoc = IntArray(2).also { anchor.getLocationInWindow(it) }
        val targetLoc = IntArray(2).also { target.getLocationInWindow(it) }
        // Both locations are window coordinates, so the difference is the target's offset inside
        // the anchor; target at (300, 500) and anchor at (0, 200) give left 300, top 300.
        val left = targetLoc[0] - anchorLoc[0]
        val top = targetLoc[1] - anchorLoc[1]
        val hole = Rect(left, top, left + target.width, top + target.height)
        // dp to px with rounding, e.g. 8 dp at density 2.75 is 22 px; the negative inset then
        // grows the rect by that much on every side.
        val paddingPx = (padding * anchor.resources.displayMetrics.density).roundToInt()
        hole.inset(-paddingPx, -paddingPx)
        punchHoleView.setHole(hole)
    }
}
