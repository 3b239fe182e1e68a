/*
 * Shows the current weather for one selected area plus a list of the other areas, driven by two
 * sources in WeatherViewModel: the cached repository list of DayWeather and the selected-area
 * reference LiveData. onFragmentCreated sets a default reference, starts a refresh and builds the
 * adapter, then onCreateView wires the list and the observers. A successful load or a change of
 * the reference calls refreshContent, which picks the current day, shows the matching area in the
 * header views and hands the rest to the adapter. Tapping a list row writes its reference into the
 * LiveData, which re-renders the screen through that same path.
 */
package su.priritia.rosakhutor2.fragments.weather

import android.arch.lifecycle.Observer
import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Locale

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.adapter.BaseListItemsAdapter
import su.priritia.rosakhutor2.adapter.ItemHolder
import su.priritia.rosakhutor2.adapter.decoration.ListItemsDividersBehavior
import su.priritia.rosakhutor2.adapter.decoration.MainItemsDividersDecoration
import su.priritia.rosakhutor2.databinding.FragmentWeatherBinding
import su.priritia.rosakhutor2.extendedlivedata.ExtendedObserver
import su.priritia.rosakhutor2.fragments.BaseFragment
import su.priritia.rosakhutor2.fragments.FragmentType
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.helpers.utils.WeatherUtils
import su.priritia.rosakhutor2.model.ItemType
import su.priritia.rosakhutor2.model.weather.AreaWeatherReference
import su.priritia.rosakhutor2.model.weather.AvalancheRiskLevel
import su.priritia.rosakhutor2.model.weather.ExtraWeatherInfoType
import su.priritia.rosakhutor2.network.model.weather.DayWeather
import su.priritia.rosakhutor2.network.model.weather.WeatherInArea
import su.priritia.rosakhutor2.uibehaviors.weather.LargeSkyIconBehavior
import su.priritia.rosakhutor2.uibehaviors.weather.TemperatureAndSkyBehavior
import su.priritia.rosakhutor2.util.handler.DataHandler
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.weather.WeatherAvalancheRiskLevelInfoView
import su.priritia.rosakhutor2.view.weather.WeatherExtraInfoView
import su.priritia.rosakhutor2.view.weather.WeatherInAreaItemView
import su.priritia.rosakhutor2.viewmodel.WeatherViewModel

class WeatherFragment : BaseFragment<FragmentWeatherBinding>(), TemperatureAndSkyBehavior {


    override fun getLayoutRes(): Int {
        return R.layout.fragment_weather
    }

    /**
     * The fragment's own setTemperatureAndSky forwards to this instance, so the header's
     * temperature and sky icon are drawn in the large-icon style.
     */
    private val temperatureAndSkyBehavior: TemperatureAndSkyBehavior = LargeSkyIconBehavior()

    private lateinit var weatherViewModel: WeatherViewModel
    private lateinit var adapter: WeatherAreasAdapter

    /**
     * initAdapter assigns the lateinit adapter that initRvList and the divider decoration read;
     * any access before it has run throws UninitializedPropertyAccessException.
     */
    override fun onFragmentCreated() {
        super.onFragmentCreated()
        weatherViewModel = getViewModel(WeatherViewModel::class.java)
        // The reference must be non-null for anything to render, because setContent returns early
        // on a null reference.
        weatherViewModel.setDefaultWeatherAreaReference()
        weatherViewModel.weatherRepositoryCachedData().refreshData()
        initAdapter()
    }

    override fun getFragmentType() = FragmentType.WEATHER

    override fun onCreateView(root: View) {
        setListeners()
        initRvList()
        observeToViewModel()
    }

    private fun setListeners() {
        binding.btClose.setOnClickListener {
            back()
        }

        binding.tvWeekForecast.setOnClickListener {
            mainViewModel.switchFragment(FragmentType.WEATHER_WEEK_FORECAST)
        }
        binding.tvRefresh.setOnClickListener {
            weatherViewModel.weatherRepositoryCachedData().refreshData()
        }
    }

