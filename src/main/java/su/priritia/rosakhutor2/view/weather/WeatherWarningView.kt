/*
 * Shows a weather warning sized by setMatchMatch. setData copies the warning's title and message
 * onto two text views. setWeatherClickListener lets the host react to taps on the forecast text.
 */
package su.priritia.rosakhutor2.view.weather

import android.content.Context
import android.util.AttributeSet
import android.view.View

import kotlin.jvm.JvmOverloads

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewWeatherWarningBinding
import su.priritia.rosakhutor2.network.model.weather.WeatherWarning
import su.priritia.rosakhutor2.view.CustomDataView

/** Предупреждение о погоде */
class WeatherWarningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomDataView<ViewWeatherWarningBinding, WeatherWarning>(context, attrs, defStyleAttr) {

    init {
        setMatchMatch()
    }

    override fun setData(model: WeatherWarning) {
        binding.tvWarningTitle.text = model.title
        binding.tvWarningMessage.text = model.message
    }

    /**
     * Only the forecast text view gets this listener, and a later call replaces the earlier one,
     * because setOnClickListener holds a single listener.
     */
    fun setWeatherClickListener(onClickListener: View.OnClickListener) {
        binding.tvWeatherForecast.setOnClickListener(onClickListener)
    }

    override fun getLayoutRes(): Int = R.layout.view_weather_warning
}
