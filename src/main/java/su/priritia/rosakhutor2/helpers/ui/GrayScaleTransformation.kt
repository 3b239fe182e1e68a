/*
 * Turns a bitmap gray as a Picasso transformation by drawing it onto a new ARGB_8888 bitmap
 * through a paint whose color matrix has zero saturation.
 */
package su.priritia.rosakhutor2.helpers.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.squareup.picasso.Transformation

class GrayScaleTransformation : Transformation {
	companion object {
		private const val KEY = "gray_scale_transformation"
	}

	override fun transform(source: Bitmap): Bitmap {
		val bitmapResult = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
		val canvasResult = Canvas(bitmapResult)
		val colorMatrix = ColorMatrix()
		colorMatrix.setSaturation(0f)
		val paint = Paint()
		paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
		canvasResult.drawBitmap(source, 0f, 0f, paint)
		// The source is recycled after drawing, so callers must use only the returned bitmap.
		source.recycle()

		return bitmapResult
	}

	override fun key(): String = KEY
}
