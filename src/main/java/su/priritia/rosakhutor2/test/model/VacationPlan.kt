/*
 * Holds one vacation plan's date string, a filled flag and a recommendation count, and turns the
 * dd.MM.yyyy date into epoch milliseconds when asked.
 */
package su.priritia.rosakhutor2.test.model

import com.bolaware.viewstimerstory.utils.clearHoursAndMinutes
import java.text.SimpleDateFormat
import java.util.Locale

class VacationPlan {

    /**
     * Дата в формате dd.mm.yyyy.
     */
    var date: String? = null
    var filled = false

    /**
     * Количество рекомендаций.
     */
    var recommendationsCount: Int? = null

    /**
     * Дата в формате [Long].
     */
    @JvmOverloads
    fun getDateAsLong(withClear: Boolean = true): Long {
        // A null date, a parse failure or any exception from clearHoursAndMinutes is caught,
        // printed and returned as 0L, so callers must read 0 as no usable date.
        return try {
            if (withClear)
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(date!!)!!.time.clearHoursAndMinutes()
            else
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(date!!)!!.time
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }
}
