/*
 * Shows one avalanche risk level as a small card. setData picks a bordered background, a title
 * from HardcodeUtils.Weather and an avalanche icon, all from the same AvalancheRiskLevel. LOW gets
 * a light blue border and no icon. MODERATE and CONSIDERABLE share the yellow border and icon, and
 * HIGH and EXTREME share the red ones. The background mapping sits in the companion object, so it
 * can be called without an instance of the view.
 */
package su.priritia.rosakhutor2.view.weather

import android.content.Context
import android.support.annotation.DrawableRes
import android.util.AttributeSet
import android.view.View

import su.priritia.rosakhutor2.R
import su.priritia.rosakhutor2.databinding.ViewWeatherAvalancheRiskLevelInfoBinding
import su.priritia.rosakhutor2.hardcode.HardcodeUtils
import su.priritia.rosakhutor2.model.weather.AvalancheRiskLevel
import su.priritia.rosakhutor2.view.CustomDataView

class WeatherAvalancheRiskLevelInfoView @JvmOverloads constructor(context: Context,
                                                                  attrs: AttributeSet? = null,
                                                                  defStyleAttr: Int = 0) : CustomDataView<ViewWeatherAvalancheRiskLevelInfoBinding, AvalancheRiskLevel>(context, attrs, defStyleAttr) {
	init {
		setWrapWrap()
	}

	override fun setData(model: AvalancheRiskLevel) {
		binding.vgBackground.setBackgroundResource(getBackgroundForRiskLevel(model))
		binding.tvAvalancheRiskLevel.setText(HardcodeUtils.Weather.getTitleForRiskLevel(model))
		setRiskLevelIcon(model)
	}

	private fun setRiskLevelIcon(model: AvalancheRiskLevel) {
		// LOW returns early, so the when below never receives LOW and its else branch covers only
		// HIGH and EXTREME.
		if (model == AvalancheRiskLevel.LOW) {
			binding.ivAvalanche.visibility = View.GONE
			return
		}
		// Visibility is reset on every non-LOW call; otherwise an icon hidden by an earlier LOW
		// call would stay hidden.
		binding.ivAvalanche.visibility = View.VISIBLE
		binding.ivAvalanche.setImageResource(
			when(model) {
				AvalancheRiskLevel.MODERATE -> R.drawable.ic_avalanche_yellow_small
				AvalancheRiskLevel.CONSIDERABLE -> R.drawable.ic_avalanche_yellow_small
				else -> R.drawable.ic_avalanche_red_small
			}
		)
	}

	companion object {
		@DrawableRes
		fun getBackgroundForRiskLevel(level: AvalancheRiskLevel) =
				when(level) {
					AvalancheRiskLevel.LOW -> R.drawable.shape_rect_white_r10_stroke_light_blue_f1
					AvalancheRiskLevel.MODERATE -> R.drawable.shape_rect_white_r10_stroke_yellow_ff
					AvalancheRiskLevel.CONSIDERABLE -> R.drawable.shape_rect_white_r10_stroke_yellow_ff
					AvalancheRiskLevel.HIGH -> R.drawable.shape_rect_white_r10_stroke_red_ff
					AvalancheRiskLevel.EXTREME -> R.drawable.shape_rect_white_r10_stroke_red_ff
				}
	}

	override fun getLayoutRes() = R.layout.view_weather_avalanche_risk_level_info
}
