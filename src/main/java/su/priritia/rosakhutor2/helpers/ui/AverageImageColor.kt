/*
 * Computes an average color as a Picasso transformation. It sums the red, green and blue channels
 * over every column and the top heightPercent of rows, passes the averaged color to
 * resultCallback, and returns the source bitmap unchanged.
 */
package su.priritia.rosakhutor2.helpers.ui

import android.graphics.Bitmap
import android.graphics.Color
import com.squareup.picasso.Transformation
import kotlin.math.min

class AverageImageColor(
	heightPercent: Int,
	var resultCallback: ((Int) -> Unit) = {}
) : Transformation {
	companion object {
		const val KEY = "average_color"
		const val FULL_HEIGHT = 100
	}

	var heightPercent: Int = heightPercent
		private set

	constructor(resultCallback: ((Int) -> Unit) = {}) : this(FULL_HEIGHT, resultCallback)

	override fun transform(source: Bitmap): Bitmap {
		var red = 0
		var green = 0
		var blue = 0
		var pixelCount = 0

		for (x in 0 until source.width) {
			for (y in 0 until heightMaxPixels(source.height)) {
				pixelCount++
				red += Color.red(source.getPixel(x, y))
				green += Color.green(source.getPixel(x, y))
				blue += Color.blue(source.getPixel(x, y))
			}
		}

		resultCallback(Color.rgb(red / pixelCount, green / pixelCount, blue / pixelCount))
		return source
	}

	private fun heightMaxPixels(height: Int): Int {

		// With heightPercent 30 and height 200 this scans 60 rows; min keeps percentages above 100
		// from going past the bitmap height.
		return if (heightPercent != FULL_HEIGHT) min(height, height * heightPercent / 100)
		else {
			// Fast return
			height
		}
	}

	override fun key(): String = KEY
}
