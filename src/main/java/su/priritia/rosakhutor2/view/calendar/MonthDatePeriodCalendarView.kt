/*
 * Shows a CalendarContainer's current month as a seven-column grid, with a row of weekday headers
 * above a row of date cells. Placeholder cells pad the first and last weeks so that each row runs
 * Monday to Sunday. setData stores the container and registers a month-change handler that
 * rebuilds the day list. It also registers an observer that refreshes the placeholders' selection
 * whenever the selected period changes. The previous and next buttons only ask the container to
 * move; the redraw comes back through the handler.
 */
package su.priritia.rosakhutor2.view.calendar

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

import java.util.Calendar

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.BaseListItemsAdapter
import su.priritia.rosakhutor2.adapter.loading.CommonAdapter
import su.priritia.rosakhutor2.databinding.ViewMonthDatePeriodCalendarBinding
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.helpers.utils.TransformUtils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.model.calendar.CalendarContainer
import su.priritia.rosakhutor2.model.calendar.DateItem
import su.priritia.rosakhutor2.model.calendar.DatePeriod
import su.priritia.rosakhutor2.model.calendar.DayOfWeekItem
import su.priritia.rosakhutor2.model.calendar.EmptyDateItem
import su.priritia.rosakhutor2.model.content.DayOfWeek
import su.priritia.rosakhutor2.patterns.observer.DataObserver
import su.priritia.rosakhutor2.util.handler.BaseHandler
import su.priritia.rosakhutor2.view.CustomDataView
import su.priritia.rosakhutor2.view.CustomListItemView

class MonthDatePeriodCalendarView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomDataView<ViewMonthDatePeriodCalendarBinding, CalendarContainer>(context, attrs, defStyleAttr) {

    private val daysOfWeekAdapter = DaysOfWeekAdapter()
    private val datesAdapter = DatesAdapter()
    // Stays null until setData, so button clicks before then do nothing.
    private var calendarContainer: CalendarContainer? = null

    override fun getLayoutRes() = R.layout.view_month_date_period_calendar

    init {
        setMatchWrap()
        setListeners()
        // Both grids use seven columns so that each weekday header sits above its column of dates.
        setUpRecyclerView(binding.rvWeek, daysOfWeekAdapter)
        setUpRecyclerView(binding.rvDays, datesAdapter)
    }