    private fun initRvList() {
        binding.rvOtherAreas.layoutManager = LinearLayoutManager(context)
        binding.rvOtherAreas.adapter = adapter
        // A divider is drawn only between two consecutive WEATHER_IN_AREA rows, but the size_1
        // offset is applied for every pair of item types.
        binding.rvOtherAreas.addItemDecoration(MainItemsDividersDecoration(
                object : ListItemsDividersBehavior {
                    override fun getDivider(currentItemType: ItemType?, nextItemType: ItemType?): Drawable? {
                        return if (currentItemType == ItemType.WEATHER_IN_AREA && nextItemType == ItemType.WEATHER_IN_AREA) {
                            resources.getDrawable(R.drawable.divider_h1_gray_f5_lr20)
                        } else {
                            null
                        }
                    }

                    override fun findViewType(position: Int): ItemType? {
                        return adapter.findViewType(position)
                    }

                    override fun getOffset(currentItemType: ItemType?, nextItemType: ItemType?): Int {
                        return resources.getDimensionPixelOffset(R.dimen.size_1)
                    }

                }))
    }


    private fun initAdapter() {
        adapter = WeatherAreasAdapter()
        // Selecting a row makes it the current area: the reference observer calls refreshContent,
        // which moves this area into the header and puts the previous one into the list. Scrolling
        // to the top keeps the new header in view.
        adapter.itemClickHandler = object : DataHandler<WeatherInArea> {
            override fun handle(data: WeatherInArea) {
                weatherViewModel.weatherAreaReferenceLiveData.value = data.referralValue
                binding.nestedScrollView.scrollY = 0
            }


        }
    }

    private fun observeToViewModel() {
        val data = weatherViewModel.weatherRepositoryCachedData();
        data.observe(this, object : ExtendedObserver<List<DayWeather>> {
            override fun onLoading() {
                mainApiRequestHandler.handleStart(this@WeatherFragment)
            }

            override fun onDataLoaded(weatherInfo: List<DayWeather>) {
                mainApiRequestHandler.handleLoaded(this@WeatherFragment)
                refreshContent()
            }

            override fun onLoadError(throwable: Throwable?) {
                mainApiRequestHandler.handleLoaded(this@WeatherFragment)
                showError()
            }

        })

        // Clearing existing observers first means repeated onCreateView calls leave just one
        // observer from this fragment on the reference LiveData.
        weatherViewModel.weatherAreaReferenceLiveData.removeObservers(this)
        weatherViewModel.weatherAreaReferenceLiveData.observe(this, Observer {
            refreshContent()
        })
    }

    override fun onPause() {
        super.onPause()
        // Ends any loading state begun in onLoading, so pausing in the middle of a request does
        // not leave it running.
        mainApiRequestHandler.handleLoaded(this)

    }

    /**
     * Content is rendered first, then the error panel is set. Cached data that did not come from
     * the API stays on screen but shows the panel; API data hides it; null data leaves the panel
     * unchanged.
     */
    private fun refreshContent() {
        val areaReference = weatherViewModel.weatherAreaReferenceLiveData.value
        setContent(areaReference, weatherViewModel.weatherRepositoryCachedData().value)
        if (weatherViewModel.weatherRepositoryCachedData().value != null && !weatherViewModel.weatherRepositoryCachedData().isDataFromApi) {
            showError()
            return
        }
        if (weatherViewModel.weatherRepositoryCachedData().value != null && weatherViewModel.weatherRepositoryCachedData().isDataFromApi) {
            hideError()
        }
    }

    /**
     * A null reference or a null list renders nothing. If WeatherUtils finds no entry for the
     * current day, only the error panel is shown.
     */
    private fun setContent(areaReference: String?, value: List<DayWeather>?) {
        if (areaReference == null) {
            return
        }
        if (value == null) {
            return
        }

        val currentDayWeather = WeatherUtils.getCurrentDayWeather(value)
        if (currentDayWeather != null) {
            setContent(areaReference, currentDayWeather)
        } else {
            showError()
        }

    }

