/*
 * Stand-in for the viewstimerstory library's utilities (the library is not served here): the
 * extension functions the app calls.
 */
package com.bolaware.viewstimerstory.utils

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
