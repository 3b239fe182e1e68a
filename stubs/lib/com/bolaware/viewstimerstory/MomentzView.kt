/*
 * Stand-in for com.bolaware.viewstimerstory.MomentzView from the viewstimerstory library (the
 * library isn't served here).
 */
package com.bolaware.viewstimerstory

import android.view.View

/**
 * One entry of a [Momentz] player: the [view] to show and how many seconds it stays on screen.
 * Several entries may share the same view; the player moves it into its stage each time.
 */
class MomentzView(val view: View, val durationInSeconds: Int)
