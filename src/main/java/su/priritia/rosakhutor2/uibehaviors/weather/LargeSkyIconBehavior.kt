/*
 * Sets a large weather icon. WeatherUtils reduces the area's weather to a SkyInfo value, and each
 * SkyInfo value is mapped to its own large drawable, including a dedicated no-data drawable.
 */
package su.priritia.rosakhutor2.uibehaviors.weather

import android.support.annotation.DrawableRes
import android.widget.ImageView

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.helpers.utils.WeatherUtils
import su.priritia.rosakhutor2.model.weather.SkyInfo
import su.priritia.rosakhutor2.network.model.weather.WeatherInArea

class LargeSkyIconBehavior : BaseTemperatureAndSkyBehavior() {

    override fun setSkyIcon(weatherInArea: WeatherInArea, ivWeatherIcon: ImageView) {
        val skyInfo = WeatherUtils.getSkyInfo(weatherInArea)
        ivWeatherIcon.setImageResource(getIconForSkyInfo(skyInfo))
    }

    @DrawableRes
    private fun getIconForSkyInfo(skyInfo: SkyInfo): Int {
        // The when has no else branch, so it is exhaustive over SkyInfo. Adding a SkyInfo value
        // stops compilation here until that value is given a drawable.
        return when (skyInfo) {
            SkyInfo.SUN -> R.drawable.ic_weather_large_sun
            SkyInfo.OVERCAST -> R.drawable.ic_weather_large_overcast
            SkyInfo.CLOUDY -> R.drawable.ic_weather_large_cloudy
            SkyInfo.RAIN -> R.drawable.ic_weather_large_rain
            SkyInfo.SNOW -> R.drawable.ic_weather_large_show
            SkyInfo.STORM -> R.drawable.ic_weather_large_storm
            SkyInfo.NO_DATA -> R.drawable.ic_weather_large_no_data
        }
    }

}
