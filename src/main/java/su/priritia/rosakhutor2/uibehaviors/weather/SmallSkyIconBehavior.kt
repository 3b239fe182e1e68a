/*
 * Sets a small weather icon whose look depends on the mutable isShowTodayActive flag. Every sky
 * condition except no-data has an active and a default drawable, and the flag's value at the time
 * of the call picks between them. Callers must set the flag before calling setTemperatureAndSky,
 * because changing it later does not refresh an icon that is already shown. With no data, the icon
 * becomes a transparent shape.
 */
package su.priritia.rosakhutor2.uibehaviors.weather

import android.support.annotation.DrawableRes
import android.widget.ImageView

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.helpers.utils.WeatherUtils
import su.priritia.rosakhutor2.model.weather.SkyInfo
import su.priritia.rosakhutor2.network.model.weather.WeatherInArea

class SmallSkyIconBehavior : BaseTemperatureAndSkyBehavior() {

    /**
     * Starts false, so the default drawables are used until a caller sets it.
     */
    var isShowTodayActive: Boolean = false

    override fun setSkyIcon(weatherInArea: WeatherInArea, ivWeatherIcon: ImageView) {
        val skyInfo = WeatherUtils.getSkyInfo(weatherInArea)
        val isActiveIcon = isShowTodayActive
        ivWeatherIcon.setImageResource(getIconForSkyInfo(skyInfo, isActiveIcon))
    }

    @DrawableRes
    private fun getIconForSkyInfo(skyInfo: SkyInfo, isActiveIcon: Boolean): Int {
        return when (skyInfo) {
            SkyInfo.SUN -> if (isActiveIcon) R.drawable.ic_weather_small_sun_active else R.drawable.ic_weather_small_sun_default
            SkyInfo.OVERCAST -> if (isActiveIcon)
                R.drawable.ic_weather_small_overcast_active
            else
                R.drawable.ic_weather_small_overcast_default
            SkyInfo.CLOUDY -> if (isActiveIcon) R.drawable.ic_weather_small_cloudy_active else R.drawable.ic_weather_small_cloudy_default
            SkyInfo.RAIN -> if (isActiveIcon) R.drawable.ic_weather_small_rain_active else R.drawable.ic_weather_small_rain_default
            SkyInfo.SNOW -> if (isActiveIcon) R.drawable.ic_weather_small_snow_active else R.drawable.ic_weather_small_snow_default
            SkyInfo.STORM -> if (isActiveIcon) R.drawable.ic_weather_small_storm_active else R.drawable.ic_weather_small_storm_default
            SkyInfo.NO_DATA -> R.drawable.shape_transparent
        }
    }
}
