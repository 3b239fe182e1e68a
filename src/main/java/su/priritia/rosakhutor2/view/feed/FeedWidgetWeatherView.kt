/*
 * Shows one day's weather for a single area as a feed card. `setData` picks the area, and
 * `setAreaWeather` fills temperature and sky, area name, avalanche risk, snow depth and wind.
 * Fields with no value show a "no data" string, and clicks go to the inner clickable layer.
 */
package su.priritia.rosakhutor2.view.feed

import android.content.Context
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewFeedWidgetWeatherBinding
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.helpers.utils.Utils
import su.priritia.rosakhutor2.helpers.utils.WeatherUtils
import su.priritia.rosakhutor2.model.weather.AreaWeatherReference
import su.priritia.rosakhutor2.model.weather.AvalancheRiskLevel
import su.priritia.rosakhutor2.model.weather.WindDirection
import su.priritia.rosakhutor2.network.model.weather.DayWeather
import su.priritia.rosakhutor2.network.model.weather.WeatherInArea
import su.priritia.rosakhutor2.uibehaviors.weather.LargeSkyIconBehavior
import su.priritia.rosakhutor2.uibehaviors.weather.TemperatureAndSkyBehavior
import su.priritia.rosakhutor2.view.CustomListItemView
import su.priritia.rosakhutor2.view.weather.WeatherExtraInfoView

class FeedWidgetWeatherView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CustomListItemView<ViewFeedWidgetWeatherBinding, DayWeather>(context, attrs, defStyleAttr) {

    init {
        setMatchMatch()
    }

    override fun getLayoutRes(): Int = R.layout.view_feed_widget_weather

    /**
     * The large-icon behaviour fills the temperature text and the sky image from the area's data.
     */
    private val temperatureAndSkyBehavior: TemperatureAndSkyBehavior = LargeSkyIconBehavior()

    /**
     * The area matching the Rosa Peak reference is preferred, then the first listed area. With no
     * areas, the views keep whatever they showed before. For example, areas [A, B] with no peak
     * entry show A.
     */
    override fun setData(model: DayWeather) {
        val weatherArea = WeatherUtils.getWeatherInAreaByReferralValue(model, AreaWeatherReference.ROSA_PEAK.reference)
                ?: if (model.areas?.size ?: 0 > 0) model.areas?.first() else null

        weatherArea?.let {
            setAreaWeather(it)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.viewClickable.setOnClickListener(l)
    }

    private fun setAreaWeather(model: WeatherInArea) {
        temperatureAndSkyBehavior.setTemperatureAndSky(model, binding.tvTemperature, binding.ivSunImage)

        binding.tvArea.text = WeatherUtils.getAreaNameAndAltitude(context, model)

        setAvalancheRiskLevel(model.valrisk)

        // Snow accumulation is formatted by `Utils` and placed into the centimetre-suffix string.
        binding.tvSnowHeight.text = resources.getString(R.string.prefix_string_sm, Utils.Content.getStringFromDouble(model.cAccumulation))

        setWindInfo(model.direction, model.mWind)
    }

    /**
     * A null level shows "no data". Otherwise the number is mapped to a risk level and then to its
     * title.
     */
    private fun setAvalancheRiskLevel(valrisk: Int?) {
        if (valrisk == null) {
            binding.tvAvalancheRiskLevel.setText(R.string.no_data)
        } else {
            binding.tvAvalancheRiskLevel.setText(HardcodeUtils.Weather.getTitleForRiskLevel(AvalancheRiskLevel.getRiskLevel(valrisk)))
        }
    }

    /**
     * Joins the direction title and the speed with two spaces. A speed of zero or below is left
     * out.
     */
    private fun setWindInfo(direction: String?, speed: Double) {
        val wind = StringBuilder()
        if (direction != null) {
            val windDirection = WindDirection.getFromString(direction)
            val windDirectionTitle = WeatherExtraInfoView.getWindDirectionTitle(windDirection)
            wind.append(resources.getString(windDirectionTitle))
        }

        if (speed > 0.0) {
            wind.append("  ")
            wind.append(resources.getString(R.string.prefix_string_m_per_sec, Utils.Content.getStringFromDouble(speed)))
        }

        // The trim check shows "no data" only when neither part was added. For example, with no
        // direction and a speed of 5.0, the text keeps its two leading spaces.
        if (wind.trim().isNotEmpty()) {
            binding.tvWind.text = wind.toString()
        } else {
            binding.tvWind.setText(R.string.no_data)
        }
    }
}
