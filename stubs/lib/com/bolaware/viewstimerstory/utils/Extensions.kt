/*
 * Stand-in for the viewstimerstory library's utilities (the library is not served here): the
 * extension functions the app calls.
 */
package com.bolaware.viewstimerstory.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import java.util.Calendar

/** This time in milliseconds moved back to the start of its day, in the default time zone. */
fun Long.clearHoursAndMinutes(): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

/**
 * How many percent [part] is of [whole], rounded down (1 of 3 gives 33, 3 of 3 gives 100).
 * A [whole] of zero or less gives 0 instead of dividing by zero.
 */
fun percentageOf(part: Int, whole: Int): Int {
    if (whole <= 0) return 0
    return (part.toLong() * 100L / whole.toLong()).toInt()
}

/**
 * Draws this drawable into a new, mutable ARGB_8888 bitmap.
 *
 * The size is the drawable's current bounds when they are set (a view background gets the view's
 * size once drawn), otherwise its intrinsic size, otherwise 1 pixel for each missing dimension
 * (a plain color or shape with no size, which callers scale afterwards). The drawable's own
 * bounds are restored afterwards.
 */
fun Drawable.toBitmap(): Bitmap {
    val oldBounds = copyBounds()
    val width = when {
        oldBounds.width() > 0 -> oldBounds.width()
        intrinsicWidth > 0 -> intrinsicWidth
        else -> 1
    }
    val height = when {
        oldBounds.height() > 0 -> oldBounds.height()
        intrinsicHeight > 0 -> intrinsicHeight
        else -> 1
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, width, height)
    draw(canvas)
    bounds = oldBounds
    return bitmap
}
