/*
 * Holds a user's vacation range as yyyy-MM-dd strings and derives the current vacation day, the
 * range length and whether it has ended. Both dates are re-parsed on every access, and a parse
 * failure yields null.
 */
package su.priritia.rosakhutor2.network.model.checklist

import android.text.format.DateUtils

import com.bolaware.viewstimerstory.utils.clearHoursAndMinutes
import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.ceil

class ChecklistUserForm {

    var id: Int = 0
    var date1: String? = null
    var date2: String? = null
    @SerializedName("cl_answers_id_2")
    var clAnswersId: Int? = null

    fun getStartDateAsLong(): Long? = parseDate(date1)

    /**
     * Returns 1 when start and now match after clearHoursAndMinutes, otherwise the elapsed days
     * rounded up, so a start 1.5 days ago gives 2; a missing start counts as epoch 0.
     */
    fun calcDayOfVacation(): Int {
        val startDate: Long = getStartDateAsLong() ?: 0L
        val endDate: Long? = getEndDateAsLong()?.clearHoursAndMinutes()
        val currentDate: Long = System.currentTimeMillis()
        return if (startDate.clearHoursAndMinutes() == currentDate.clearHoursAndMinutes()) 1
        else ceil((currentDate - startDate).toDouble() / DateUtils.DAY_IN_MILLIS).toInt()
    }

    /**
     * Counts both ends inclusively, so an end three days after the start gives 4; without an end
     * date the extra day is not added.
     */
    val vacationDaysCount: Int get() {
        val one_day: Long = if (getEndDateAsLong() != null) DateUtils.DAY_IN_MILLIS else 0
        return (((getEndDateAsLong() ?: 0L) + one_day - (getStartDateAsLong() ?: 0L))
                / DateUtils.DAY_IN_MILLIS).toInt()
    }

    val isOver: Boolean get() {
        return calcDayOfVacation() > vacationDaysCount
    }

    fun getEndDateAsLong(): Long? = parseDate(date2)

    private fun parseDate(date: String?): Long? {
        var time: Long? = null

        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            time = dateFormat.parse(date).time
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return time
    }
}
