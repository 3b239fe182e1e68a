/*
 * Shows one labelled extra weather value for an area. setData takes the title resource for the
 * ExtraWeatherInfoType from the companion object and builds the value text from the matching
 * WeatherInArea field. Snow type shows the quality string unchanged. Fresh snow and accumulation
 * put a formatted double into the prefix_string_sm template. Wind combines direction, speed and
 * gusts into up to two lines. The title and wind-direction mappings live in the companion, so they
 * can be used without a view instance.
 */
package su.priritia.rosakhutor2.view.weather

import android.content.Context
import android.support.annotation.StringRes
import android.util.AttributeSet

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewWeatherExtraInfoBinding
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.model.weather.ExtraWeatherInfoType
import su.priritia.rosakhutor2.model.weather.WindDirection
import su.priritia.rosakhutor2.network.model.weather.WeatherInArea
import su.priritia.rosakhutor2.view.CustomView

class WeatherExtraInfoView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : CustomView<ViewWeatherExtraInfoBinding>(context, attrs, defStyleAttr) {
	init {
		setWrapWrap()
	}

	fun setData(type: ExtraWeatherInfoType, weatherInArea: WeatherInArea) {
		setInfoType(getExtraInfoTitle(type))
		setInfoValue(getInfoValueForType(type, weatherInArea))
	}

	private fun setInfoType(@StringRes titleId: Int) {
		binding.tvInfoType.setText(titleId)
	}

	private fun setInfoValue(value: String) {
		binding.tvInfoValue.text = value
	}

	/**
	 * This when is exhaustive over ExtraWeatherInfoType, so every type yields a string; FRESH_SNOW
	 * and SNOW_ACCUMULATION differ only in which field is formatted.
	 */
	private fun getInfoValueForType(type: ExtraWeatherInfoType, weatherInArea: WeatherInArea): String =
		when(type) {
			ExtraWeatherInfoType.SNOW_TYPE -> weatherInArea.quality
			ExtraWeatherInfoType.FRESH_SNOW -> {
				String.format(resources.getString(R.string.prefix_string_sm), Utils.Content.getStringFromDouble(weatherInArea.cSnow))
			}
			ExtraWeatherInfoType.SNOW_ACCUMULATION -> {
				String.format(resources.getString(R.string.prefix_string_sm), Utils.Content.getStringFromDouble(weatherInArea.cAccumulation))
			}
			ExtraWeatherInfoType.WIND -> getWindInfo(weatherInArea)
		}

	/**
	 * Parses the direction string into a WindDirection and always starts with its label. Speed and
	 * gusts are appended only when strictly positive. For example, mWind 5.0 and mGusts 0.0 give
	 * the direction label, two spaces and the m/s text for 5, with no gusts line.
	 */
	private fun getWindInfo(weatherInArea: WeatherInArea): String {
		val builder = StringBuilder()
		val windDirection = WindDirection.getFromString(weatherInArea.direction)
		builder.append(resources.getString(getWindDirectionTitle(windDirection)))
		if (weatherInArea.mWind > 0.0) {
			builder.append("  ")
			builder.append(String.format(resources.getString(R.string.prefix_string_m_per_sec), Utils.Content.getStringFromDouble(weatherInArea.mWind)))
		}
		// Gusts go on their own line after a newline, labelled and then formatted with the same
		// m/s template as the speed.
		if (weatherInArea.mGusts > 0.0) {
			builder.append("\n")
			builder.append(resources.getString(R.string.weather_info_wind_gusts))
			builder.append(" ")
			builder.append(String.format(resources.getString(R.string.prefix_string_m_per_sec), Utils.Content.getStringFromDouble(weatherInArea.mGusts)))
		}
		return builder.toString()
	}

	companion object {
		@StringRes
		fun getExtraInfoTitle(type: ExtraWeatherInfoType) =
				when(type) {
					ExtraWeatherInfoType.SNOW_TYPE -> R.string.weather_info_snow_quality
					ExtraWeatherInfoType.FRESH_SNOW -> R.string.weather_info_fresh_snow
					ExtraWeatherInfoType.SNOW_ACCUMULATION -> R.string.weather_info_snow_accumulation
					ExtraWeatherInfoType.WIND -> R.string.weather_info_wind
				}

		@StringRes
		fun getWindDirectionTitle(windDirection: WindDirection) =
				when(windDirection) {
					WindDirection.NORTH -> R.string.wind_direction_n
					WindDirection.NORTH_EAST -> R.string.wind_direction_ne
					WindDirection.EAST -> R.string.wind_direction_e
					WindDirection.SOUTH_EAST -> R.string.wind_direction_se
					WindDirection.SOUTH -> R.string.wind_direction_s
					WindDirection.SOUTH_WEST -> R.string.wind_direction_sw
					WindDirection.WEST -> R.string.wind_direction_w
					WindDirection.NORTH_WEST -> R.string.wind_direction_nw
					WindDirection.UNDEFINED -> R.string.empty
				}
	}

	override fun getLayoutRes() = R.layout.view_weather_extra_info
}
