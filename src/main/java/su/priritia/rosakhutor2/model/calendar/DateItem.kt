/*
 * A calendar cell for one date that reads its selection state from the shared CalendarContainer.
 * Observer registration is delegated to the container, so one selection notifies every cell at
 * once. The state getters compare this cell's date against the period's start and end.
 */
package su.priritia.rosakhutor2.model.calendar

import java.util.Calendar
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.ListItem
import su.priritia.rosakhutor2.patterns.observer.DataObservable
import su.priritia.rosakhutor2.patterns.observer.DataObserver

class DateItem(
        val dateCalendar: Calendar,
        val calendarContainer: CalendarContainer
) : DataObservable<DatePeriod>, ListItem {

    //region Getters/setters

    override fun getItemType() = ItemType.CALENDAR_DATE

    //endregion

    //region Public methods

    override fun addObserver(observer: DataObserver<DatePeriod>) {
        // Observers go to the shared container, not to this item.
        calendarContainer.addObserver(observer)
    }

    override fun removeObserver(observer: DataObserver<DatePeriod>) {
        calendarContainer.removeObserver(observer)
    }

    /**
     * Left empty because updates are sent by the container's selectDate.
     */
    override fun notifyObservers(data: DatePeriod?) {
    }

    fun selectDate() {
        // The selection is applied to the shared period and all registered observers are notified.
        calendarContainer.selectDate(dateCalendar)
    }

    /**
     * False while no start date is set; otherwise compares the dates through DateTimeUtils.
     */
    val isStartSelectedDate get() = calendarContainer.datePeriod.startDateCalendar != null
            && DateTimeUtils.areCalendarDateEquals(dateCalendar, calendarContainer.datePeriod.startDateCalendar)

    val isEndSelectedDate get() = calendarContainer.datePeriod.endDateCalendar != null
            && DateTimeUtils.areCalendarDateEquals(dateCalendar, calendarContainer.datePeriod.endDateCalendar)

    /**
     * Strict comparisons leave out the start and end instants themselves; the check on
     * isDatePeriodSelected makes the two !! safe.
     */
    val isInSelectedDatePeriod get() = isDatePeriodSelected
            && dateCalendar > calendarContainer.datePeriod.startDateCalendar!!
            && dateCalendar < calendarContainer.datePeriod.endDateCalendar!!

    /**
     * True only when both ends of the period are set.
     */
    val isDatePeriodSelected get() = calendarContainer.datePeriod.startDateCalendar != null
            && calendarContainer.datePeriod.endDateCalendar != null

    val dayValue get() = dateCalendar.get(Calendar.DAY_OF_MONTH)

    /**
     * Uses Calendar's numbering, where 1 is Sunday and 7 is Saturday.
     */
    val dayOfWeek get() = dateCalendar.get(Calendar.DAY_OF_WEEK)

    //endregion
}
