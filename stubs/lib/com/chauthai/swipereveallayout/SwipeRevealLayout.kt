/*
 * Stand-in for com.chauthai.swipereveallayout.SwipeRevealLayout from the swipe-reveal-layout
 * library (the library isn't served here): a small swipe-to-reveal row written from how the app
 * uses it.
 */
package com.chauthai.swipereveallayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A row with two children: the FIRST child is the secondary ("drag") view, which sits against the
 * right edge behind the main view; the SECOND (last) child is the main view, which fills the row
 * and is drawn on top. Swiping the main view to the left reveals the secondary view; swiping it
 * right hides it again. A release past half of the secondary view's width, or a fling, settles the
 * row open or closed. [open] and [close] do the same from code, animated or not.
 *
 * Measuring follows [FrameLayout] (so match_parent children get the row's height). While closed
 * the secondary view is INVISIBLE, so it neither shows through nor takes touches.
 * With fewer than two children the row cannot be dragged.
 */
class SwipeRevealLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Called with true when the row has settled open and false when it has settled closed. */
    var onStateChangeListener: ((layout: SwipeRevealLayout, opened: Boolean) -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Flings are measured against the platform's minimum fling velocity, while the library takes
     * its threshold from its own flingVelocity attribute, which this stub never reads.
     */
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity

    /** How far (px) the main view is moved left: 0 closed, [maxOffset] fully open. */
    private var dragOffset = 0
    /** The state the row is in or settling towards. */
    private var opened = false
    private var lockDrag = false

    private var downX = 0f
    private var downY = 0f
    private var offsetAtDown = 0
    private var dragging = false
    private var velocityTracker: VelocityTracker? = null
    private var animator: ValueAnimator? = null

    private val mainView: View? get() = if (childCount >= 2) getChildAt(childCount - 1) else null
    private val secondaryView: View? get() = if (childCount >= 2) getChildAt(0) else null
    private val maxOffset: Int get() = secondaryView?.width ?: 0

    /** True when the row is open (or settling open). */
    fun isOpened(): Boolean = opened

    /** Switches swiping off ([lock] true) or on; [open] and [close] still work while locked. A drag
     *  under way is dropped and the row settles. */
    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
        if (lock && dragging) {
            dragging = false
            settle(opened, true)
        }
    }

    /** Reveals the secondary view, sliding the main view left when [animated]. */
    fun open(animated: Boolean) {
        settle(true, animated)
    }

    /** Hides the secondary view, sliding the main view back when [animated]. */
    fun close(animated: Boolean) {
        settle(false, animated)
    }

    // ---- layout ------------------------------------------------------------------------------

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Only a right drag edge is laid out, with the main view sliding over a secondary view
        // that stays still. The library also supports left, top and bottom edges and a same_level
        // mode, chosen by its dragEdge and mode attributes, none of which are read here.
        super.onLayout(changed, left, top, right, bottom)
        val main = mainView ?: return
        val secondary = secondaryView ?: return

        val lp = secondary.layoutParams as? MarginLayoutParams
        val secRight = width - paddingRight - (lp?.rightMargin ?: 0)
        secondary.layout(secRight - secondary.measuredWidth, secondary.top, secRight, secondary.bottom)

        // A settled row keeps its state through relayouts (and gets it applied once sized).
        if (animator == null && !dragging) dragOffset = if (opened) maxOffset else 0
        dragOffset = dragOffset.coerceIn(0, maxOffset)
        main.offsetLeftAndRight(-dragOffset)
        updateSecondaryVisibility()
    }

    // ---- touch -------------------------------------------------------------------------------

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (lockDrag || mainView == null) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startGesture(ev)
                return dragging
            }
            MotionEvent.ACTION_MOVE -> {
                trackVelocity(ev)
                return dragging || checkStartDrag(ev)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> endGesture()
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (lockDrag || mainView == null) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            // No child took the touch; keep the gesture so a swipe can still start.
            MotionEvent.ACTION_DOWN -> {
                startGesture(ev)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                trackVelocity(ev)
                if (!dragging) checkStartDrag(ev)
                if (dragging) setOffset(offsetAtDown - (ev.x - downX).roundToInt())
                return true
            }
            MotionEvent.ACTION_UP -> {
                trackVelocity(ev)
                if (dragging) release()
                endGesture()
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) settle(opened, true)
                endGesture()
                return true
            }
        }
        return true
    }

    private fun startGesture(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
        velocityTracker?.recycle()
        velocityTracker = VelocityTracker.obtain().also { it.addMovement(ev) }
        // Catching a settling row takes it over where it is.
        val running = animator
        dragging = running != null
        if (running != null) {
            animator = null
            running.cancel()
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        offsetAtDown = dragOffset
    }

    private fun checkStartDrag(ev: MotionEvent): Boolean {
        val dx = ev.x - downX
        val dy = ev.y - downY
        if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
            dragging = true
            // Start from the current finger position so the row does not jump by the slop.
            downX = ev.x
            offsetAtDown = dragOffset
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return dragging
    }

    private fun trackVelocity(ev: MotionEvent) {
        velocityTracker?.addMovement(ev)
    }

    private fun release() {
        val tracker = velocityTracker
        var velocityX = 0f
        if (tracker != null) {
            tracker.computeCurrentVelocity(1000)
            velocityX = tracker.xVelocity
        }
        val open = when {
            velocityX <= -minFlingVelocity -> true
            velocityX >= minFlingVelocity -> false
            else -> dragOffset > maxOffset / 2
        }
        dragging = false
        settle(open, true)
    }

    private fun endGesture() {
        dragging = false
        velocityTracker?.recycle()
        velocityTracker = null
    }

    // ---- movement ----------------------------------------------------------------------------

    /** Moves the main view so it is [offset] px left of its closed place (clamped). */
    private fun setOffset(offset: Int) {
        val target = offset.coerceIn(0, maxOffset)
        val delta = target - dragOffset
        if (delta == 0) return
        dragOffset = target
        mainView?.offsetLeftAndRight(-delta)
        updateSecondaryVisibility()
        invalidate()
    }

    /** Sets the state to [open] and moves there, animated or at once. */
    private fun settle(open: Boolean, animated: Boolean) {
        animator?.let {
            animator = null
            it.cancel()
        }
        val changed = open != opened
        opened = open
        val target = if (open) maxOffset else 0
        if (!animated || !isLaidOut || dragOffset == target) {
            // Not laid out yet: onLayout applies the state.
            setOffset(target)
            // The library reports through setSwipeListener, with opened, closed and slide
            // callbacks, which this stub lacks. Here only this settled-state listener fires.
            if (changed) onStateChangeListener?.invoke(this, open)
            return
        }
        val distance = abs(target - dragOffset)
        val anim = ValueAnimator.ofInt(dragOffset, target)
        anim.duration = (SETTLE_MS * distance / maxOffset.coerceAtLeast(1)).coerceIn(60L, SETTLE_MS)
        anim.addUpdateListener { setOffset(it.animatedValue as Int) }
        anim.addListener(object : AnimatorListenerAdapter() {
            private var wasCancelled = false
            override fun onAnimationCancel(animation: Animator) {
                wasCancelled = true
            }
            override fun onAnimationEnd(animation: Animator) {
                if (animator === animation) animator = null
                if (!wasCancelled) setOffset(target)
            }
        })
        animator = anim
        anim.start()
        if (changed) onStateChangeListener?.invoke(this, open)
    }

    private fun updateSecondaryVisibility() {
        val secondary = secondaryView ?: return
        val visibility = if (dragOffset > 0) View.VISIBLE else View.INVISIBLE
        if (secondary.visibility != visibility) secondary.visibility = visibility
    }

    override fun onDetachedFromWindow() {
        // Jump to the end state so a detached row does not keep animating.
        animator?.let {
            animator = null
            it.cancel()
            setOffset(if (opened) maxOffset else 0)
        }
        endGesture()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val SETTLE_MS = 250L
    }
}
