/*
 * Adds View and ImageView helpers: a ripple over the current background, a rounded background that
 * keeps a plain colour, coloured or clickable text spans, and Picasso image loading through
 * ImageUtils. Non-extension twins with JvmName give Java callers simple static entry points.
 */
package su.priritia.rosakhutor2.helpers.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.support.annotation.ColorRes
import android.support.annotation.DimenRes
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Transformation
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.helpers.utils.ImageUtils
import su.priritia.rosakhutor2.helpers.utils.Utils

/**
 * Puts a ripple of the colour over the view's background (the background, or the whole view when
 * it has none, bounds the ripple).
 */
fun View.addRipple(@ColorRes color: Int): View = addRippleColor(ContextCompat.getColor(context, color))

/**
 * Needed because the extension already compiles to a static addRipple(View, int). This twin would
 * clash with it, so Java calls it as addRippleTo.
 */
@JvmName("addRippleTo")
fun addRipple(view: View, @ColorRes color: Int): View = view.addRipple(color)

fun View.addRippleColor(color: Int): View {
    val content = background
    // The old background is drawn under the ripple and also serves as its mask. A white
    // ColorDrawable is used as the mask only for its opacity, so the ripple fills the whole view.
    // A second call wraps the ripple in another ripple.
    background = RippleDrawable(ColorStateList.valueOf(color), content, content ?: ColorDrawable(Color.WHITE))
    return this
}

/**
 * Replaces a plain colour background with a rectangle of that colour with rounded corners; a view
 * with no colour background gets a transparent one, which still bounds a ripple.
 */
fun View.addBackgroundRect(@DimenRes radiusRes: Int = R.dimen.size_8): View {
    // Only a ColorDrawable keeps its colour. An image or gradient background is dropped for a
    // transparent rect. For example, a solid #FF0000 background becomes a red rect whose corner
    // radius is read from radiusRes.
    val color = (background as? ColorDrawable)?.color ?: Color.TRANSPARENT
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = resources.getDimension(radiusRes)
    }
    return this
}

/** Colours the characters from start to end (exclusive). */
fun TextView.recolor(start: Int, end: Int, @ColorRes color: Int): TextView = Utils.UiTexts.recolor(this, start, end, color, false)

/** Makes the characters from start to end (exclusive) a link that calls onClick. */
fun TextView.clickSpan(start: Int, end: Int, underline: Boolean, onClick: () -> Unit): TextView {
    // Copies the current text with its spans. start and end must lie within it, or setSpan throws
    // IndexOutOfBoundsException.
    val spannable = SpannableString(text)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            // super is not called, so the default link colour is not applied, and the text keeps
            // its colour. Only the underline changes.
            ds.isUnderlineText = underline
        }
    }, start, end, 0)
    setText(spannable, TextView.BufferType.SPANNABLE)
    // Without LinkMovementMethod, taps never reach the span's onClick.
    movementMethod = LinkMovementMethod.getInstance()
    return this
}

/** Loads the image into the view, with the placeholder while it loads; onLoaded runs once it is shown. */
fun ImageView.loadByPicasso(url: String?, @DrawableRes placeholder: Int = 0, onLoaded: (() -> Unit)? = null) {
    // A placeholder of 0 means none. With no callback, ImageUtils handles the placeholder.
    if (onLoaded == null) {
        ImageUtils.loadImage(url, this, placeholder)
    } else {
        // The placeholder is set here because the callback overload takes none. onLoaded runs only
        // when the load reports success.
        if (placeholder != 0) setImageResource(placeholder)
        ImageUtils.loadImage(url, this) { loaded -> if (loaded) onLoaded(); Unit }
    }
}

/**
 * Java calls it as loadByPicassoInto. Only the url is taken, so there is no placeholder and no
 * callback.
 */
@JvmName("loadByPicassoInto")
fun loadByPicasso(imageView: ImageView, url: String?) = imageView.loadByPicasso(url)

fun ImageView.loadByPicassoWithTransformation(url: String?, transformation: Transformation) =
        ImageUtils.loadImageWithTransformation(url, this, transformation, true)
