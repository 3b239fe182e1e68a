/*
 * Fills one list row with the weather report for an area. The area name and altitude text come
 * from WeatherUtils, and the area picture is looked up in HardcodeUtils from the report's referral
 * value. The temperature and sky icon are drawn by a SmallSkyIconBehavior. The view implements
 * TemperatureAndSkyBehavior itself but forwards the call to that held behavior, so changing which
 * behavior the field holds changes how temperature and sky are shown.
 */
package su.priritia.rosakhutor2.view.weather

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import kotlin.jvm.JvmOverloads

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewWeatherInAreaItemBinding
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.helpers.utils.WeatherUtils
import su.priritia.rosakhutor2.model.weather.AreaWeatherReference
import su.priritia.rosakhutor2.network.model.weather.WeatherInArea
import su.priritia.rosakhutor2.uibehaviors.weather.SmallSkyIconBehavior
import su.priritia.rosakhutor2.uibehaviors.weather.TemperatureAndSkyBehavior
import su.priritia.rosakhutor2.view.CustomListItemView

/** Погода в определенном районе */
class WeatherInAreaItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomListItemView<ViewWeatherInAreaItemBinding, WeatherInArea>(context, attrs, defStyleAttr),
      TemperatureAndSkyBehavior {

    /**
     * Kotlin runs initializers in declaration order, so this block runs before
     * temperatureAndSkyBehavior is assigned and must not touch that field.
     */
    init {
        setMatchWrap()
    }

    private val temperatureAndSkyBehavior: TemperatureAndSkyBehavior = SmallSkyIconBehavior()

    override fun setData(model: WeatherInArea) {
        binding.tvAreaName.text = WeatherUtils.getAreaName(context, model)
        binding.tvAltitude.text = WeatherUtils.getAreaAltitude(context, model)
        setTemperatureAndSky(model, binding.tvTemperature, binding.ivWeatherIcon)
        // The raw referral value is converted to an AreaWeatherReference first, because the image
        // lookup takes that type rather than the string.
        val fromString = AreaWeatherReference.getFromString(model.referralValue)
        setAreaIcon(fromString)
    }

    /**
     * Satisfies the interface by passing straight through to the held SmallSkyIconBehavior, so
     * this view adds no drawing logic of its own.
     */
    override fun setTemperatureAndSky(weatherInArea: WeatherInArea, tvTemperature: TextView, ivWeatherIcon: ImageView) {
        temperatureAndSkyBehavior.setTemperatureAndSky(weatherInArea, tvTemperature, ivWeatherIcon)
    }

    private fun setAreaIcon(areaWeatherReference: AreaWeatherReference) {
        binding.ivImage.setImageResource(HardcodeUtils.Weather.getWeatherAreaImage(areaWeatherReference))
    }

    override fun getLayoutRes(): Int = R.layout.view_weather_in_area_item
}
