/*
 * Shared state for a calendar screen: the selected date period and the month currently displayed.
 * Date items forward their observer calls here. Selecting a date updates the period and pushes it
 * to every observer. Moving between months changes only currentMonthCalendar and fires the
 * optional handler; observers are not notified of month changes.
 */
package su.priritia.rosakhutor2.model.calendar

import java.util.Calendar
import su.priritia.rosakhutor2.helpers.extensions.logd
import su.priritia.rosakhutor2.patterns.observer.DataObservable
import su.priritia.rosakhutor2.patterns.observer.DataObserver
import su.priritia.rosakhutor2.util.handler.BaseHandler

class CalendarContainer(startSelectedDate: Calendar?, endSelectedDate: Calendar?) : DataObservable<DatePeriod> {

    //region Fields

    private val observers = HashSet<DataObserver<DatePeriod>>()
    /**
     * Optional; month navigation works without it but then nothing is told about the change.
     */
    private var monthChangeHandler: BaseHandler? = null

    val datePeriod: DatePeriod = DatePeriod(startSelectedDate, endSelectedDate)
    /**
     * Starts at the current date and time and is changed in place by previousMonth and nextMonth.
     */
    val currentMonthCalendar: Calendar = Calendar.getInstance()

    //endregion

    //region Class methods

    override fun addObserver(observer: DataObserver<DatePeriod>) {
        // Backed by a HashSet, so registering the same observer twice has no extra effect.
        observers.add(observer)
    }

    override fun removeObserver(observer: DataObserver<DatePeriod>) {
        observers.remove(observer)
    }

    override fun notifyObservers(data: DatePeriod?) {
        logd("CalendarContainer", "notifyObservers, observers.size = ${observers.size}")
        // Every observer receives the same DatePeriod instance, not a copy.
        observers.forEach { it.update(data) }
    }

    fun setMonthChangeHandler(monthChangeHandler: BaseHandler) {
        this.monthChangeHandler = monthChangeHandler
    }

    fun previousMonth() {
        // January is handled separately: on 15 January 2024 the year becomes 2023 and then the
        // month is set to December.
        if (currentMonthCalendar.get(Calendar.MONTH) == Calendar.JANUARY) {
            currentMonthCalendar.set(Calendar.YEAR, currentMonthCalendar.get(Calendar.YEAR) - 1)
            currentMonthCalendar.set(Calendar.MONTH, Calendar.DECEMBER)
        } else {
            // add() clamps the day of month, so a shorter month is not skipped
            currentMonthCalendar.add(Calendar.MONTH, -1)
        }
        // Runs after the calendar is already moved, so the handler can read the new month.
        handleMonthChanged()
    }

    fun nextMonth() {
        // December is handled separately: the year is increased and the month is set to January.
        if (currentMonthCalendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
            currentMonthCalendar.set(Calendar.YEAR, currentMonthCalendar.get(Calendar.YEAR) + 1)
            currentMonthCalendar.set(Calendar.MONTH, Calendar.JANUARY)
        } else {
            // add() clamps the day of month, so a shorter month is not skipped
            currentMonthCalendar.add(Calendar.MONTH, 1)
        }
        handleMonthChanged()
    }

    /**
     * Does nothing if no handler was set.
     */
    private fun handleMonthChanged() = monthChangeHandler?.handle()

    fun selectDate(calendar: Calendar) {
        datePeriod.addDate(calendar)
        // Observers are told after the period has changed, so they can redraw against the new
        // selection.
        notifyObservers(datePeriod)
    }

    //endregion
}
