/*
 * Draws a progress bar by compositing bitmaps. setProgress waits for layout, captures the
 * background at the view's size and builds a solid rectangle sized to the done share of the width.
 * onDraw paints the background into an offscreen buffer and then the rectangle with SRC_ATOP, so
 * the fill only shows where the background has pixels. It then copies the buffer to the screen,
 * and draws nothing until setProgress has run once.
 */
package su.priritia.rosakhutor2.view.plan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.GradientDrawable
import android.support.annotation.ColorRes
import android.util.AttributeSet
import android.widget.FrameLayout

import com.bolaware.viewstimerstory.utils.percentageOf
import com.bolaware.viewstimerstory.utils.toBitmap

import kotlin.math.max

class PlanProgressItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


    @ColorRes var progressColor: Int? = null


    private val paintSrcATop: Paint = makeSrcATop()
    private var bufferBitmap: Bitmap? = null
    private var bufferCanvas: Canvas? = null
    private var backgBitmap: Bitmap? = null
    private var progressBitmap: Bitmap? = null



    private fun makeSrcATop() =
            Paint().apply {
                isAntiAlias = true
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
            }

    fun setProgress(doneParts: Int, allParts: Int) {

        val percent = percentageOf(doneParts, allParts)

        // Deferred with post so that width and height are measured first; before layout both are
        // zero, and createBitmap rejects a zero size.
        post {
            val backgrDrawable = background
            backgBitmap = backgrDrawable.toBitmap().apply {
                setWidth(this@PlanProgressItemView.width)
                setHeight(this@PlanProgressItemView.height)
            }

            // Fill width in pixels. With no parts done or all parts done it is the full width.
            // Otherwise it is the percent share, at least 1 px: width 300 at 25 percent gives 75.
            val width = when {
                doneParts == 0 -> width

                doneParts == allParts -> width

                else -> max(1, (width / 100f * percent).toInt())
            }

            // With no parts done, the previous progress bitmap is kept instead of being rebuilt.
            progressBitmap = if (doneParts == 0) progressBitmap else Bitmap.createScaledBitmap(makeShape().toBitmap(), width, height, false)

            bufferBitmap = Bitmap.createBitmap(this@PlanProgressItemView.width, height, Bitmap.Config.ARGB_8888)
            bufferCanvas = Canvas(bufferBitmap!!)

            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        backgBitmap?.let { backgrB ->
            bufferCanvas?.drawBitmap(backgrB, 0f, 0f, null)
            progressBitmap?.let { prBitmap ->
                bufferCanvas?.drawBitmap(prBitmap, 0f, 0f, paintSrcATop)
            }
            bufferBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        }
    }



    private fun makeShape() =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                progressColor?.let { setColor(resources.getColor(it)) }
            }
}
