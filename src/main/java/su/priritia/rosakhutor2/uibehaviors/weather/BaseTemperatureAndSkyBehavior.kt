/*
 * Shared base for weather widgets: it fills the temperature text itself and leaves the sky icon to
 * subclasses through setSkyIcon, calling the two in that order. The temperature is the area's
 * afternoon value when DateTimeUtils reports afternoon and that value exists; otherwise it is the
 * regular value. A null result shows "n/d" instead of the formatted resource string.
 */
package su.priritia.rosakhutor2.uibehaviors.weather

import android.widget.ImageView
import android.widget.TextView

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils
import su.priritia.rosakhutor2.network.model.weather.WeatherInArea

abstract class BaseTemperatureAndSkyBehavior : TemperatureAndSkyBehavior {

    override fun setTemperatureAndSky(weatherInArea: WeatherInArea, tvTemperature: TextView, ivWeatherIcon: ImageView) {
        setTemperature(weatherInArea, tvTemperature)
        setSkyIcon(weatherInArea, ivWeatherIcon)
    }

    private fun setTemperature(weatherInArea: WeatherInArea, tvTemperature: TextView) {
        val temperature = getTemperature(weatherInArea)
        if (temperature == null) {
            tvTemperature.text = "n/d"
        } else {
            val string = tvTemperature.resources.getString(R.string.temperature_celcius)
            // The temperature_celcius resource is used as a format pattern, with the temperature
            // string as its single argument.
            tvTemperature.text = java.lang.String.format(string, temperature)
        }
    }

    // In the afternoon the afternoon temperature is preferred when it is available
    private fun getTemperature(weatherInArea: WeatherInArea): String? {
        return if (DateTimeUtils.isCurrentTimeInTheAfternoon()
                && weatherInArea.celsiusTemperatureAft != null) {
            weatherInArea.celsiusTemperatureAft
        } else weatherInArea.celsiusTemperature
    }

    protected abstract fun setSkyIcon(weatherInArea: WeatherInArea, ivWeatherIcon: ImageView)
}
