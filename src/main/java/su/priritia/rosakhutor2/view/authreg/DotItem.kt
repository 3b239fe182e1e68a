package su.priritia.rosakhutor2.view.authreg

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.support.annotation.ColorInt
import android.support.annotation.DimenRes
import android.view.View
import android.widget.LinearLayout

import su.priritia.rosakhutor2.R

class DotItem(context: Context) : View(context) {

    private var numberOfImage: Int = 0
    @ColorInt
    private var activeColor: Int = 0
    @ColorInt
    private var passiveColor: Int = 0

    /** Set active dot color and passive dot color. */
    fun setColors(activeColor: Int, passiveColor: Int) {
        this.activeColor = activeColor
        this.passiveColor = passiveColor
    }

    /** Set number of image. Image with this number will have active color, others will have passive. */
    fun setNumber(number: Int) {
        numberOfImage = number
    }

    /**
     * Set height and width of a view. If width is not set then height is used for it.
     */
    fun setDiameter(height: Int, width: Int = height) {
        // Existing layout params are reused so their type is kept; only when none exist are
        // LinearLayout params created.
        var params = layoutParams
        if (params != null) {
            params.width = width
            params.height = height
            layoutParams = params
        } else {
            params = LinearLayout.LayoutParams(width, height)
            layoutParams = params
        }
    }

    fun setDistance(distance: Int) {
        // Half the distance on each side gives the full distance between neighbouring dots; for
        // example 10 gives 5 on each side.
        val vMargin = distance / 2
        // Requires LinearLayout params, so setDiameter or a LinearLayout parent must set them
        // first, otherwise the cast fails.
        val params = layoutParams as LinearLayout.LayoutParams
        params.setMargins(vMargin, 0, vMargin, 0)
        layoutParams = params
    }

    /** Set specific image dot background color depending on number of the current dot. */
    fun setBackLight(number: Int) {
        // The dot is drawn in the active colour only when the number passed equals the one given
        // to setNumber.
        background = getBackground(if (number == numberOfImage) activeColor else passiveColor, number)
    }

    // returns rounded rect drawable filled with passed color
    private fun getBackground(@ColorInt color: Int, number: Int): Drawable {
        // A new drawable is built on each call, so dots never share a mutable background.
        val back = getRectWithCorners()
        back.setColor(color)
        return back
    }

    /** Return rectangle [GradientDrawable] with corners. */
    private fun getRectWithCorners(): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val corner = resources.getDimensionPixelSize(RECT_CORNER_RADIUS).toFloat()
            // Eight values, as x and y radius pairs for the four corners, all set to the same
            // radius.
            cornerRadii = floatArrayOf(corner, corner, corner, corner, corner, corner, corner, corner) // top-left top-right bottom-right bottom-left
        }
    }

    companion object {

        @DimenRes
        private const val RECT_CORNER_RADIUS = R.dimen.size_2
    }
}
