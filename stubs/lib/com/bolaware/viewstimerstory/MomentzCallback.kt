/*
 * Stand-in for com.bolaware.viewstimerstory.MomentzCallback from the viewstimerstory library (the
 * library isn't served here).
 */
package com.bolaware.viewstimerstory

import android.view.View

/** What a [Momentz] player reports back while it plays. */
interface MomentzCallback {

    /**
     * Entry [index] has just been put on screen ([view] is its view) and its timer has started.
     * The callee may call [Momentz.pause] here and [Momentz.resume] once the view's content is
     * ready.
     */
    fun onNextCalled(view: View, momentz: Momentz, index: Int)

    /** The last entry's time ran out, or next was asked for on the last entry. Called once. */
    fun done()
}
