/*
 * List item for one day's forecast, narrowed to a single area. setData looks for the WeatherInArea
 * whose referralValue equals reference and hides the row when none matches. Otherwise it parses
 * the day's dd/MM/yyyy date, colours the row blue when the date is today and shows the weekday
 * title and a dd.MM date. Temperature and sky icon are handed to a SmallSkyIconBehavior, which is
 * told first whether the row is today. reference must be assigned before setData is called.
 */
package su.priritia.rosakhutor2.view.weather

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Locale

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewWeatherForecastForDateBinding
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.network.model.weather.DayWeather
import su.priritia.rosakhutor2.network.model.weather.WeatherInArea
import su.priritia.rosakhutor2.uibehaviors.weather.SmallSkyIconBehavior
import su.priritia.rosakhutor2.uibehaviors.weather.TemperatureAndSkyBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

class WeatherForecastForDateView @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) : CustomListItemView<ViewWeatherForecastForDateBinding, DayWeather>(context, attrs, defStyleAttr), TemperatureAndSkyBehavior {

	private val smallSkyIconBehavior = SmallSkyIconBehavior()
	/**
	 * lateinit: calling setData before this is assigned throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var reference: String
	/**
	 * All three formats use the device's default locale, so weekday names follow it;
	 * inputDateFormat must match the date string in DayWeather.
	 */
	val inputDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
	val showDateFormat = SimpleDateFormat("dd.MM", Locale.getDefault())
	val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale.getDefault())

	init {
		setMatchWrap()
	}

	override fun setData(model: DayWeather) {
		val weatherInArea = getAreaByReference(model, reference)
		// GONE rather than INVISIBLE, so a day with no data for this area takes no space in the
		// list.
		if (weatherInArea == null) {
			visibility = View.GONE
			return
		}
		// Set back to VISIBLE explicitly, because a previous setData call on this view may have
		// hidden it.
		visibility = View.VISIBLE

		setData(model.date, weatherInArea)
	}

	private fun getAreaByReference(dayWeather: DayWeather, reference: String): WeatherInArea? {
		if (dayWeather.areas == null) {
			return null
		}
		// Returns the first area whose referralValue matches. A null areas list gives the same
		// null result as no match.
		dayWeather.areas.forEach {
			if (it.referralValue == reference) {
				return it
			}
		}
		return null
	}

	private fun setData(date: String, weatherInArea: WeatherInArea) {
		val timeInMillis = DateTimeUtils.getTimeInMillis(date, inputDateFormat)
		val isToday = DateTimeUtils.isToday(timeInMillis)
		setTextColors(isToday)
		// Set before setTemperatureAndSky so the behavior sees this row's today flag when it picks
		// the icon.
		smallSkyIconBehavior.isShowTodayActive = isToday
		setTemperatureAndSky(weatherInArea, binding.tvTemperature, binding.ivWeatherIcon)
		binding.tvDayOfWeek.text = Utils.Texts.getCustomTodayAndTomorrowDateTitle(context, dayOfWeekFormat, timeInMillis)
		binding.tvDate.text = showDateFormat.format(timeInMillis)
	}

	private fun setTextColors(isToday: Boolean) {
		// Today's row uses main_blue for the date, weekday and temperature. Other rows use
		// main_text for the date and black for the other two.
		binding.tvDate.setTextColor(resources.getColor(if(isToday) R.color.main_blue else R.color.main_text))
		binding.tvDayOfWeek.setTextColor(resources.getColor(if(isToday) R.color.main_blue else R.color.black))
		binding.tvTemperature.setTextColor(resources.getColor(if(isToday) R.color.main_blue else R.color.black))
	}

	/**
	 * Implements TemperatureAndSkyBehavior by forwarding to the shared smallSkyIconBehavior, which
	 * carries the isShowTodayActive state.
	 */
	override fun setTemperatureAndSky(weatherInArea: WeatherInArea,
	                                  tvTemperature: TextView,
	                                  ivWeatherIcon: ImageView) {
		smallSkyIconBehavior.setTemperatureAndSky(weatherInArea, tvTemperature, ivWeatherIcon)
	}

	override fun getLayoutRes() = R.layout.view_weather_forecast_for_date
}
