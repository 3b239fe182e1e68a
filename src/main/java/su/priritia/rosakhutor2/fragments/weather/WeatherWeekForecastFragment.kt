/*
 * Shows a short weather forecast for one area picked in the shared WeatherViewModel. When a
 * non-null area reference arrives, the fragment builds the list adapter and then starts observing
 * the cached weather days. On each load it sets the area heading from the first day that lists
 * that reference. It hands the adapter only the days that contain the area and are dated today or
 * later. The adapter sorts these by date and shows the start of the sorted list.
 */
package su.priritia.rosakhutor2.fragments.weather

import android.arch.lifecycle.Observer
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale
import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.BaseListItemsAdapter
import su.priritia.rosakhutor2.databinding.FragmentWeatherWeekForecastBinding
import su.priritia.rosakhutor2.extendedlivedata.AbstractExtendedObserver
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.helpers.utils.TransformUtils
import su.priritia.rosakhutor2.helpers.utils.WeatherUtils
import su.priritia.rosakhutor2.network.model.weather.DayWeather
import su.priritia.rosakhutor2.network.model.weather.WeatherInArea
import su.priritia.rosakhutor2.util.filter.FilterFunction
import su.priritia.rosakhutor2.view.weather.WeatherForecastForDateView
import su.priritia.rosakhutor2.viewmodel.WeatherViewModel

class WeatherWeekForecastFragment : BaseFragment<FragmentWeatherWeekForecastBinding>() {

    lateinit var weatherViewModel: WeatherViewModel
    /**
     * Parses the day/month/year day strings in the device locale, and is shared with the adapter
     * so sorting and filtering read dates the same way.
     */
    private val inputDatFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    override fun onFragmentCreated() {
        super.onFragmentCreated()
        weatherViewModel = getViewModel(WeatherViewModel::class.java)
    }

    override fun getFragmentType(): FragmentType {
        return FragmentType.WEATHER_WEEK_FORECAST
    }

    override fun onCreateView(root: View) {
        setListeners()
        observeToReference()
    }

    private lateinit var adapter: DaysAdapter

    private fun setListeners() {
        binding.btBack.setOnClickListener { back() }
    }

    /**
     * Null references are ignored; the adapter must be built before observeToDays runs, because
     * its callback writes into the lateinit adapter.
     */
    private fun observeToReference() {
        weatherViewModel.weatherAreaReferenceLiveData.observe(this, Observer { reference ->
            if (reference != null) {
                initAdapter(reference)
                observeToDays(reference)
            }
        })
    }

    private fun initAdapter(reference: String) {
        adapter = DaysAdapter(inputDatFormat, reference)
        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvItems.adapter = adapter
    }

    private fun observeToDays(reference: String) {
        weatherViewModel.weatherRepositoryCachedData().observe(this, object : AbstractExtendedObserver<List<DayWeather>>() {
            override fun onDataLoaded(data: List<DayWeather>) {
                setAreaInfo(getAreaInfoForReference(reference, data))
                adapter.setDays(getDaysForReference(reference, data))
            }
        })
    }

    private fun getAreaInfoForReference(reference: String, data: List<DayWeather>): WeatherInArea? {
        // Takes the area entry from the first day, in list order, whose areas contain the
        // reference, or null when no day does.
        return data.mapNotNull { getAreaInfoForReference(reference, it) }.firstOrNull()
    }

    private fun getDaysForReference(reference: String, rawDays: List<DayWeather>): List<DayWeather> {
        return TransformUtils.getFilteredList(rawDays, object : FilterFunction<DayWeather> {
            override fun isFiltered(value: DayWeather): Boolean {
                // The predicate is true only when a day both lists the area and has a parsable
                // date of today or later.
                return hasReference(reference, value) && isTodayOrAfter(value.date)
            }
        })
    }

    private fun hasReference(reference: String, dayWeather: DayWeather): Boolean {
        return getAreaInfoForReference(reference, dayWeather) != null
    }

    private fun getAreaInfoForReference(reference: String, dayWeather: DayWeather): WeatherInArea? {
        return dayWeather.areas?.find { it.referralValue == reference }
    }

    private fun isTodayOrAfter(date: String?): Boolean {
        // A null date never counts as upcoming. A date with no time part parses to an instant
        // early on that day, which is already past, so the isToday check is what keeps today's
        // forecast.
        return if (date == null) false else with(DateTimeUtils.getTimeInMillis(date, inputDatFormat)) {
            DateTimeUtils.isToday(this) || this > System.currentTimeMillis()
        }
    }

    private fun setAreaInfo(weatherInArea: WeatherInArea?) {
        // When no day mentions the area, the heading keeps whatever text it had.
        if (weatherInArea == null) return
        binding.tvArea.text = WeatherUtils.getAreaNameAndAltitude(requireContext(), weatherInArea)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_weather_week_forecast


    /**
     * Builds each row as a WeatherForecastForDateView tied to the area reference, so every row
     * shows the same area's data; a null context yields no view.
     */
    private class DaysAdapter(val dateFormat: SimpleDateFormat, val reference: String) : BaseListItemsAdapter<DayWeather, WeatherForecastForDateView>() {
        override fun getCustomView(context: Context?, viewType: Int): WeatherForecastForDateView? {
            return context?.let { WeatherForecastForDateView(it).apply { this.reference = this@DaysAdapter.reference } }
        }

        fun setDays(rawDays: List<DayWeather>) {
            val list = mutableListOf<DayWeather>()
                    .apply { addAll(rawDays) }
                    .apply {
                        // Sorts a copy by parsed date in ascending order, so the earliest day
                        // comes first; lists of zero or one item skip parsing.
                        if (size > 1) sortBy { DateTimeUtils.getTimeInMillis(it.date, dateFormat) }
                    }
            // Passes the sorted list's range from index 0 to 3 to setItems, so the nearest days
            // appear.
            setItems(TransformUtils.getSubList(list, 0, 3))
        }
    }
}