    /**
     * Returns without touching any view when areas is null or empty. Example: areas [A, B, C] with
     * reference B puts B in the header and [A, C] in the list. If several areas share the
     * reference, each one is passed to setCurrentArea and the last one wins.
     */
    private fun setContent(areaReference: String, dayWeather: DayWeather) {
        if (dayWeather.areas == null || dayWeather.areas.size == 0) {
            return
        }
        val updateDateTime = dayWeather.lastUpdateDateTime
        setUpdateDateTime(updateDateTime)
        val otherAreas: MutableList<WeatherInArea> = ArrayList()
        for (area in dayWeather.areas) {
            if (area.referralValue == areaReference) {
                setCurrentArea(area)
            } else {
                otherAreas.add(area)
            }
        }
        // No area matched, so every area landed in otherAreas. With [A, B, C] and an unknown
        // reference, the reference is set to A's value. The observer then runs refreshContent
        // again, which renders A in the header and B and C in the list; in this pass the list is
        // left as it was.
        if (otherAreas.size == dayWeather.areas.size) {
            weatherViewModel.weatherAreaReferenceLiveData.value = dayWeather.areas[0].referralValue
        } else {
            setOtherAreas(otherAreas)
        }

    }

    private fun setUpdateDateTime(updateDateTime: String) {

        // The server timestamp is parsed with the dd/MM/yyyy HH:mm pattern into epoch
        // milliseconds. Despite its name, calendar holds a Long, which DateFormat.format accepts
        // as a Number.
        val calendar = DateTimeUtils.getTimeInMillis(updateDateTime, SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()))
        val todayInfo = getTextForDate(calendar)
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val timeInfo = sdf.format(calendar)
        // The string resource takes two arguments in order: the day text, then the HH:mm time.
        binding.tvUpdateTime.text = String.format(resources.getString(R.string.weather_updated_time_note), todayInfo, timeInfo)
    }


    private fun getTextForDate(calendar: Long): String {
        return Utils.Texts.getCustomTodayAndYesterdayDateTitle(requireContext(), SimpleDateFormat("dd.MM", Locale.getDefault()), calendar)
    }

    private fun setCurrentArea(currentAreaInfo: WeatherInArea) {
        setTemperatureAndSky(currentAreaInfo, binding.tvTemperature, binding.ivSunImage)
        binding.tvArea.text = WeatherUtils.getAreaNameAndAltitude(requireContext(), currentAreaInfo)
        binding.tvWeatherInfo.text = currentAreaInfo.sky
        setTemperatureFelt(currentAreaInfo.celsiusTemperatureFelt)
        setWeatherExtraInfo(currentAreaInfo)
        setSkiAreaTitleState(currentAreaInfo.referralValue)
    }

    /**
     * The title is visible for every reference except ROSA_VALLEY and UNDEFINED. INVISIBLE rather
     * than GONE keeps its space, so the header layout does not shift between areas.
     */
    private fun setSkiAreaTitleState(areaReference: String?) {
        val weatherAreaReference = AreaWeatherReference.getFromString(areaReference)

        binding.tvSkiAreaTitle.visibility = if (weatherAreaReference != AreaWeatherReference.ROSA_VALLEY && weatherAreaReference != AreaWeatherReference.UNDEFINED)
            View.VISIBLE
        else
            View.INVISIBLE
    }

    /**
     * A null value hides the line with GONE, so it takes no space; otherwise it is formatted into
     * the temperature_celcius_felt string.
     */
    private fun setTemperatureFelt(celciusTemperatureFelt: String?) {
        if (celciusTemperatureFelt == null) {
            binding.tvTemperatureFelt.visibility = View.GONE

        } else {
            binding.tvTemperatureFelt.visibility = View.VISIBLE
            binding.tvTemperatureFelt.text = String.format(resources.getString(R.string.temperature_celcius_felt), celciusTemperatureFelt)
        }
    }


    private fun setOtherAreas(otherAreas: List<WeatherInArea>) {
        adapter.setAreas(otherAreas)
    }


    private fun hideError() {
        binding.vgNetworkError.visibility = View.GONE
    }

    private fun showError() {
        binding.vgNetworkError.visibility = View.VISIBLE
    }

    private fun setWeatherExtraInfo(currentAreaInfo: WeatherInArea) {
        // Clearing first stops each refresh from appending a second copy of the rows. Rows are
        // added in this order: avalanche risk, snow type, fresh snow, accumulation, wind. A value
        // of zero or below adds no row.
        binding.llWeatherExtraInfo.removeAllViews()
        if (currentAreaInfo.valrisk > 0) {
            setAvalancheRiskLevel(currentAreaInfo.valrisk)
        }

        // Snow type needs both a positive accumulation and a non-null quality. For example, an
        // accumulation of 0.0 hides it even when quality is set.
        if (currentAreaInfo.cAccumulation > 0.0 && currentAreaInfo.quality != null) {
            addWeatherExtraInfo(ExtraWeatherInfoType.SNOW_TYPE, currentAreaInfo)
        }
        if (currentAreaInfo.cSnow > 0.0) {
            addWeatherExtraInfo(ExtraWeatherInfoType.FRESH_SNOW, currentAreaInfo)
        }
        if (currentAreaInfo.cAccumulation > 0.0) {
            addWeatherExtraInfo(ExtraWeatherInfoType.SNOW_ACCUMULATION, currentAreaInfo)
        }
        // Wind shows when either the steady wind or the gusts is positive, so gusts of 5 with wind
        // 0 still add the row.
        if (currentAreaInfo.mWind > 0 || currentAreaInfo.mGusts > 0) {
            addWeatherExtraInfo(ExtraWeatherInfoType.WIND, currentAreaInfo)
        }

    }

    private fun setAvalancheRiskLevel(valrisk: Int) {
        // New views are built on every refresh with requireContext, which throws if the fragment
        // is no longer attached.
        val avalancheRiskLevel = AvalancheRiskLevel.getRiskLevel(valrisk)
        val weatherAvalancheRiskLevelInfoView = WeatherAvalancheRiskLevelInfoView(requireContext())
        weatherAvalancheRiskLevelInfoView.setData(avalancheRiskLevel)
        binding.llWeatherExtraInfo.addView(weatherAvalancheRiskLevelInfoView)
    }

    private fun addWeatherExtraInfo(extraWeatherInfoType: ExtraWeatherInfoType, currentAreaInfo: WeatherInArea) {
        val weatherExtraInfoView = WeatherExtraInfoView(requireContext())
        weatherExtraInfoView.setData(extraWeatherInfoType, currentAreaInfo)
        binding.llWeatherExtraInfo.addView(weatherExtraInfoView)
    }

    override fun setTemperatureAndSky(weatherInArea: WeatherInArea, tvTemperature: TextView, ivWeatherIcon: ImageView) {
        temperatureAndSkyBehavior.setTemperatureAndSky(weatherInArea, tvTemperature, ivWeatherIcon)
    }

    /**
     * Holds the non-selected areas. Rows are created only when a context is available, and row
     * taps are passed to itemClickHandler, which stays null until the fragment assigns it.
     */
    class WeatherAreasAdapter : BaseListItemsAdapter<WeatherInArea, WeatherInAreaItemView>() {
        var itemClickHandler: DataHandler<WeatherInArea>? = null
        override fun getCustomView(context: Context?, viewType: Int): WeatherInAreaItemView? {
            return if (context != null)
                WeatherInAreaItemView(context)
            else
                null
        }

        override fun onBindViewHolder(holder: ItemHolder<*, *, out CustomListItemView<*, *>>, position: Int) {
            super.onBindViewHolder(holder, position)
            // The listener is replaced on every bind and captures the position it was bound at, so
            // a tap reports the item that was at that position during binding.
            holder.setItemClickListener(View.OnClickListener {
                itemClickHandler?.handle(getItem(position))
            })
        }

        /**
         * Copies the input so that sorting never reorders the caller's list. sortBy is stable, so
         * areas with the same sortPosition keep their given order. Example: sortPositions 3, 1, 2
         * become 1, 2, 3. A list of zero or one area is passed through unsorted.
         */
        fun setAreas(rawAreas: List<WeatherInArea>) {
            val areas = ArrayList<WeatherInArea>()
            areas.addAll(rawAreas)
            if (areas.size > 1) {
                areas.sortBy { AreaWeatherReference.getFromString(it.referralValue).sortPosition }
            }
            setItems(areas)
        }
    }
}
