/*
 * Shows a loyalty operation's timestamp as a date phrase plus time of day, or hides the view when
 * no timestamp is given. setOperationDate parses the input string to milliseconds, setDate appends
 * the HH:mm time, and getTextForDate picks the date wording.
 */
package su.priritia.rosakhutor2.uibehaviors.loyalty.operations

import android.content.Context
import android.view.View
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.helpers.utils.Utils

class MainSetOperationDateBehavior : SetOperationDateBehavior {
    override fun setOperationDate(tvDate: TextView, date: String?) {
        if (date == null) {
            tvDate.visibility = View.GONE
            return
        }
        // Restored explicitly since a previous call may have set GONE on the same view.
        tvDate.visibility = View.VISIBLE
        val dateSimpleFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val millis = DateTimeUtils.getTimeInMillis(date, dateSimpleFormat)
        setDate(tvDate, millis)
    }

    private fun setDate(tvDate: TextView, dateInMillis: Long) {
        val context = tvDate.context
        val builder = StringBuilder()
        builder.append(getTextForDate(context, dateInMillis))
                .append(", ")
                .append(SimpleDateFormat("HH:mm", Locale.getDefault()).format(dateInMillis))
        tvDate.text = builder.toString()
    }

    private fun getTextForDate(context: Context, dateInMillis: Long): String {
        val loyaltyMonthSmplFrmt = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
        val dateYear = DateTimeUtils.getParticularFieldFromDate(dateInMillis, Calendar.YEAR)
        val currentYear = DateTimeUtils.getParticularFieldFromDate(System.currentTimeMillis(), Calendar.YEAR)
        // Dates in the current year drop the year and go through the today/yesterday title helper
        // with pattern d MMMM; other years use d MMMM yyyy.
        return if (dateYear == currentYear) {
            val loyaltyMonthSmplFrmtForTodayAndYesterday = SimpleDateFormat("d MMMM", Locale.getDefault())
            Utils.Texts.getCustomTodayAndYesterdayDateTitle(context, loyaltyMonthSmplFrmtForTodayAndYesterday, dateInMillis)
        } else
            loyaltyMonthSmplFrmt.format(dateInMillis)

    }
}
