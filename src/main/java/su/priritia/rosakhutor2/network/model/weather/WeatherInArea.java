/*
 * Weather readings for one area, read from JSON and shown as a list item. Several readings arrive
 * as prefixed pairs such as c_snow/i_snow and m_wind/k_wind. Temperatures, including the felt and
 * aft variants, are kept as strings, so callers must format or parse them.
 */
package su.priritia.rosakhutor2.network.model.weather;

import com.google.gson.annotations.SerializedName;

import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;

/**
 * Represents actual weather in specified area
 */
public class WeatherInArea implements ListItem {

	/**
	 * Ref
	 */
	public String reference;
	
	/**
	 * Area name
	 */
	public String name;

	public String kod, direction;

	/**
	 * Primitive numeric fields default to 0 when their key is missing, so a reading of 0 cannot be
	 * told apart from an absent one.
	 */
	public double altitude;

	public String sky;
	
	@SerializedName("sky_id")
	public int skyId;
	
	/**
	 * Boxed, so an absent sky_id_aft stays null, unlike skyId, which falls back to 0.
	 */
	@SerializedName("sky_id_aft")
	public Integer skyIdAft;
	
	@SerializedName("c_snow")
	public double cSnow;
	
	@SerializedName("i_snow")
	public double iSnow;

	@SerializedName("m_wind")
	public double mWind;
	
	@SerializedName("k_wind")
	public double kWind;
	
	@SerializedName("m_gusts")
	public double mGusts;
	
	@SerializedName("k_gusts")
	public double kGusts;
	
	/**
	 * Both Celsius and Fahrenheit values come from the server; neither is derived from the other
	 * here.
	 */
	@SerializedName("c_temperature")
	public String celsiusTemperature;
	
	@SerializedName("f_temperature")
	public String fahrenheitTemperature;
	
	@SerializedName("c_temperature_felt")
	public String celsiusTemperatureFelt;
	
	@SerializedName("c_temperature_aft")
	public String celsiusTemperatureAft;
	
	@SerializedName("f_temperature_felt")
	public String fahrenheitTemperatureFelt;
	
	@SerializedName("f_temperature_aft")
	public String fahrenheitTemperatureAft;
	
	@SerializedName("c_accumulation")
	public double cAccumulation;
	
	@SerializedName("i_accumulation")
	public double iAccumulation;

	@SerializedName("name_ru")
	public String nameRu;
	
	@SerializedName("name_en")
	public String nameEn;
	
	@SerializedName("m_rain_snow_limit")
	public double mRainSnowLimit;

	@SerializedName("f_rain_snow_limit")
	public double fRainSnowLimit;

	@SerializedName("last_snow")
	public String lastSnow;
	
	@SerializedName("qlt_id")
	public int qltId;
	
	@SerializedName("storm_risk")
	public int stormRisk;
	
	@SerializedName("uv_index")
	public int uvIndex;
	
	public double visibility;
	
	public int valrisk;
	
	public String quality;

	/**
	 * Get type of current pane - weather
	 */
	@Override
	public ItemType getItemType() { return ItemType.WEATHER_IN_AREA; }

	/**
	 * Returns kod unchanged.
	 */
	public String getReferralValue() {

		return kod;
	}
}
