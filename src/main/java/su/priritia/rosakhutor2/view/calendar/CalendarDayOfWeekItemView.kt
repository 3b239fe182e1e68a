/*
 * Shows one weekday header cell whose text is the one-symbol title HardcodeUtils gives for the
 * item's data, laid out to fill the width. Only the title is set; the cell has no click handling
 * and no observer.
 */
package su.priritia.rosakhutor2.view.calendar

import android.content.Context
import android.util.AttributeSet
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewCalendarDayOfWeekBinding
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.model.calendar.DayOfWeekItem
import su.priritia.rosakhutor2.view.CustomListItemView

class CalendarDayOfWeekItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewCalendarDayOfWeekBinding, DayOfWeekItem>(context, attrs, defStyleAttr) {

    override fun getLayoutRes() = R.layout.view_calendar_day_of_week

    init {
        setMatchWrap()
    }

    override fun setData(model: DayOfWeekItem) {
        binding.tvTitle.text = HardcodeUtils.Content.getDayOfWeekSingleSymbolTitle(model.data)
    }
}
