/*
 * Image view that sets its own height from its width when it has a drawable and a non-zero ratio,
 * taken from the rivRatio attribute or the ratio property; otherwise it measures like a plain
 * image view.
 */
package su.priritia.rosakhutor2.view.common

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

import su.priritia.rosakhutor2.R

class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    var ratio = DEFAULT_RATIO

    init {
        readAttr(attrs, defStyleAttr)
    }

    private fun readAttr(attrs: AttributeSet? = null, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView, defStyleAttr, 0)
        ratio = ta.getFloat(R.styleable.RatioImageView_rivRatio, DEFAULT_RATIO)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Zero doubles as "no ratio", so a zero ratio falls back to normal measuring. Example: a
        // width spec size of 400 with ratio 0.75 gives height 300, truncated by toInt, and the
        // height spec is ignored.
        if (drawable != null && ratio != DEFAULT_RATIO) {
            val w = MeasureSpec.getSize(widthMeasureSpec)
            val h = w * ratio
            setMeasuredDimension(w, h.toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        const val DEFAULT_RATIO = 0.0f
    }
}
