/*
 * A Picasso transformation that cuts the largest centred square from the source, paints it through
 * a shader onto a transparent ARGB_8888 bitmap as a full circle, and returns that new bitmap. The
 * square and the source are both recycled, so only the result survives.
 */
package su.priritia.rosakhutor2.helpers.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Crops the centre square of the source into a circle and recycles the source.
 */
class CircleTransform : Transformation {
	companion object {
		private const val KEY = "circle_transformation"
	}

	override fun transform(source: Bitmap): Bitmap {
		val size = Math.min(source.width, source.height)
		// The offsets centre the crop. For example, a 300x200 source gives size 200, x offset 50
		// and y offset 0.
		val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
		val bitmapResult = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
		val paint = Paint(Paint.ANTI_ALIAS_FLAG)
		// CLAMP only matters at the edges, since the circle never leaves the square.
		paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
		val radius = size / 2f
		Canvas(bitmapResult).drawCircle(radius, radius, radius, paint)
		// createBitmap can return the source itself when the crop covers the whole source. This
		// check keeps that object from being recycled through squared.
		if (squared != source) {
			squared.recycle()
		}
		// Picasso requires the source to be recycled whenever the transformation returns a
		// different bitmap.
		source.recycle()

		return bitmapResult
	}

	/**
	 * Every instance has the same key, so Picasso can share cached circles between them.
	 */
	override fun key(): String = KEY
}
