/*
 * An image view used as an icon button. It centers its image without enlarging it. When the
 * current theme resolves the borderless selectable-item background attribute to a resource, that
 * resource becomes the view's background. Icons can be set from a drawable or from a drawable
 * resource id.
 */
package su.priritia.rosakhutor2.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView

class Button @JvmOverloads constructor(context: Context,
                                       attrs: AttributeSet? = null,
                                       defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // CENTER_INSIDE only scales an image down to fit the view and never scales it up.
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        setBackgroundBorderless(context)
    }

    /**
     * This method will set the theme attribute [android.R.attr.selectableItemBackgroundBorderless]
     * selector as background for current [View].
     * @param context [Context] of the current [View].
     */
    private fun setBackgroundBorderless(context: Context) {
        val outValue = TypedValue()
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
        // A resourceId of 0 means the attribute did not resolve to a resource, so the existing
        // background is left in place.
        if (outValue.resourceId != 0) {
            setBackgroundResource(outValue.resourceId)
        }
    }

    fun setIcon(drawable: Drawable) {
        setImageDrawable(drawable)
    }

    fun setIcon(@DrawableRes icon: Int) {
        setImageDrawable(resources.getDrawable(icon))
    }
}
