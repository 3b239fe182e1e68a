/*
 * Writes a privilege's status into one TextView, then sets its color and a leading clock icon from
 * the isUsed and isBooked flags. Booked privileges get a formatted booking timestamp, falling back
 * to a plain booked label.
 */
package su.priritia.rosakhutor2.uibehaviors.profile

import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Locale

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.network.model.Privilege

class SetPrivilegeAvailTextBehavior(var tvAvailText: TextView): PrivilegeTextBehavior {

    companion object {
        private val TIME_BLACK = R.drawable.ic_schedule_black
        private val TIME_GRAY = R.drawable.ic_time_frame_gray
    }

    override fun setPrivilegeText(privilege: Privilege) {
        // Used wins over booked, so a privilege with both flags shows the used label.
        tvAvailText.text = when {
            privilege.isUsed -> tvAvailText.resources.getString(R.string.used)
            privilege.isBooked -> getBookingDateText(privilege)
            else -> privilege.availableText
        }

        // Color depends only on isBooked, so a used-and-booked privilege still shows black text.
        tvAvailText.setTextColor(
                tvAvailText.resources.getColor(if (privilege.isBooked) R.color.black
                else R.color.main_text_t20))

        setIcon(privilege)
    }

    private fun setIcon(privilege: Privilege) {
        when {
            // The icon also follows isBooked alone, matching the color choice above.
            privilege.isBooked -> tvAvailText.setCompoundDrawablesWithIntrinsicBounds(TIME_BLACK, 0, 0, 0)
            !privilege.isBooked -> tvAvailText.setCompoundDrawablesWithIntrinsicBounds(TIME_GRAY, 0, 0, 0)
        }
    }

    private fun getBookingDateText(privilege: Privilege): String {
        val bookedText = { tvAvailText.resources.getString(R.string.booked)}
        val locale = Locale.getDefault()
        return if (privilege.bookingDate == null) bookedText() else {
            try {
                // Input must match the full date-time pattern; the output shows the day with a
                // locale-dependent month name, and the time as 24-hour hours and minutes.
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(privilege.bookingDate)
                val dateStr = SimpleDateFormat("dd MMMM", locale).format(date)
                val timeStr = SimpleDateFormat("HH:mm", locale).format(date)

                tvAvailText.resources.getString(R.string.booked_on_s_on_s, dateStr, timeStr)
            } catch (e: Exception) {
                bookedText()
            }
        }
    }
}
