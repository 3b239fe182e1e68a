/*
 * Lets the user pick a date in a dialog and shows it in a TextView using pattern. The dialog opens
 * at the last chosen date or today. Its result goes through setSelectedDate, which records it,
 * formats it and calls onSetSelected.
 */
package su.priritia.rosakhutor2.uibehaviors.profile

import android.app.DatePickerDialog
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ShowAndSetProfileDateBehavior @JvmOverloads constructor(
        private val dateTextView: TextView,
        var pattern: String,
        var onSetSelected: (Date) -> Unit = {}
): ShowAndSetDateBehavior {

    // Null until a date is set; once set, it seeds the next dialog.
    var previousDate: Date? = null

    override fun setSelectedDate(date: Date) {
        previousDate = date
        dateTextView.text = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        onSetSelected(date)
    }

    override fun showDatePicker() {
        val calendar =if(previousDate == null) Calendar.getInstance()
                        else Calendar.getInstance().apply { time = previousDate }
        DatePickerDialog(
                dateTextView.context,
                DatePickerDialog.OnDateSetListener { _, i, i1, i2 ->
                    val calendar1 = Calendar.getInstance().apply {
                        set(Calendar.YEAR, i)
                        set(Calendar.MONTH, i1)
                        set(Calendar.DAY_OF_MONTH, i2)
                    }
                    setSelectedDate(calendar1.time)
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
    }
}