    private fun setUpRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(context, 7)
    }

    override fun setData(model: CalendarContainer) {
       calendarContainer = model

        model.setMonthChangeHandler(object : BaseHandler {
            override fun handle() {
                calendarContainer?.let { updateMonth(it) }
            }

        })
        model.addObserver(object : DataObserver<DatePeriod>{
            override fun update(period: DatePeriod?) {
                updateSelectedDatesState()
            }
        })
        // Draws the current month right away instead of waiting for the first month change.
        updateMonth(model)
        updateSelectedDatesState()
    }

    private fun setListeners() {
        binding.btPreviousMonth.setOnClickListener {
            calendarContainer?.previousMonth()
        }
        binding.btNextMonth.setOnClickListener{
            calendarContainer?.nextMonth()
        }
    }

    private fun updateSelectedDatesState() {
        datesAdapter.setPreviousAndNextMonthsStates()
    }

    private fun updateMonth(container: CalendarContainer) {
        // Calendar.MONTH is zero-based (January is 0), so it indexes months_array directly; the
        // array needs twelve entries.
        binding.tvMonth.text = getMonthTitle(container.currentMonthCalendar.get(Calendar.MONTH))
        // Each day Calendar is wrapped in a DateItem bound to the same container, so the cells can
        // read the selection state.
        datesAdapter.setMonthDays(TransformUtils.transformItems(DateTimeUtils
                .createDaysForMonth(container.currentMonthCalendar)) { dayCalendar -> DateItem(dayCalendar, container) })
    }

    private fun getMonthTitle(monthValue: Int): String {
        return resources.getStringArray(R.array.months_array)[monthValue]
    }

    inner class DaysOfWeekAdapter : BaseListItemsAdapter<DayOfWeekItem, CalendarDayOfWeekItemView>() {

        init {
            setItems(createDaysOfWeekItems())
        }

        override fun getCustomView(context: Context?, viewType: Int): CalendarDayOfWeekItemView? {
            context ?: return null
            return CalendarDayOfWeekItemView(context)
        }

        private fun createDaysOfWeekItems(): List<DayOfWeekItem> {
            val list = mutableListOf<DayOfWeekItem>()
            // Headers follow the declaration order of DayOfWeek, which must start with Monday to
            // match the padding below.
            DayOfWeek.values().forEach { list.add(DayOfWeekItem(it)) }
            return list
        }
    }

    inner class DatesAdapter : CommonAdapter<DateItem>() {
        /**
         * One shared instance fills every leading cell, so a single setIsSelected call restyles
         * all of them at once; the same holds for the trailing item.
         */
        var previousMonthEmptyDateItem = EmptyDateItem()
        var nextMonthEmptyDateItem = EmptyDateItem()
        var monthDateItems = mutableListOf<DateItem>()

        override fun getMainItemsCount(): Int {
            return monthDateItems.size
        }

        override fun getMainItemsCustomView(context: Context, itemType: ItemType): CustomListItemView<*, *>? {
            when (itemType) {
                ItemType.CALENDAR_DATE -> return CalendarDateView(context)
                ItemType.CALENDAR_EMPTY_DATE -> return CalendarEmptyDateView(context)
                else -> return null
            }
        }

        /**
         * Refreshes the placeholder states before building the list, then surrounds the month's
         * days with padding; an empty input gives an empty list without touching the placeholders.
         */
        override fun generateListItemsFromInputItems(dateItems: List<DateItem>): List<ListItem> {
            val result = mutableListOf<ListItem>()
            if (dateItems.isEmpty()) return result

            setPreviousAndNextMonthsStates()
            result.addAll(createEmptyDatesForFirstWeek(dateItems[0]))
            result.addAll(dateItems)
            result.addAll(createEmptyDatesForLastWeek(dateItems[dateItems.size - 1]))
            return result
        }

        fun setMonthDays(dateItems: List<DateItem>) {
            resetList()
            // The previous month's days are replaced rather than appended, so getMainItemsCount
            // matches the new month.
            monthDateItems.clear()
            monthDateItems.addAll(dateItems)
            addData(monthDateItems)
        }

        // Weeks start on Monday; the gap before the first day is filled with previous month placeholders
        private fun createEmptyDatesForFirstWeek(dateItem: DateItem): List<EmptyDateItem> {
            // Calendar numbers Sunday as 1 and Monday as 2. A month starting on Wednesday (4) gets
            // 4 - 2 = 2 leading cells, and one starting on Sunday gets 6.
            val emptyDatesCount = when {
                dateItem.dayOfWeek == Calendar.MONDAY -> return mutableListOf()
                dateItem.dayOfWeek == Calendar.SUNDAY -> 6
                else -> dateItem.dayOfWeek - 2
            }
            val resultList = MutableList(emptyDatesCount){ previousMonthEmptyDateItem }
            return resultList
        }

        private fun createEmptyDatesForLastWeek(dateItem: DateItem): List<EmptyDateItem> {
            // A month ending on Thursday (5) gets 8 - 5 = 3 trailing cells for Friday through
            // Sunday; Saturday (7) gets 1, and Sunday closes the row with none.
            val emptyDatesCount = when {
                dateItem.dayOfWeek == Calendar.SUNDAY -> return mutableListOf()
                else -> 8 - dateItem.dayOfWeek
            }
            val resultList = MutableList(emptyDatesCount){ nextMonthEmptyDateItem }
            return resultList
        }

        /**
         * Uses only the month's first and last days to decide whether the selected period spills
         * into the neighbouring months.
         */
        fun setPreviousAndNextMonthsStates() {
            if (monthDateItems.size == 0) return
            setPreviousEmptyDateState(monthDateItems[0])
            setNextEmptyDateState(monthDateItems[monthDateItems.size - 1])
        }

        private fun setPreviousEmptyDateState(dateItem: DateItem) {
            // Leading cells are highlighted only when the first day belongs to a period that began
            // earlier. The first day must be the end of the period or lie inside it, and must not
            // be its start. For example, a period from the 28th of last month to the 3rd
            // highlights them.
            previousMonthEmptyDateItem.setIsSelected(
                    dateItem.isDatePeriodSelected &&
                            !dateItem.isStartSelectedDate &&
                            (dateItem.isEndSelectedDate || dateItem.isInSelectedDatePeriod))
        }

        private fun setNextEmptyDateState(dateItem: DateItem) {
            // This mirrors the leading case: the last day must be the start of a period or lie
            // inside it, and must not be its end, for the period to carry on into next month.
            nextMonthEmptyDateItem.setIsSelected(
                    dateItem.isDatePeriodSelected &&
                            !dateItem.isEndSelectedDate &&
                            (dateItem.isStartSelectedDate || dateItem.isInSelectedDatePeriod))
        }
    }
}
