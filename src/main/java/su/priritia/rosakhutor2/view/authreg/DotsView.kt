/*
 * Shows a row of page-indicator dots: a horizontal LinearLayout of DotItem views inside this
 * FrameLayout, one dot per page. The constructor reads size, spacing, colour and active-size
 * attributes, then build() creates the empty row and the childViews list that mirrors it.
 * setPageCount() fills both; changePage() then walks childViews to resize the selected dot and
 * passes the selected index to every dot, optionally animating the bound changes.
 */
package su.priritia.rosakhutor2.view.authreg

import android.content.Context
import android.graphics.Color
import android.support.transition.ChangeBounds
import android.support.transition.TransitionManager
import android.support.transition.TransitionSet
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import su.priritia.rosakhutor2.R

class DotsView : FrameLayout {

    private var size: Int = 0
    private var distance: Int = 0
    private var activeColor: Int = 0
    private var passiveColor: Int = 0
    private var activeSize: Int = 0
    private var llDots: LinearLayout? = null
    private var childViews: MutableList<DotItem>? = null


    @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int= 0
    ) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotsView, defStyleAttr, 0)

        // Defaults are used as raw pixel values, so DEFAULT_SIZE gives 20 px regardless of screen
        // density.
        size = typedArray.getDimensionPixelSize(R.styleable.DotsView_size, DEFAULT_SIZE)
        distance = typedArray.getDimensionPixelSize(R.styleable.DotsView_distance, DEFAULT_DISTANCE)
        activeColor = typedArray.getColor(R.styleable.DotsView_activeColor, DEFAULT_ACTIVE_COLOR)
        passiveColor = typedArray.getColor(R.styleable.DotsView_passiveColor, DEFAULT_PASSIVE_COLOR)
        // Active dot falls back to the regular size when not set
        activeSize = typedArray.getDimensionPixelSize(R.styleable.DotsView_activeSize, 0).let { if (it == 0) size else it }

        typedArray.recycle()

        build()

    }

    private fun build() {
        llDots = LinearLayout(context)
        llDots?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        llDots?.orientation = LinearLayout.HORIZONTAL

        addView(llDots)
        childViews = ArrayList()
    }

    /**
     * Rebuilds the row from scratch, so calling it again never leaves stale dots; every new dot
     * starts at the regular diameter and receives currentPos as the selected index.
     */
    fun setPageCount(countOfPages: Int, currentPos: Int = 0) {
        llDots?.removeAllViews()
        childViews?.clear()
        for (i in 0 until countOfPages) {
            val item = DotItem(context)
            item.setNumber(i)
            item.setDiameter(size)
            item.setColors(activeColor, passiveColor)
            item.setDistance(distance)
            item.setBackLight(currentPos)
            llDots?.addView(item)
            childViews?.add(item)
        }
        checkForMinimumDotVisibility()
    }

    /**
     * With zero or one dot the row is INVISIBLE, not GONE, so it still reserves its layout space.
     */
    private fun checkForMinimumDotVisibility() {
        if ( (llDots?.childCount ?: 0) > 1 ) {
            llDots?.visibility = VISIBLE
        } else {
            llDots?.visibility = INVISIBLE
        }
    }

    @JvmOverloads
    fun changePage(numberOfImage: Int, withAnim: Boolean = false) {
        childViews?.let {
            if (withAnim) {
                // The transition must begin before the diameters change so ChangeBounds can
                // capture the old bounds as its starting state.
                anim(llDots!!, *it.toTypedArray())
            }
            for (i in it.indices) {
                val item = it[i]
                // With 4 dots and numberOfImage = 2, dot 2 gets activeSize and dots 0, 1 and 3 get
                // size; an index outside 0..3 enlarges none.
                item.setDiameter(size, if (numberOfImage == i) activeSize else size)
                item.setBackLight(numberOfImage)
            }
        }
    }

    private fun anim(vg: ViewGroup, vararg views: View) {
        // ORDERING_TOGETHER runs one ChangeBounds per dot at the same time, each lasting
        // ANIM_DURATION (250 ms).
        val set = TransitionSet().setOrdering(TransitionSet.ORDERING_TOGETHER)
        for (view in views) {
            set.addTransition(ChangeBounds().addTarget(view).setDuration(ANIM_DURATION).setInterpolator(AccelerateInterpolator()))
        }
        TransitionManager.beginDelayedTransition(vg, set)
    }

    companion object {
        private val DEFAULT_ACTIVE_COLOR = Color.parseColor("#ED1C24")
        private val DEFAULT_PASSIVE_COLOR = Color.parseColor("#FFFFFF")
        private val DEFAULT_SIZE = 20
        private val DEFAULT_DISTANCE = 30
        private val ANIM_DURATION = 250L
    }

}
