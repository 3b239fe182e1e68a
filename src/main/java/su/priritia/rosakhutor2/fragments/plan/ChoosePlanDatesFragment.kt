/*
 * Lets the user pick a start and end date for a plan, pushing every change in the period to the
 * plan view model and enabling Done only when the period is complete and not reversed. Done either
 * saves the form with the chosen dates and goes back, or moves to the fragment stored in
 * fragmentAfterChooseDates.
 */
package su.priritia.rosakhutor2.fragments.plan

import android.view.View

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.FragmentChoosePlanDatesBinding
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.model.calendar.CalendarContainer
import su.priritia.rosakhutor2.model.calendar.DatePeriod
import su.priritia.rosakhutor2.network.observers.SimpleSingleKt
import su.priritia.rosakhutor2.patterns.observer.DataObserver

class ChoosePlanDatesFragment : BaseFragment<FragmentChoosePlanDatesBinding>() {

    companion object {
        @JvmStatic
        fun formatDates(startDate: Calendar?, endDate: Calendar?): Pair<String?, String?> {
            val dateFrom = startDate?.timeInMillis
            val dateTo = endDate?.timeInMillis

            return Pair(dateFrom?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(dateFrom)) },
                    dateTo?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(dateTo)) })
        }
    }
    /**
     * Built with the current Calendar and null, and its datePeriod sets the starting state of Done
     * in onCreateView.
     */
    private var calendarContainer = CalendarContainer(Calendar.getInstance(), null)

    override fun getLayoutRes(): Int = R.layout.fragment_choose_plan_dates

    override fun getFragmentType(): FragmentType = FragmentType.PLAN_CHOOSE_DATES

    override fun onCreateView(root: View) {

        fixRootTopPadding(binding.llRoot)

        setListeners()

        setupChooseCalendar()

        // Sets Done from the starting period, before the observer has reported any change.
        updateDone(calendarContainer.datePeriod)
    }

    private fun setupChooseCalendar() {
        calendarContainer.addObserver(object : DataObserver<DatePeriod> {
            override fun update(data: DatePeriod?) {
                // Each change reaches the view model first, and done() later reads the dates back
                // from datesLiveData.
                planViewModel.updateDatesData(data)
                updateDone(data)
            }
        })

        binding.chooseDates.setData(calendarContainer)
    }

    private fun setListeners() {
        binding.bClose.setOnClickListener { back() }
        binding.tvDone.setOnClickListener { done() }
    }

    private fun updateDone(datePeriod: DatePeriod?) {
        // Done is enabled only if both calendars are set and end minus start is at least zero, so
        // equal instants pass; for example, start 1000 ms and end 500 ms gives -500 and disables
        // it, and a null period gives false.
        val enabled = datePeriod?.let { dP -> dP.startDateCalendar != null && dP.endDateCalendar != null &&
                ((dP.endDateCalendar?.timeInMillis ?: 0) - (dP.startDateCalendar?.timeInMillis ?: 0)) >= 0
        } ?: false

        updateDone(enabled)
    }

    private fun updateDone(enabled: Boolean) {
        binding.tvDone.apply { isEnabled = enabled }
    }

    private fun done() {
        // Only the PERSONAL_CHECKLIST case saves the dates here, and the value in datesLiveData
        // must be a Pair of Calendars or the casts throw.
        if (planViewModel.fragmentAfterChooseDates == FragmentType.PERSONAL_CHECKLIST) {
            val datesPair = planViewModel.datesLiveData.value as Pair<*, *>?
            val dates = formatDates(datesPair?.first as Calendar?, datesPair?.second as Calendar?)
            planViewModel.requestCreateOrUpdateForm(dates.first, dates.second)
                    .subscribe(SimpleSingleKt {
                        // back() runs inside the SimpleSingleKt callback, so leaving waits for the
                        // request to deliver its result.
                        back()
                    })
        } else {
            planViewModel.switchFragment(planViewModel.fragmentAfterChooseDates)
        }
    }
}
