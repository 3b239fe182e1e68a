/*
 * Hosts a month date-period calendar bound to the same CalendarContainer and exposes hooks for the
 * close and apply buttons. It observes the container's DatePeriod so the Apply button is enabled
 * only when a full period is chosen.
 */
package su.priritia.rosakhutor2.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewBottomDatePeriodCalendarBinding
import su.priritia.rosakhutor2.model.calendar.CalendarContainer
import su.priritia.rosakhutor2.model.calendar.DatePeriod
import su.priritia.rosakhutor2.patterns.observer.DataObserver
import su.priritia.rosakhutor2.view.CustomDataView

class BottomDatePeriodCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomDataView<ViewBottomDatePeriodCalendarBinding, CalendarContainer>(context, attrs, defStyleAttr) {

    override fun getLayoutRes() = R.layout.view_bottom_date_period_calendar

    init {
        setMatchWrap()
    }

    override fun setData(model: CalendarContainer) {
        binding.monthDatePeriodCalendarView.setData(model)
        // Each call registers another observer on the model; until the first notification the
        // Apply button keeps the state it already had.
        model.addObserver(object : DataObserver<DatePeriod> {
            override fun update(data: DatePeriod?) {
                updateApplyButtonState(data)
            }
        })
    }

    fun setCloseClickListener(clickListener: View.OnClickListener) {
        binding.btClose.setOnClickListener(clickListener)
    }

    fun setApplyClickListener(clickListener: View.OnClickListener) {
        binding.tvApply.setOnClickListener(clickListener)
    }

    /**
     * Both ends must be set: a null period, or one with a start but no end, disables Apply.
     */
    private fun updateApplyButtonState(datePeriod: DatePeriod?) {
        binding.tvApply.isEnabled = datePeriod != null
                && datePeriod.startDateCalendar != null
                && datePeriod.endDateCalendar != null
    }
}
