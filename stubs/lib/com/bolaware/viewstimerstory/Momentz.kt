/*
 * Stand-in for com.bolaware.viewstimerstory.Momentz from the viewstimerstory library (the library
 * isn't served here): a story player view written from how the app calls it.
 */
package com.bolaware.viewstimerstory

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * Plays a list of [MomentzView]s one after another inside [container].
 *
 * [make] adds this player to [container]: a stage that holds the current entry's view and, along
 * the top, one horizontal [ProgressBar] per entry drawn with [progressDrawableRes]. [start] shows
 * the first entry; each entry stays for its own number of seconds while its bar fills, then the
 * next one is shown. Entries before the current one have full bars, those after it empty bars.
 * Every time an entry is shown [MomentzCallback.onNextCalled] is called; after the last one
 * [MomentzCallback.done] is called.
 *
 * Timing runs on a [Handler] on the main looper and uses [SystemClock.uptimeMillis], so it is not
 * affected by the animator duration scale. All methods must be called on the main thread.
 */
class Momentz(
        context: Context,
        private val momentzViewList: List<MomentzView>,
        private val container: ViewGroup,
        private val momentzCallback: MomentzCallback,
        private val progressDrawableRes: Int
) : FrameLayout(context) {

    private val timerHandler = Handler(Looper.getMainLooper())
    private val tick = Runnable { onTick() }

    private val stage = FrameLayout(context)
    private val barsRow = LinearLayout(context)
    private val bars = ArrayList<ProgressBar>()

    private var ifFirst: (() -> Unit)? = null

    private var made = false
    private var cancelled = false
    private var finished = false

    /** Index of the entry on screen, -1 before [start]. */
    private var currentIndex = -1
    /** The timer is counting. */
    private var running = false
    /** The timer was stopped by [pause] and waits for [resume]. */
    private var paused = false
    /** Time the current entry had been shown before the running stretch began. */
    private var elapsedBefore = 0L
    /** When the running stretch began. */
    private var runningSince = 0L

    /** Touches on the player (over the whole story area) go to [listener]. */
    fun setTouchListener(listener: View.OnTouchListener) {
        setOnTouchListener(listener)
    }

    /** [action] runs instead of going back when previous is asked for on the first entry. */
    fun setIfFirst(action: () -> Unit) {
        ifFirst = action
    }

    /**
     * Builds the stage and the progress bars and adds this player to the container (filling it),
     * then calls [onMade]. Building happens only once; later calls only call [onMade].
     */
    fun make(onMade: () -> Unit = {}) {
        if (!made) {
            build()
            made = true
        }
        onMade()
    }

    /** Shows the first entry and starts its timer (starting over if already playing). */
    fun start() {
        if (cancelled) return
        if (!made) make()
        if (momentzViewList.isEmpty()) {
            finish()
            return
        }
        show(0)
    }

    /** Moves to the next entry now; on the last entry the player finishes and reports done. */
    fun next() {
        if (cancelled || finished || currentIndex < 0) return
        if (currentIndex + 1 < momentzViewList.size) show(currentIndex + 1) else finish()
    }

    /**
     * Moves back to the previous entry. On the first entry the action given to [setIfFirst] runs
     * (the current entry keeps playing); without one the first entry starts over.
     */
    fun prev() {
        if (cancelled || finished || currentIndex < 0) return
        if (currentIndex > 0) {
            show(currentIndex - 1)
        } else {
            val action = ifFirst
            if (action != null) action() else show(0)
        }
    }

    /** Stops the current entry's timer and its bar where they are. Does nothing unless running. */
    fun pause() {
        if (!running) return
        elapsedBefore += SystemClock.uptimeMillis() - runningSince
        running = false
        paused = true
        timerHandler.removeCallbacks(tick)
        updateBar(currentIndex, elapsedBefore)
    }

    /** Continues a paused timer from where it stopped. Does nothing unless paused. */
    fun resume() {
        if (!paused || cancelled || finished) return
        paused = false
        running = true
        runningSince = SystemClock.uptimeMillis()
        timerHandler.removeCallbacks(tick)
        timerHandler.post(tick)
    }

    /** True while the timer is stopped by [pause]. */
    fun isPaused(): Boolean = paused

    /**
     * Stops the player for good: no more timer ticks and no more callbacks. Views stay where they
     * are; the caller removes them.
     */
    fun hardCancel() {
        cancelled = true
        running = false
        paused = false
        timerHandler.removeCallbacks(tick)
    }

    // ---------------------------------------------------------------------------------------

    private fun build() {
        addView(stage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        barsRow.orientation = LinearLayout.HORIZONTAL
        barsRow.setPadding(dp(6), dp(8), dp(6), 0)
        momentzViewList.forEach { entry ->
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
            bar.isIndeterminate = false
            if (progressDrawableRes != 0) {
                ContextCompat.getDrawable(context, progressDrawableRes)?.let { bar.progressDrawable = it.mutate() }
            }
            bar.max = durationMs(entry).coerceIn(1L, Int.MAX_VALUE.toLong()).toInt()
            bar.progress = 0
            val params = LinearLayout.LayoutParams(0, dp(2), 1f)
            params.leftMargin = dp(2)
            params.rightMargin = dp(2)
            barsRow.addView(bar, params)
            bars.add(bar)
        }
        addView(barsRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))

        (parent as? ViewGroup)?.removeView(this)
        container.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Puts entry [index] on screen with a fresh running timer, then reports it. */
    private fun show(index: Int) {
        timerHandler.removeCallbacks(tick)
        currentIndex = index
        finished = false

        val view = momentzViewList[index].view
        if (view.parent !== stage) {
            stage.removeAllViews()
            (view.parent as? ViewGroup)?.removeView(view)
            stage.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        bars.forEachIndexed { i, bar -> bar.progress = if (i < index) bar.max else 0 }

        elapsedBefore = 0L
        paused = false
        running = true
        runningSince = SystemClock.uptimeMillis()
        timerHandler.post(tick)

        momentzCallback.onNextCalled(view, this, index)
    }

    private fun onTick() {
        if (!running || cancelled) return
        val duration = durationMs(momentzViewList[currentIndex])
        val elapsed = elapsedBefore + (SystemClock.uptimeMillis() - runningSince)
        if (elapsed >= duration) {
            updateBar(currentIndex, duration)
            next()
        } else {
            updateBar(currentIndex, elapsed)
            timerHandler.postDelayed(tick, minOf(TICK_MS, duration - elapsed))
        }
    }

    private fun finish() {
        timerHandler.removeCallbacks(tick)
        running = false
        paused = false
        finished = true
        bars.forEach { it.progress = it.max }
        momentzCallback.done()
    }

    private fun updateBar(index: Int, elapsedMs: Long) {
        val bar = bars.getOrNull(index) ?: return
        bar.progress = elapsedMs.coerceIn(0L, bar.max.toLong()).toInt()
    }

    private fun durationMs(entry: MomentzView): Long = entry.durationInSeconds.coerceAtLeast(0) * 1000L

    private fun dp(value: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private companion object {
        /** How often a running bar is refreshed. */
        const val TICK_MS = 32L
    }
}
