/*
 * Fades two groups of views in or out as a collapsing toolbar moves between its default and scrim
 * states. After setCollapsingToolbarStateChangeHandler attaches an offset listener, each state
 * change goes through setViewsState to per-view alpha animations. Views in both groups go to alpha
 * 1 for SCRIM and to 0 for any other state. lastCollapsingState, shared by all views, skips repeat
 * animations, and isAnimated blocks new ones until the running animation ends and resyncScrims
 * catches up.
 */
package su.priritia.rosakhutor2.uibehaviors.collapsing

import android.animation.Animator
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.view.View
import su.priritia.rosakhutor2.helpers.ui.CollapsingToolbarStateChangeListener
import su.priritia.rosakhutor2.helpers.ui.CollapsingToolbarStateChangeListener.CollapsingState
import su.priritia.rosakhutor2.helpers.ui.LambdaAnimatorListener

class CollapsingChangeAlphaVisibilityBehavior() : CollapsingToolbarStateChangeBehavior {
    private var defaultStateViews: Array<out View>? = null
    private var scrimViews: Array<out View>? = null
    var isAnimated = false
        private set
    var showDuration = 400L
    var hideDuration = 400L
    var lastCollapsingState = CollapsingState.DEFAULT
        private set
    /**
     * Assigning the listener seeds lastCollapsingState from its current state, so the state
     * present at attach time does not start a fade.
     */
    private var ctscListener: CollapsingToolbarStateChangeListener? = null
        set(value) {
            field = value
            lastCollapsingState = field?.currentState ?: CollapsingState.DEFAULT
        }

    override fun setScrimStateViews(vararg scrimViews: View) {
        this.scrimViews = scrimViews
        updateViewsState()
    }

    override fun setDefaultStateViews(vararg defaultStateViews: View) {
        this.defaultStateViews = defaultStateViews
        updateViewsState()
    }

    override fun setCollapsingToolbarStateChangeHandler(appBarLayout: AppBarLayout, collapsingToolbarLayout: CollapsingToolbarLayout) {
        ctscListener = object : CollapsingToolbarStateChangeListener(collapsingToolbarLayout) {
            override fun onStateChanged(state: CollapsingState) = setViewsState(state)
        }
        appBarLayout.addOnOffsetChangedListener(ctscListener)
    }

    /**
     * Re-applies the listener's current state to the views; it does nothing before a handler is
     * attached, because the state is then null.
     */
    private fun updateViewsState() = setViewsState(ctscListener?.currentState)

    private fun setViewsState(state: CollapsingState?) {
        if (state == null) return

        changeViewsState(scrimViews, state)
        changeViewsState(defaultStateViews, state)
        // While an animation is flagged as running, the new state is not recorded, so resyncScrims
        // can later see that it differs.
        if (!isAnimated) lastCollapsingState = state
    }

    private fun changeViewsState(views: Array<out View>?, state: CollapsingState) {
        if (views == null) return

        for (view in views) changeViewState(view, state)
    }

    private fun changeViewState(view: View, state: CollapsingState) {
        // While an animation runs, state changes are dropped here and reconciled by resyncScrims
        // when it ends.
        if (isAnimated) return
        if (lastCollapsingState == state) return

        // lastCollapsingState is shared by all views, so it is updated once all views of a call
        // have been handled.
        val willFadeIn = state == CollapsingState.SCRIM

        view.animate()
                .alpha(if (willFadeIn) 1F else 0F)
                .setDuration(getAnimationDuration(willFadeIn))
                .setListener(makeAnimationListener(willFadeIn))
    }

    private fun getAnimationDuration(isShow: Boolean) = if (isShow) showDuration else if (!isShow) hideDuration else CollapsingSimpleBehavior.SHOW_DURATION

    /**
     * Scrim views are made VISIBLE before a fade-in starts and INVISIBLE only after a fade-out
     * ends, so they stay visible for the whole fade.
     */
    private fun makeAnimationListener(isShow: Boolean): Animator.AnimatorListener = LambdaAnimatorListener().apply {
        start = {
            isAnimated = true
            if (isShow) setScrimVisibility(isShow, scrimViews)
        }
        end = {
            isAnimated = false
            if (!isShow) setScrimVisibility(isShow, scrimViews)
            resyncScrims()
        }
    }

    // Re-syncs the views if the toolbar state changed while an animation was running
    private fun resyncScrims() {
        // Example: a fade-in for SCRIM is running when the toolbar returns to DEFAULT; that change
        // was dropped, so DEFAULT now differs from SCRIM and the views fade back out.
        if (ctscListener?.currentState != lastCollapsingState) {
            updateViewsState()
        }
    }

    private fun setScrimVisibility(isShow: Boolean, viewArray: Array<out View>?) {
        val views = viewArray?.toList()
        views?.forEach { it.visibility = if (isShow) View.VISIBLE else View.INVISIBLE }
    }
}
