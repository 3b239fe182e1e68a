/*
 * Feeds each touch to a GestureDetector and turns its callbacks into overridable hooks: horizontal
 * flings become swipes, taps become onSingleTap, and long presses become onLongTap. The
 * longTapping flag joins the detector's long press to the raw up or cancel event in onTouch, which
 * fires onLongUnTap.
 */
package su.priritia.rosakhutor2.helpers.ui

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Turns touches into swipes left and right, single taps (with where they were), and long taps with
 * the release that ends them.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    /**
     * Set by onLongPress and cleared in onTouch on the release that ends it.
     */
    private var longTapping = false

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event makes onTouch return true for it, so the view keeps receiving
        // the rest of the gesture.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onSingleTap(e.x, e.y)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            longTapping = true
            onLongTap()
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // With no start event, the fling is ignored.
            val dx = e2.x - (e1 ?: return false).x
            // The fling must be at least 100 px horizontally and more horizontal than vertical.
            // For example, dx -150 with dy 40 is a left swipe, dx 80 is too short, and dx 120 with
            // dy 200 is ignored.
            if (Math.abs(dx) < SWIPE_DISTANCE || Math.abs(dx) < Math.abs(e2.y - e1.y)) return false
            if (dx > 0) onSwipeRight() else onSwipeLeft()
            return true
        }
    })

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Checked before the detector sees the event, because the detector has no callback for the
        // end of a long press.
        if (longTapping && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
            longTapping = false
            onLongUnTap()
        }
        return gestureDetector.onTouchEvent(event)
    }

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    open fun onSingleTap(x: Float, y: Float) {}

    open fun onLongTap() {}

    open fun onLongUnTap() {}

    companion object {
        /**
         * Measured in pixels, so the physical distance needed shrinks on denser screens.
         */
        private const val SWIPE_DISTANCE = 100
    }
}
