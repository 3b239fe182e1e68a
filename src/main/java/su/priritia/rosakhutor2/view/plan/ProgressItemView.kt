/*
 * Shows a horizontal progress bar made of two weighted views, a filled part and an offset part,
 * inside the root linear layout. setProgress splits the weights between done and remaining parts.
 * The color, drawable and height setters restyle the root or the filled view. Background setters
 * are redirected, so a background set on this view lands on llRoot.
 */
package su.priritia.rosakhutor2.view.plan

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.support.annotation.Dimension
import android.support.annotation.DrawableRes
import android.support.v7.widget.LinearLayoutCompat
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewProgressItemBinding
import su.priritia.rosakhutor2.view.CustomView

class ProgressItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomView<ViewProgressItemBinding>(context, attrs, defStyleAttr) {


    @ColorRes var progressColor: Int? = null
    @ColorRes var defaultColor:  Int? = null
    @ColorRes var activeColor:   Int? = null



    /**
     * The filled view takes doneParts/allParts of the length: 3 done of 5 gives weights 3 and 2,
     * so the bar is 60 percent filled. The parameter order is allParts first.
     */
    fun setProgress(allParts: Int, doneParts: Int) {
        with(binding) {
            (viewFilled.layoutParams as LinearLayoutCompat.LayoutParams).weight = doneParts.toFloat()

            (viewOffset.layoutParams as LinearLayoutCompat.LayoutParams).weight = (allParts - doneParts).toFloat()
        }

        requestLayout()
    }

    fun setIsActive(isActive: Boolean) {
        // Does nothing unless both activeColor and defaultColor are set, which also keeps the !!
        // below from failing.
        if (activeColor != null && defaultColor != null) {
            with(binding) {
                val color = if (isActive) activeColor else defaultColor
                llRoot.setBackgroundColor(resources.getColor(color!!))
            }
        }
    }

    fun setProgressResource(@DrawableRes drawableId: Int) {
        with(binding) {
            viewFilled.setBackgroundResource(drawableId)
        }
    }

    fun setProgressDrawable(drawable: Drawable) {
        with(binding) {
            viewFilled.background = drawable
        }
    }

    override fun setBackgroundResource(@DrawableRes drawableId: Int) {
        binding.llRoot.setBackgroundResource(drawableId)
    }

    override fun setBackground(background: Drawable?) {
        binding.llRoot.background = background
    }

    fun setHeightDimension(@Dimension height: Int) {
        with(binding) {
            // Height is taken as pixels; changing layoutParams in place needs requestLayout to
            // take effect.
            llRoot.layoutParams.height = height
            llRoot.requestLayout()
        }
    }

    fun setHeightRes(@DimenRes height: Int) {
        with(binding) {
            llRoot.layoutParams.height = resources.getDimensionPixelSize(height)
            llRoot.requestLayout()
        }
    }

    override fun getLayoutRes() = R.layout.view_progress_item
}
