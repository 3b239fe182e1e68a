/*
 * Renders one day cell of the calendar grid from a DateItem: the day number, a background shape
 * showing its role in the selected period, and a text colour and enabled flag. Tapping the day
 * asks the item to select itself, and an observer on the item redraws the cell whenever the period
 * changes. The observer is detached when the view leaves the window so the item stops updating an
 * off-screen cell.
 */
package su.priritia.rosakhutor2.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.util.Calendar
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewCalendarDateBinding
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.model.calendar.CalendarDateState
import su.priritia.rosakhutor2.model.calendar.DateItem
import su.priritia.rosakhutor2.model.calendar.DatePeriod
import su.priritia.rosakhutor2.patterns.observer.DataObserver
import su.priritia.rosakhutor2.view.CustomListItemView

class CalendarDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewCalendarDateBinding, DateItem>(context, attrs, defStyleAttr) {

    private var dateItem: DateItem? = null
    private val observer: DataObserver<DatePeriod>

    override fun getLayoutRes() = R.layout.view_calendar_date

    init {
        setMatchWrap()

        // The pushed period is ignored; the state is re-derived from the current item's own flags.
        observer = object : DataObserver<DatePeriod> {
            override fun update(data: DatePeriod?) {
                setCalendarDateState(dateItem)
            }
        }

        binding.tvDay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dateItem?.selectDate()
            }
        })
    }

    override fun setData(model: DateItem) {
        dateItem = model
        model.addObserver(observer)
        binding.tvDay.text = model.dayValue.toString()
        setCalendarDateState(model)
    }

    private fun setCalendarDateState(dateItem: DateItem?) {
        val calendarDateState = getCalendarDateStateForDateItem(dateItem)
        // Days before today, compared by calendar day rather than time, are disabled so they can't
        // be tapped and are greyed out.
        val isDatePeriodLessThanCurrentTime = dateItem != null
                && DateTimeUtils.compareCalendarDays(dateItem.dateCalendar, Calendar.getInstance()) < 0
        setCalendarDateState(calendarDateState, isDatePeriodLessThanCurrentTime)
    }

    private fun setCalendarDateState(calendarDateState: CalendarDateState, isDatePeriodLessThanCurrentTime: Boolean) {
        binding.viewBackGround.setCalendarDateState(calendarDateState)
        binding.tvDay.isEnabled = !isDatePeriodLessThanCurrentTime
        // Past days are grey whatever their selection; white text is used on the start, end and
        // single backgrounds.
        binding.tvDay.setTextColor(resources.getColor(when {
            isDatePeriodLessThanCurrentTime -> R.color.gray_99
            calendarDateState == CalendarDateState.DEFAULT
                    || calendarDateState == CalendarDateState.MIDDLE_SELECTED -> R.color.black
            else -> R.color.white
        }))
    }

    private fun getCalendarDateStateForDateItem(dateItem: DateItem?): CalendarDateState {
        if (dateItem == null) {
            return CalendarDateState.DEFAULT
        }

        // Checked before the period rules: a start that is also the end, or a start with no period
        // yet, is drawn as a single day, e.g. start and end on the same date.
        if (dateItem.isStartSelectedDate && (dateItem.isEndSelectedDate || !dateItem.isDatePeriodSelected)) {
            return CalendarDateState.SINGLE_SELECTED
        }
        if (!dateItem.isDatePeriodSelected) {
            return CalendarDateState.DEFAULT
        }
        if (dateItem.isStartSelectedDate) {
            return CalendarDateState.START_SELECTED
        }
        if (dateItem.isEndSelectedDate) {
            return CalendarDateState.END_SELECTED
        }
        // Days strictly between start and end get the middle background; anything else falls
        // through to default.
        if (dateItem.isInSelectedDatePeriod) {
            return CalendarDateState.MIDDLE_SELECTED
        }

        return CalendarDateState.DEFAULT
    }

    /**
     * Stops the item from calling into this view after it is removed from the window.
     */
    override fun onDetachedFromWindow() {
        dateItem?.removeObserver(observer)
        super.onDetachedFromWindow()
    }
}
