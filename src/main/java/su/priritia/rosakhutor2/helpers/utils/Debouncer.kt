/*
 * Delays each value by delayMs on a main-looper Handler and cancels the value still waiting. The
 * action receives only the last value after a quiet period.
 */
package su.priritia.rosakhutor2.helpers.utils

import android.os.Handler
import android.os.Looper

/**
 * Delivers only the last value posted within delayMs of quiet, on the main thread.
 */
class Debouncer<T>(private val delayMs: Long, private val action: (T) -> Unit) {

    /**
     * Because it is tied to the main looper, the action runs on the main thread whatever thread
     * calls post.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    /**
     * Replaces any value still waiting and restarts the delay.
     */
    fun post(value: T) {
        synchronized(this) {
            // Cancelling the earlier runnable drops its value. For example, with a delay of 300,
            // post(a) at 0 and post(b) at 100 run only b, at 400.
            pending?.let { handler.removeCallbacks(it) }
            val runnable = Runnable {
                // Cleared before the action runs, so a post made from inside the action starts a
                // new cycle.
                synchronized(this) { pending = null }
                action(value)
            }
            pending = runnable
            handler.postDelayed(runnable, delayMs)
        }
    }
}
