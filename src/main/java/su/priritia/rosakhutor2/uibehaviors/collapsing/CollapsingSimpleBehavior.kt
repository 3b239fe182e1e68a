/*
 * Passes each collapsing-toolbar state change to a replaceable callback and ignores any views
 * given to it. setCollapsingToolbarStateChangeHandler registers a listener on the app bar that
 * calls changeStateListener. The property is read on every change, so assigning a new callback
 * later takes effect without attaching again.
 */
package su.priritia.rosakhutor2.uibehaviors.collapsing

import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.view.View
import su.priritia.rosakhutor2.helpers.ui.CollapsingToolbarStateChangeListener

class CollapsingSimpleBehavior() : CollapsingToolbarStateChangeBehavior {
    /**
     * Defaults to a no-op, so state changes are ignored until a callback is set.
     */
    var changeStateListener: (CollapsingToolbarStateChangeListener.CollapsingState) -> Unit = {}

    constructor(changeStateListener: (CollapsingToolbarStateChangeListener.CollapsingState) -> Unit) : this() {
        this.changeStateListener = changeStateListener
    }

    override fun setScrimStateViews(vararg scrimViews: View) {

    }

    override fun setDefaultStateViews(vararg defaultStateViews: View) {

    }

    override fun setCollapsingToolbarStateChangeHandler(appBarLayout: AppBarLayout, collapsingToolbarLayout: CollapsingToolbarLayout) {
        val listener = object : CollapsingToolbarStateChangeListener(collapsingToolbarLayout) {
            override fun onStateChanged(state: CollapsingState) = changeStateListener(state)
        }
        appBarLayout.addOnOffsetChangedListener(listener)
    }

    companion object {
        const val SHOW_DURATION = 400L
        const val HIDE_DURATION = 400L
    }
}
