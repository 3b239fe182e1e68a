/*
 * Fills a blank grid slot with the day-cell layout, showing no number and taking no taps, but
 * painting the middle-of-period background when the slot lies inside the selected period. It
 * observes the item so the background follows changes to the period.
 */
package su.priritia.rosakhutor2.view.calendar

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewCalendarDateBinding
import su.priritia.rosakhutor2.model.calendar.CalendarDateState
import su.priritia.rosakhutor2.model.calendar.EmptyDateItem
import su.priritia.rosakhutor2.patterns.observer.DataObserver
import su.priritia.rosakhutor2.view.CustomListItemView

class CalendarEmptyDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewCalendarDateBinding, EmptyDateItem>(context, attrs, defStyleAttr) {

    private var emptyDateItem: EmptyDateItem? = null
    private val observer: DataObserver<Boolean>

    override fun getLayoutRes() = R.layout.view_calendar_date

    init {
        setMatchWrap()

        // The pushed value is ignored; the flag is re-read from emptyDateItem, and a null item
        // falls back to the default background.
        observer = object : DataObserver<Boolean> {
            override fun update(data: Boolean?) {
                setIsInSelectedPeriodState(emptyDateItem?.isInSelectedDatePeriod)
            }
        }
    }

    override fun setData(model: EmptyDateItem) {
        emptyDateItem = model

        binding.tvDay.isEnabled = false
        binding.tvDay.text = ""

        model.addObserver(observer)
        setIsInSelectedPeriodState(model.isInSelectedDatePeriod)
    }

    fun setIsInSelectedPeriodState(isInSelectedDatePeriod: Boolean?) {
        // Only true maps to MIDDLE_SELECTED; false and null both give DEFAULT.
        val calendarDateState = if (isInSelectedDatePeriod == true) CalendarDateState.MIDDLE_SELECTED else CalendarDateState.DEFAULT
        binding.viewBackGround.setCalendarDateState(calendarDateState)
    }
}
