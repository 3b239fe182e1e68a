/*
 * Picasso transformation that crops images to a square and clips them to a mask drawable's shape.
 * The default SRC_IN mode keeps source pixels only where the mask is opaque.
 */
package su.priritia.rosakhutor2.helpers.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable

import com.squareup.picasso.Transformation

import kotlin.jvm.JvmOverloads

class WithMaskTransformation @JvmOverloads constructor (private val mask: Drawable, mode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)) : Transformation {
    companion object {
        private const val KEY = "mask_transformation"
    }

    private val maskingPaint = Paint().apply {
        isAntiAlias = true
        xfermode = mode
    }

    override fun transform(source: Bitmap): Bitmap {
        val w = Math.min(source.width, source.height)
        val bmp = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        mask.setBounds(0, 0, w, w)
        // The mask is drawn first so the transfer mode combines the source with it.
        mask.draw(canvas)
        // Drawing at the origin means a 300×200 source gives w = 200 and keeps its top-left
        // 200×200 region.
        canvas.drawBitmap(source, 0f, 0f, maskingPaint)
        // Picasso requires the input bitmap to be recycled when a different bitmap is returned.
        source.recycle()
        return bmp
    }

    override fun key(): String {
        return KEY
    }
}
